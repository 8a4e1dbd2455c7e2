/*
 * Collecting this flow first wraps the downstream collector in a new e0.SettingsValueCollector and
 * then collects the source into that wrapper. The wrapper's second constructor argument is an even
 * number picked from the index given at construction. Each collect call builds its own adapter.
 * The result of source.collect is handed back unchanged when it is the suspension marker and is
 * replaced with Unit otherwise.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that collects source through an e0.SettingsValueCollector adapter with an even variant number chosen by
 * index.
 */
public final class EvenOffsetFlowCollector<T> implements Flow<T> {
    /**
     * Chooses the variant and is read on every collect call. Values 0 to 9 map to 2 to 20, and
     * anything else, including negatives, falls through to 22.
     */
    public final int index;
    /**
     * Raw-typed upstream, so no element type is checked here.
     */
    public final Flow source;

    public EvenOffsetFlowCollector(Flow upstream, int index) {
        this.index = index;
        this.source = upstream;
    }

    // Wraps the collector with the variant chosen by index and collects the source into it.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int index = this.index;
        Flow dataStream = this.source;
        // Each case passes 2 × (index + 1). Index 5, as used for easyHidden, gives 12, and index
        // 6, used for hardHidden, gives 14.
        switch (index) {
            case 0:
                // A fresh adapter is made in every case, so two collections of this flow do not
                // share an adapter object.
                e0.SettingsValueCollector adapterObj = new e0.SettingsValueCollector(flowCollector, 2);
                Object collectResult = dataStream.collect(adapterObj, continuation);
                // Passing the suspension marker through lets the caller suspend. Any other
                // completion value is dropped and Unit is returned instead.
                return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
            case 1:
                e0.SettingsValueCollector adapterObj2 = new e0.SettingsValueCollector(flowCollector, 4);
                Object collectResult2 = dataStream.collect(adapterObj2, continuation);
                return collectResult2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult2 : Unit.INSTANCE;
            case 2:
                e0.SettingsValueCollector adapterObj3 = new e0.SettingsValueCollector(flowCollector, 6);
                Object collectResult3 = dataStream.collect(adapterObj3, continuation);
                return collectResult3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult3 : Unit.INSTANCE;
            case 3:
                e0.SettingsValueCollector adapterObj4 = new e0.SettingsValueCollector(flowCollector, 8);
                Object collectResult4 = dataStream.collect(adapterObj4, continuation);
                return collectResult4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult4 : Unit.INSTANCE;
            case 4:
                e0.SettingsValueCollector adapterObj5 = new e0.SettingsValueCollector(flowCollector, 10);
                Object collectResult5 = dataStream.collect(adapterObj5, continuation);
                return collectResult5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult5 : Unit.INSTANCE;
            case 5:
                e0.SettingsValueCollector adapterObj6 = new e0.SettingsValueCollector(flowCollector, 12);
                Object collectResult6 = dataStream.collect(adapterObj6, continuation);
                return collectResult6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult6 : Unit.INSTANCE;
            case 6:
                e0.SettingsValueCollector adapterObj7 = new e0.SettingsValueCollector(flowCollector, 14);
                Object collectResult7 = dataStream.collect(adapterObj7, continuation);
                return collectResult7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult7 : Unit.INSTANCE;
            case 7:
                e0.SettingsValueCollector adapterObj8 = new e0.SettingsValueCollector(flowCollector, 16);
                Object collectResult8 = dataStream.collect(adapterObj8, continuation);
                return collectResult8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult8 : Unit.INSTANCE;
            case 8:
                e0.SettingsValueCollector adapterObj9 = new e0.SettingsValueCollector(flowCollector, 18);
                Object collectResult9 = dataStream.collect(adapterObj9, continuation);
                return collectResult9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult9 : Unit.INSTANCE;
            case 9:
                e0.SettingsValueCollector adapterObj10 = new e0.SettingsValueCollector(flowCollector, 20);
                Object collectResult10 = dataStream.collect(adapterObj10, continuation);
                return collectResult10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult10 : Unit.INSTANCE;
            // Catches index 10 and above and every negative index. For example, index 12 and index
            // -1 both yield 22.
            default:
                e0.SettingsValueCollector adapterObj11 = new e0.SettingsValueCollector(flowCollector, 22);
                Object collectResult11 = dataStream.collect(adapterObj11, continuation);
                return collectResult11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult11 : Unit.INSTANCE;
        }
    }
}
