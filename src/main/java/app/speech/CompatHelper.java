/*
 * Static wrappers around Android calls that take typed flags or class arguments. They look up
 * package info for the Google Play services package and read a typed serializable from a Bundle or
 * a typed Messenger from an Intent. They also register back-press callbacks at default or overlay
 * priority. The typed getters, PackageInfoFlags and OnBackInvokedDispatcher are platform APIs from
 * API level 33, so callers need that level at runtime.
 */
package app.speech;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

import app.settings.TtsIcon;

public abstract class CompatHelper {
  
   public static PackageInfo getGmsPackageInfo(PackageManager manager, PackageManager.PackageInfoFlags flags)
         throws PackageManager.NameNotFoundException {
      // Throws NameNotFoundException when the package is not installed.
      return manager.getPackageInfo("com.google.android.gms", flags);
   }
   
   public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
      // Flags of 0 request no optional package details.
      return PackageManager.PackageInfoFlags.of(0L);
   }
   
   public static OnBackInvokedCallback asBackCallback(Object callback) {
      // Unchecked cast: any other object type throws ClassCastException.
      return (OnBackInvokedCallback)callback;
   }
   
   public static Serializable getTitleIcon(Bundle bundle) {
      // Returns null when the key is absent; the class argument restricts the value to TtsIcon.
      return bundle.getSerializable("title_icon", TtsIcon.class);
   }
   
   public static Object getClientMessenger(Intent intent) {
      // Reads the Messenger stored under "ClientCallbackMessenger", or null if there is none.
      return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
   }
   
   public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
      dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
   }
   
   public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
      // Overlay priority is higher than default priority, so a callback registered here runs
      // before default-priority ones.
      dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
   }
}
