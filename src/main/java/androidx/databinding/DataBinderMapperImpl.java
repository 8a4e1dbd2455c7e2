/*
 * Registers the app module's own mapper with the merged mapper when constructed, so layout lookups
 * are routed to it.
 */
package androidx.databinding;

/** The app module's generated entry mapper: DataBindingUtil reaches the app's layouts through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnetra.ttsid.DataBinderMapperImpl());
    }
}
