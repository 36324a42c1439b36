/*
 * Shows the proxy setup screen and passes a confirmed "disconnect" click from a dialog to a
 * controller built through the injected factory. In onCreate the fields are injected, then the
 * factory gets the fragment, a read-only view of the click flow and a lambda that wraps a view in
 * ProxySetupViewImpl. onButtonClick feeds that flow from the confirmation dialog. The companion
 * lets a parent fragment receive the connection result as a Boolean flow.
 */
package ru.gardetra.sbis.login.screens.proxy.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.proxy.setup.di.ProxySetupAssistedFactory
import ru.gardetra.sbis.login.screens.proxy.setup.ui.ProxySetupViewImpl

/**
 * Fragment to change proxy.
 */
internal class ProxySetupFragment : Fragment(), ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: ProxySetupAssistedFactory

    /**
     * No replay or buffer, so a click emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val onBtnClicked = MutableSharedFlow<Unit>()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The container closes for every button and tag; only the YES answer to
        // DISCONNECT_PROXY_TAG goes on to emit.
        sbisContainer.viewModel.closeContainer()
        if (tag == "DISCONNECT_PROXY_TAG" && id == ConfirmationButtonId.YES.toString()) {
            // emit is a suspend call, so it runs in the view's lifecycle scope and is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                onBtnClicked.emit(Unit)
            }
        }
    }

    /**
     * @return root proxy setup view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProxySetupViewImpl.createRootView(requireContext())

    /**
     * @see Fragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, so authConfig and controllerFactory are set
        // before the factory call below uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        //создание Controller с передачей в Controller Фрагмента
        controllerFactory.inject(
            this,
            onBtnClicked.asSharedFlow(),
        ) { view -> ProxySetupViewImpl(view, authConfig.uiConfig) }
    }

    companion object {

        /**
         * Result of the proxy setup.
         */
        const val PROXY_SETUP_RESULT_KEY = "PROXY_SETUP_RESULT_KEY"

        /**
         * Result key of the proxy connection state.
         */
        const val PROXY_SETUP_CONNECTED = "PROXY_SETUP_CONNECTED"

        /**
         * @return new proxy setup fragment.
         */
        fun create() = ProxySetupFragment()

        /**
         * @param host is parent view controller that wants to get proxy connection results.
         * @return flow with proxy connection result.
         */
        fun results(host: Fragment): Flow<Boolean> = callbackFlow {
            // The result is looked up on the host's child manager, so the setup fragment must be
            // shown as a child of host.
            val fm = host.childFragmentManager
            // Tied to the host's view lifecycle, so a result is delivered only while that view is
            // at least started.
            fm.setFragmentResultListener(
                PROXY_SETUP_RESULT_KEY,
                host.viewLifecycleOwner,
            ) { _, bundle -> trySend(bundle.getBoolean(PROXY_SETUP_CONNECTED)) }

            // Removes the listener when the collector stops; a manager keeps one listener per key,
            // so a second collector replaces the first.
            awaitClose {
                fm.clearFragmentResultListener(PROXY_SETUP_RESULT_KEY)
            }
        }

    }

}
