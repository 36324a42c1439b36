/*
 * Defines the user and result intents for the salary master-detail host store. Each handle
 * receives IntentArgs, which carries the executor and the salary repository. A handler does one of
 * three things: publishes a Label, dispatches a message through the executor, or launches
 * repository work in the executor's coroutine scope.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import android.os.Bundle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.result_factory.SalaryMasterDetailResult

sealed interface Intent : BaseIntent<IntentArgs> {

    @ExcludeFromCoverageGenerated
    object NavigateBack : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            exec.publishLabel(Label.NavigateBack)
        }
    }

    @ExcludeFromCoverageGenerated
    class UpdateOnBackPressedEnabled(
        private val isEnabled: Boolean
    ) : Intent {

        override fun handle(arg: IntentArgs) = with(arg) {
            // The flag is sent as an executor message rather than a label; Label.NavigateBack and
            // Label.ResultLabel.OpenEarlyAdvanceDialog accept this intent to keep the store in
            // step with the back callback.
            exec.dispatchMessage(UpdateOnBackPressedEnabledMessage(isEnabled))
        }
    }

    @ExcludeFromCoverageGenerated
    object CancelPrepayment : Intent {

        override fun handle(arg: IntentArgs): Unit = with(arg) {
            // The notification label is published only after cancelAdvance returns, so if the call
            // throws, no notification is shown.
            exec.provideCoroutineScope().launch {
                repository.cancelAdvance()
                exec.publishLabel(Label.ShowCancelAdvanceNotification)
            }
        }
    }

    @ExcludeFromCoverageGenerated
    class HandleFragmentResult(
        private val resultKeys: ResultKeys,
        private val bundle: Bundle
    ) : Intent {

        override fun handle(arg: IntentArgs): Unit = with(arg) {
            // A missing entry, or one of another type, gives null, and then no label is published;
            // otherwise the result's own label is republished.
            bundle.getParcelableUniversally(key = resultKeys.dataKey, clazz = SalaryMasterDetailResult::class.java)
                ?.let { exec.publishLabel(it.label) }
        }
    }

}
