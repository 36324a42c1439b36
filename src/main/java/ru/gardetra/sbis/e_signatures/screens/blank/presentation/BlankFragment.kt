/*
 * Shows a blank form and wires it to the MVI controller. onCreate reads the config from the
 * arguments and builds a Dagger component from it and the plugin-wide component, which injects the
 * controller factory. onViewCreated then creates the controller around a BlankView over the
 * binding and sets up the toolbar. UI events and confirmation-dialog clicks both go through
 * onEvent to the controller. A missing config or an uninjected factory is reported and the screen
 * is closed.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.Content
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsBlankFragmentBinding
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.blank.di.BlankControllerAssistedFactory
import ru.gardetra.sbis.e_signatures.screens.blank.di.DaggerBlankDiComponent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankController
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankEvent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankView
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.options.BlankOption

/**
 * Фрагмент для отображения и заполнения бланков документов пользователем.
 */
internal class BlankFragment : BaseFragment(), Content,
    UiContract.Fragment<BlankEvent>,
    ConfirmationButtonHandler {

    /**
     * Set by injectDependencies in onCreate; it stays uninitialized when no config was found, and
     * onViewCreated checks for that.
     */
    @Inject
    lateinit var controllerFactory: BlankControllerAssistedFactory
    /**
     * Exists only between onViewCreated and onDestroyView; events outside that window are reported
     * instead of delivered.
     */
    private var controller: BlankController? = null
    private var binding: EsignsBlankFragmentBinding? = null
    private var config: BlankConfig? = null

    companion object {
        /**
         * Фабрика для создания фрагмента
         *
         * @param config Конфиг формируемого бланка.
         */
        fun create(config: BlankConfig?): BlankFragment {
            val fragment = BlankFragment()
            // A null config is stored as is; onCreate treats its absence as an error.
            fragment.arguments = Bundle().apply {
                putParcelable(CONFIG_ARG, config)
            }
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released with the view, and the next onViewCreated creates a fresh pair.
        binding = null
        controller = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EsignsBlankFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments, so the config is still available when the fragment is
        // recreated.
        config = arguments?.getParcelableUniversally(CONFIG_ARG, BlankConfig::class.java)
        config?.let { config ->
            injectDependencies(config)
        } ?: run {
            // Injection is skipped, so the factory stays uninitialized.
            safeIse("BlankFragment started without CONFIG_ARG.")
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            if (!this::controllerFactory.isInitialized) {
                binding.safeIse("Фабрика контроллера не инициализирована")
                close()
                return
            }
            // The lambda gives the controller a BlankView bound to this view's binding.
            controller = controllerFactory.create(this) { BlankView(binding) }
            configure(binding)
        }
    }

    override fun onEvent(event: BlankEvent) {
        controller?.onEvent(event) ?: safeIse("Unexpected null controller.")
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The dialog is dismissed before its tag is forwarded as a Dialog option event.
        sbisContainer.dismiss()
        onEvent(BlankEvent.UiEvent.OptionClicked(BlankOption.Dialog(tag)))
    }

    private fun injectDependencies(config: BlankConfig) {
        // Supplies the shared certificate dependencies; this fragment and the config are bound
        // into the new component alongside it.
        val component = ESignsPlugin.certificateEntitiesDiComponent
        DaggerBlankDiComponent
            .factory()
            .create(this, config, component)
            .inject(this)
    }

    private fun configure(binding: EsignsBlankFragmentBinding) {
        with(binding) {
            esignsBlankToolbar.content = SbisTopNavigationContent.SmallTitle(getRes(getTitleResId()))
            // Repeated taps on back are filtered, so close runs only once.
            esignsBlankToolbar.backBtn?.preventDoubleClickListener {
                close()
            }
            esignsBlankToolbar.syncState = SbisTopNavigationSyncState.NotRunning
        }
    }

    @StringRes
    private fun getTitleResId(): Int {
        // Any config other than QesRevocation, including null, gets the certificate info title.
        return when (config) {
            is BlankConfig.QesRevocation -> R.string.esigns_blank_revocation_title
            else -> R.string.esigns_certificates_register_certificate_info_title
        }
    }

    private fun close() {
        // Closing goes through the activity's back dispatcher, so the activity's own back handling
        // applies. Without an attached activity nothing happens, and exceptions are only logged.
        try {
            activity?.onBackPressedDispatcher?.onBackPressed()
        } catch (e: Exception) {
            log(e)
        }
    }

}

/**
 * Argument key shared by create and onCreate.
 */
private const val CONFIG_ARG = "CONFIG_ARG"
