package ru.gardetra.sbis.app_init

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.toolbox_decl.init.InitializationState

/**
 * Placeholder that relays InitializationState events from EventBus to the parent fragment manager
 * under INIT_STATE.
 */
internal class LaunchFragment : Fragment(R.layout.fragment_launch) {

    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        scope.launch {
            EventBus.publicFlow
                .filter { InitializationState::class.java.isInstance(it) }
                .collectLatest { initializationState ->
                    if (InitializationState::class.java.isInstance(initializationState)) {
                        // collectLatest cancels this block when a newer state arrives, so a
                        // superseded state is not posted.
                        currentCoroutineContext().ensureActive()

                        val bundle = bundleOf(RestoreManager.INIT_STATE to initializationState)

                        parentFragmentManager
                            .setFragmentResult(RestoreManager.INIT_STATE, bundle)
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The scope is not lifecycle-bound, so collection stops only here.
        scope.cancel()
    }
}
