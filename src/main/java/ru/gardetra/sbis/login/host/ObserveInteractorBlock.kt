/*
 * Suspend block that emits a ServiceEvent into the given collector on a fresh start from the
 * lockscreen, taking it from the fragment arguments under generalArgsKs.
 */
package ru.gardetra.sbis.login.host

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

internal class ObserveInteractorBlock(
    private val savedInstanceState: Bundle?,
    private val fragment: HostFragment
) : suspend (FlowCollector<ServiceEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ServiceEvent>) {
        // After a state restore nothing is emitted, so recreating the fragment does not repeat the
        // event.
        if (savedInstanceState == null) {
            if (fragment.requireArguments().getBoolean("ARG_IS_FROM_LOCKSCREEN", false)) {
                fragment.requireArguments().getKeySpec(HostFragment.generalArgsKs)?.let { keySpec ->
                    collector.emit(keySpec)
                }
            }
        }
    }
}
