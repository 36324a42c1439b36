/*
 * Shows the PIN setup screen as a non-cancelable dialog fragment. In onCreate it injects its
 * dependencies, then hands itself and a view factory to the controller factory. The view factory
 * binds SetPinViewImpl to the layout inflated in onCreateView. Button clicks from confirmation
 * dialogs close their container and are re-emitted through onButtonClickEvent. The mode, create or
 * restore, is chosen by the companion factories through the fragment arguments.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.databinding.AuthLockSetPinFragmentBinding
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

class SetPinFragment : BaseDialogFragment(),
    ConfirmationButtonHandler {

    @Inject
    lateinit var uiConfig: FeatureProvider<GeneralAuthUiConfig>

    @Inject
    internal lateinit var controllerFactory: SetPinAssistedFactory

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the event, and
     * an event emitted with no collector is dropped.
     */
    val onButtonClickEvent = MutableSharedFlow<OnButtonClickedEvent>()

    /**
     * The container is closed first, then the event is emitted in a coroutine because emit is a
     * suspend call.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
        // This uses the view lifecycle scope, so a pending emit is cancelled when the view is
        // destroyed; viewLifecycleOwner throws if no view exists yet.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = OnButtonClickedEvent(tag, id)
            onButtonClickEvent.emit(result)
        }
    }

    /**
     * Injection comes first because uiConfig and controllerFactory are both read later in this
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AuthLockPlugin.singletonComponent
            .setupPinFactory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AuthCommonDialogThemeColored
        )
        // The dialog cannot be dismissed by back press or by touching outside.
        isCancelable = false
        // The lambda is not run here; it gets the already inflated root view and builds a new
        // binding and a fresh config from uiConfig.get() each time it is called.
        controllerFactory.inject(
            fragment = this,
            viewFactory = { view ->
                SetPinViewImpl(
                    binding = AuthLockSetPinFragmentBinding.bind(view),
                    uiConfig = uiConfig.get()
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AuthLockSetPinFragmentBinding.inflate(inflater).root

    companion object {
        /**
         * Both factories differ only in the SetPinCase value stored under ARG_SET_PIN_CASE, so the
         * key must match wherever it is read.
         */
        fun instanceInCreateMode() = SetPinFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_SET_PIN_CASE", SetPinCase.CREATE)
            }
        }

        fun instanceInRestoreMode() = SetPinFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_SET_PIN_CASE", SetPinCase.RESTORE)
            }
        }
    }
}
