/*
 * Shows the certificate card screen. The card config is read from the fragment arguments, and only
 * supported kinds of config get a Dagger-injected controller factory; any other kind closes the
 * screen. Once the view exists, a controller is built around a CardView over the binding, and the
 * refresher and toolbar are wired. UI events and confirmation dialog clicks reach that controller
 * as CardEvent. Injection in onCreate must come before onViewCreated, and everything view-bound is
 * dropped in onDestroyView.
 */
package ru.gardetra.sbis.e_signatures.screens.card.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.Content
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.databinding.EsignsCardFragmentBinding
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.card.di.CardControllerAssistedFactory
import ru.gardetra.sbis.e_signatures.screens.card.di.DaggerCardDiComponent
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardController
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardEvent
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardView
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOption
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * Фрагмент экрана "Карточка сертификата".
 */
internal class CardFragment :
    BaseFragment(),
    Content,
    UiContract.Fragment<CardEvent>,
    ConfirmationButtonHandler {

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: EsignsCardFragmentBinding? = null

    /**
     * Stays null until onViewCreated finds the factory injected, and while it is null, onEvent
     * drops every event.
     */
    private var controller: CardController? = null

    /**
     * Only injectDependencies sets this, so for unsupported configs it stays uninitialized, and
     * onViewCreated checks for that.
     */
    @Inject
    lateinit var controllerFactory: CardControllerAssistedFactory

    private val config: CertificateEntityCardConfig by lazy {
        // Throws if the arguments lack the config. Being lazy, it is first read in onCreate
        // through handleConfig.
        requireNotNull(requireArguments().getParcelableUniversally<CertificateEntityCardConfig>(CONFIG_ARG))
    }

    @get:StringRes
    private val titleResId by lazy {
        // A local copy is needed because a lazy-delegated property cannot be smart-cast in the
        // branches below.
        val cardConfig = config
        // A qualified Certificate gets the certificate QES title. Any config that matches none of
        // the four type and isQualified pairs falls back to the generic certificate info title.
        when {
            (cardConfig is CertificateEntityCardConfig.Petition) && (cardConfig.isQualified == true) ->
                R.string.esigns_petition_qes_title
            (cardConfig is CertificateEntityCardConfig.Petition) && (cardConfig.isQualified == false) ->
                R.string.esigns_petition_ues_title
            (cardConfig is CertificateEntityCardConfig.Certificate) && (cardConfig.isQualified == true) ->
                R.string.esigns_certificate_qes_title
            (cardConfig is CertificateEntityCardConfig.Certificate) && (cardConfig.isQualified == false) ->
                R.string.esigns_certificate_ues_title
            else ->
                R.string.esigns_certificates_register_certificate_info_title
        }
    }

    private fun close() {
        // Goes through the activity's back dispatcher, so closing follows the same path as a
        // system back press. Both the toolbar back button and unsupported configs use it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun configure(binding: EsignsCardFragmentBinding) {
        configureRefresher(binding)
        configureToolbar(binding)
    }

    private fun configureRefresher(binding: EsignsCardFragmentBinding) {
        binding.esignsCardRefresher.setOnRefreshListener { onEvent(CardEvent.UiEvent.Refreshed) }
    }

    private fun configureToolbar(binding: EsignsCardFragmentBinding) {
        with(binding.esignsCardToolbar) {
            // With navigation disabled, the back button is hidden. create stores this setting
            // through addNavigationArg.
            doIfNavigationDisabled {
                showBackButton = false

            }

            content = SbisTopNavigationContent.SmallTitle(titleResId.getRes())
            setBackClickListener { close() }

            syncState = SbisTopNavigationSyncState.NotRunning
        }
    }

    private fun handleConfig(config: CertificateEntityCardConfig) {
        // Only these four subtypes are injected. Any other config reaches handleUnsupportedConfig
        // and gets no controller.
        when (config) {
            is CertificateEntityCardConfig.Certificate.Detailed,
            is CertificateEntityCardConfig.Certificate.Preview,
            is CertificateEntityCardConfig.Certificate.Operation,
            is CertificateEntityCardConfig.Petition.Qualified ->
                injectDependencies(config)

            else ->
                handleUnsupportedConfig(config)
        }
    }

    private fun handleUnsupportedConfig(config: CertificateEntityCardConfig) {
        // Back navigation is requested before safeIse reports the unexpected config.
        close()
        safeIse(message = "Unexpected config $config.")
    }

    private fun injectDependencies(config: CertificateEntityCardConfig) {
        // contractorId is passed only for Certificate configs; for a petition it is null.
        DaggerCardDiComponent
            .factory()
            .create(
                fragment = this,
                contractorId = (config as? CertificateEntityCardConfig.Certificate)?.contractorId,
                config = config,
                certificateEntitiesDiComponent = ESignsPlugin.certificateEntitiesDiComponent
            )
            .inject(cardFragment = this)
    }

    // region Implementation

    // region UiContract.Fragment.

    override fun onEvent(event: CardEvent) =
        controller?.onEvent(event) ?: Unit

    // endregion UiContract.Fragment.

    // region ConfirmationButtonHandler

    /** @SelfDocumented */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The dialog is dismissed first, then its tag and id are sent to the controller as a
        // Dialog option.
        sbisContainer.dismiss()
        onEvent(CardEvent.UiEvent.OptionClicked(option = CardOption.Dialog(tag, id)))
    }

    // endregion ConfirmationButtonHandler

    // region Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads controllerFactory.
        handleConfig(config)

        with(ESignsPlugin) {
            // Both providers are attached to this fragment's lifecycleScope and given the
            // application context.
            cryptoProProvider.get().attach(lifecycleScope, requireContext().applicationContext)
            ralvitorProvider.get().attach(lifecycleScope, requireContext().applicationContext)
        }
    }

    @Suppress("ComplexMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EsignsCardFragmentBinding.inflate(inflater, container, false)
            .also {
                // Kept so that onViewCreated and configure can use the inflated views.
                binding = it
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both means a recreated view builds a fresh controller, and events sent in the
        // meantime are ignored.
        binding = null
        controller = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the config was unsupported, the factory is uninitialized, so neither the controller
        // nor the refresher and toolbar are set up.
        binding?.takeIf { ::controllerFactory.isInitialized }?.let { binding ->
            controller = controllerFactory.create(fragment = this) { CardView(binding = binding) }
            configure(binding)
        }
    }

    // endregion Fragment

    // endregion Implementation

    companion object {

        /**
         * Builds the fragment with the config parcelled under CONFIG_ARG and the navigation flag,
         * which defaults to shown.
         */
        fun create(
            config: CertificateEntityCardConfig,
            hasNavigation: Boolean = true
        ): CardFragment =
            CardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG, config)
                    addNavigationArg(hasNavigation)
                }
            }

        /**
         * The single key shared by create and the lazy config reader.
         */
        private const val CONFIG_ARG =
            "CONFIG_ARG"
    }
}
