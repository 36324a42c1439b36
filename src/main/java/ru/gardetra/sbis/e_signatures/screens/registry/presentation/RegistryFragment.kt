/*
 * Hosts the certificate registry screen. It builds its DI graph, gets a controller from the
 * injected assisted factory, and forwards UI events to that controller. onCreate injects
 * dependencies and creates the controller with the parsed config and a view factory that binds the
 * inflated layout. Dialog button presses and registration results come back as RegistryEvent
 * values on the same onEvent path, which does nothing once onDestroy has cleared the controller.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.Content
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsRegistryFragmentBinding
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationContract
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.registry.di.DaggerRegistryDiComponent
import ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryControllerAssistedFactory
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryController
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryEvent
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryView
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOption
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Фрагмент экрана "Реестр электронных подписей".
 */
internal class RegistryFragment :
    BaseFragment(),
    Content,
    UiContract.Fragment<RegistryEvent>,
    ConfirmationButtonHandler {

    @Inject
    lateinit var controllerFactory: RegistryControllerAssistedFactory

    private var controller: RegistryController? = null

    /**
     * Read on first use, after create() has stored the arguments; if the arguments or the entry
     * are missing, a default SignaturesRegistryConfig is used.
     */
    private val config: SignaturesRegistryConfig by lazy {
        arguments?.getParcelableUniversally(CONFIG_ARG, SignaturesRegistryConfig::class.java)
            ?: SignaturesRegistryConfig()
    }

    /**
     * Registered while the field is initialised, before the fragment is created, because the
     * Activity Result API requires it then; the result comes back as a RegistrationCompleted
     * event.
     */
    private val registrationLauncher: ActivityResultLauncher<RegistrationUseCase> =
        registerForActivityResult(RegistrationContract()) { result ->
            onEvent(RegistryEvent.UiEvent.RegistrationCompleted(result))
        }

    /**
     * Кнопка добавления: собственная кнопка экрана либо кнопка окружения.
     */
    internal val fab: SbisRoundButton?
        get() = view?.findViewById(R.id.esigns_fab)
            ?: (activity as? BottomBarProviderExt)?.mainFab as? SbisRoundButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next statement: controllerFactory is lateinit, and reading it before
        // inject throws UninitializedPropertyAccessException.
        DaggerRegistryDiComponent
            .factory()
            .create(this, ESignsPlugin.certificateEntitiesDiComponent)
            .inject(this)
        // The lambda is given the inflated root later and wraps its binding in a RegistryView.
        controller = controllerFactory.create(this, config) { view ->
            RegistryView(EsignsRegistryFragmentBinding.bind(view))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EsignsRegistryFragmentBinding.inflate(inflater, container, false).root

    override fun onDestroy() {
        super.onDestroy()
        // From now on onEvent does nothing.
        controller = null
    }

    /**
     * With no controller, before onCreate or after onDestroy, the event is dropped and Unit is
     * returned.
     */
    override fun onEvent(event: RegistryEvent) =
        controller?.onEvent(event) ?: Unit

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The dialog is closed first, then the chosen button goes to the controller as a Dialog
        // option with its tag and id.
        sbisContainer.dismiss()
        onEvent(RegistryEvent.UiEvent.OptionClicked(RegistryOption.Dialog(tag, id)))
    }

    /**
     * Запускает регистрацию сертификата по сценарию [useCase].
     */
    internal fun runRegistration(useCase: RegistrationUseCase) {
        registrationLauncher.launch(useCase)
    }

    companion object {

        /**
         * Создаёт фрагмент реестра с конфигом [config].
         */
        fun create(config: SignaturesRegistryConfig): RegistryFragment =
            RegistryFragment().apply {
                // Keeping config in arguments lets it survive recreation and be read by the lazy
                // config property.
                arguments = Bundle().apply { putParcelable(CONFIG_ARG, config) }
            }
    }
}

/**
 * Shared key for writing the config in create and reading it back in config.
 */
private const val CONFIG_ARG = "CONFIG_ARG"
