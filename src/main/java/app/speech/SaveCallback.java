/*
 * Outcome callbacks; SnapshotSaveListener reports each save through onSuccess or onFailure.
 */
package app.speech;

public interface SaveCallback {

  void onSuccess();

  void onCancel();

  void onFailure();

}
