/*
 * Stands in for any fragment until the app is initialized. It forwards each InitializationState
 * published on EventBus to the parent fragment manager as a fragment result under
 * RestoreManager.INIT_STATE, where the RestoreManager listener picks it up. Collection starts in
 * the constructor on the main dispatcher and lasts until onDestroy cancels the scope. onResume
 * fires onComplete when initialization has already finished.
 */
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
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.toolbox_decl.init.Initialized

/**
 * Placeholder that relays InitializationState events from EventBus to the parent fragment manager
 * under INIT_STATE. As the splash screen of the launch steps it completes its step once the app is
 * initialized.
 */
internal class LaunchFragment : Fragment(R.layout.fragment_launch), ScreenConfiguration by SplashConfiguration() {

    companion object {
        fun newInstance(): LaunchFragment = LaunchFragment()
    }

    /**
     * The scope is created with the fragment and not tied to its lifecycle, so it has to be
     * cancelled by hand in onDestroy; states that arrive before the fragment is attached are
     * dropped by the isAdded check.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        scope.launch {
            EventBus.publicFlow
                .filter { InitializationState::class.java.isInstance(it) }
                .collectLatest { initializationState ->
                    if (InitializationState::class.java.isInstance(initializationState) && isAdded) {
                        // Skips sending if collectLatest has already cancelled this block because
                        // a newer state arrived.
                        currentCoroutineContext().ensureActive()

                        val bundle = bundleOf(RestoreManager.INIT_STATE to initializationState)

                        parentFragmentManager
                            .setFragmentResult(RestoreManager.INIT_STATE, bundle)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        if (InitToolsHolder.appInitializationState == Initialized) {
            onComplete?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        scope.cancel()
    }
}
