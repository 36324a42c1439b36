/*
 * Runs the signature registry screen for a RegistryFragment, with the controller acting as the
 * fragment's lifecycle observer. The fragment's lifecycle events bind the MVI store to the view,
 * subscribe to bus events and create and show the PIN code feature; later events re-render the
 * cached model and release everything. UI and bus events become RegistryEvent objects, which
 * toIntent turns into store intents. Store states go through toModel, which builds the list
 * sections on a background dispatcher and caches the result in lastModel. Store labels go through
 * consume, which opens screens, dialogs, menus and the PIN input.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.default
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.toSyncState
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.presentation_utils.showMovableDialog
import ru.gardetra.sbis.crypto_common.presentation_utils.navigateBack
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.showDialog as showFragmentDialog
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.QuickActionMenu
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.content_creators.RevokeCertificateContentFragmentCreator
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showCardScreen as showCertificateCard
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankActivity
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStore
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.content_creators.RegisterCertificateContentFragmentCreator
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.OutdatedCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.list_state.ValidCertificateEntitiesListState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.options.RegistryOption
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent

/**
 * Аналог обычного UI, но в виде Controller'а,
 * одновременно являющегося LifecycleObserver'ом фрагмента, в нашем случае это
 * [RegistryFragment], для которого объект этого класса и создается.
 */
internal class RegistryController @AssistedInject constructor(
    @Assisted private val fragment: RegistryFragment,
    @Assisted private val viewFactory: (View) -> RegistryView,
    @Assisted internal val config: SignaturesRegistryConfig,
    private val registeredCertificatesMapper: RegistryMapper,
    private val authoritiesComponent: SignatureAuthorityListComponent,
    registryStoreFactory: RegistryStoreFactory
) : UiContract.Controller<RegistryEvent>, LifecycleEventObserver, PinCodeRepository<Unit> {

    /**
     * Current view, cleared in release; rerender draws nothing while it is null.
     */
    internal var view: RegistryView? = null
    /**
     * The store comes from the injected factory through the fragment's provideStore; every intent
     * in this controller goes through its accept.
     */
    internal val store: RegistryStore = fragment.provideStore { registryStoreFactory.create(it) }
    /**
     * requireContext throws if the fragment is not attached, so this is only valid between attach
     * and detach.
     */
    private val context: Context
        get() = fragment.requireContext()
    /**
     * Null when the hosting activity is not a BottomBarProviderExt or the fragment has no
     * activity; callers then skip the bottom bar actions.
     */
    private val barProvider: BottomBarProviderExt?
        get() = fragment.activity as? BottomBarProviderExt
    /**
     * The fragment's lifecycle scope, which carries the bus subscription and PIN callbacks;
     * release cancels it explicitly.
     */
    private val scope: LifecycleCoroutineScope
        get() = fragment.lifecycleScope
    /**
     * Reading this while the field is null reports through safeNpe and then yields null, so each
     * read before ON_CREATE or after release produces a report rather than a crash.
     */
    private var pinCodeFeature: PinCodeFeature<*>? = null
        get() = field ?: null.also {
            safeNpe(this, PinCodeFeature::class)
        }
    /**
     * Cache for getQuickMenu, keyed by which issue items the cached menu contains.
     */
    private var quickMenuState: QuickMenuState? = null
    /**
     * Last model built by toModel; it is reused when the list is not rebuilt and redrawn on
     * ON_START.
     */
    internal var lastModel: RegistryModel? = null
    /**
     * Collapse flag of outdated certificates as seen on the last toModel call; null until the
     * first call, which seeds it from the state.
     */
    internal var lastIsOutdatedCollapsed: Boolean? = null

    /**
     * Built once on first access, and the fragment must be attached then because getString needs a
     * context.
     */
    internal val stubContent: ImageStubContent by lazy {
        ImageStubContent(
            StubViewImageType.NO_FILES,
            fragment.getString(R.string.esigns_cert_list_stub_title),
            fragment.getString(R.string.esigns_cert_list_stub_message)
        )
    }

    /**
     * The entered code is cleared after any error, whatever the error is.
     */
    override fun needCleanCode(error: Throwable): Boolean = true

    /**
     * Forwards the digits to the store on the main thread; once release has cancelled the scope,
     * no new launch runs and the digits are dropped.
     */
    override fun onCodeEntered(digits: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) { onEvent(RegistryEvent.UiEvent.PasswordEntered(digits)) }
    }

    init {
        // Registering here means the controller receives every later lifecycle event, and
        // ON_CREATE does the setup. If the controller is built after creation, the registry
        // replays the missed events.
        fragment.lifecycle.addObserver(this)
    }

    private fun attachBinder() {
        // CREATE_DESTROY ties the binding to the create/destroy pair of the lifecycle; viewFactory
        // builds the RegistryView from the fragment's root view.
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind(builder = AttachBinderBuilderLambda(this, view))
        }
    }

    /**
     * Called on ON_STOP to leave the shared bottom bar FAB enabled for other screens; screens
     * whose config has their own FAB leave it alone.
     */
    private fun enableFabIfNeeded() {
        if (!config.hasOwnFab) {
            barProvider?.mainFab?.isEnabled = true
        }
    }

    private fun getAutoselectionSection(
        state: ValidCertificateEntitiesListState?,
        isEnabled: Boolean
    ): Section? {
        // Only a Result state with at least one valid certificate counts. Any other state, or an
        // empty list, gives no autoselection section.
        val hasValidCerts = (state as? ValidCertificateEntitiesListState.Result)?.valid?.isNotEmpty() ?: false
        return if (hasValidCerts) {
            // The toggle callback reports the new switch value to the store as
            // AutoselectionChanged.
            registeredCertificatesMapper.getAutoselectionItem(isEnabled) {
                store.accept(RegistryIntent.AutoselectionChanged(it))
            }.let { item ->
                Section(
                    items = listOf(item),
                    options = Options(
                        false,
                        cardOption = SingleCard(),
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * Header row of the outdated group; clicking it goes to the store as a normal
     * RegistryItemClicked, and the store decides how to handle it.
     */
    private fun getOutdatedHeader(isCollapsed: Boolean): Section {
        return Section(
            items = listOf(
                registeredCertificatesMapper.getOutdatedHeader(isCollapsed) {
                    store.accept(RegistryIntent.RegistryItemClicked(it))
                },
            ),
            options = Options(
                false,
                cardOption = NoCards
            )
        )
    }

    private fun getOutdatedSection(
        state: OutdatedCertificateEntitiesListState?,
        isSyncedAtLeastOnce: Boolean
    ): Section? {
        // Maps the outdated state to item rows with click and delete callbacks; a null state gives
        // no section.
        return state?.let { outdatedState ->
            with(registeredCertificatesMapper) { outdatedState.toOutdatedItemList(
                onClicked = { store.accept(RegistryIntent.RegistryItemClicked(it)) },
                onDeleteClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Delete(it)))
                },
            ) }
        }?.takeIf {
            // An empty list still forms a section until the first sync has finished; after that,
            // an empty list gives null. For example, empty with isSyncedAtLeastOnce = false gives
            // an empty section, and empty with true gives null.
            it.isNotEmpty() || !isSyncedAtLeastOnce
        }?.let {
            Section(
                items = it,
                options = Options(
                    false,
                    cardOption = SpanBig
                )
            )
        }
    }

    /**
     * Returns the cached menu when the cached item flags match the requested issue types, and
     * otherwise rebuilds the menu and caches it. For example, {SABY_UES} builds UES plus register
     * and caches it. A repeat call with {SABY_UES} returns the same instance, and a call with {}
     * rebuilds a menu with the register item only.
     */
    internal fun getQuickMenu(issueTypes: Set<IssueType>): QuickActionMenu {
        val hasSabyUesOption = IssueType.SABY_UES in issueTypes
        val hasGoskeyOption = IssueType.GOSKEY_UNSPECIFIED in issueTypes

        // Both flags must match. Other values in issueTypes do not affect the cache key.
        val cached = quickMenuState
            ?.takeIf { hasSabyUesOption == it.hasSabyUesItem }
            ?.takeIf { hasGoskeyOption == it.hasGoskeyItem }

        return if (cached == null) {
            val issueRequestUesItem = if (hasSabyUesOption) {
                QuickActionMenuItem(
                    title = getRes(R.string.esigns_certadd_ues_request_title),
                    icon = SabyIcon.Icon.signature,
                ) {
                    onEvent(
                        RegistryEvent.UiEvent.OptionClicked(RegistryOption.Add.IssueRequest(IssueType.SABY_UES))
                    )
                }
            } else {
                null
            }

            val issueRequestGoskeyItem = if (hasGoskeyOption) {
                QuickActionMenuItem(
                    title = getRes(R.string.esigns_certadd_goskey_request_title),
                    icon = SabyIcon.Icon.signatureGosKey,
                ) {
                    onEvent(
                        RegistryEvent.UiEvent.OptionClicked(
                            RegistryOption.Add.IssueRequest(IssueType.GOSKEY_UNSPECIFIED)
                        )
                    )
                }
            } else {
                null
            }

            // The register item is added whatever the issue types are, so the menu is never empty.
            val registerCertMenuItem = QuickActionMenuItem(
                title = getRes(R.string.esigns_certadd_register_title),
                icon = SabyIcon.Icon.downloadNew,
            ) { onEvent(RegistryEvent.UiEvent.OptionClicked(RegistryOption.Add.RegisterCertificate)) }

            // listOfNotNull drops absent issue items while keeping the order UES, Goskey,
            // register.
            QuickActionMenu(
                items = listOfNotNull(issueRequestUesItem, issueRequestGoskeyItem, registerCertMenuItem)
            ).also {
                quickMenuState = QuickMenuState(hasSabyUesOption, hasGoskeyOption, it)
            }
        } else {
            cached.menu
        }
    }

    /**
     * List building is delegated to the authorities component as a multi-certificate view with
     * single-card styling; a null result means no authority sections.
     */
    private fun getSections(
        state: AuthorityListState
    ): Sections? = with(authoritiesComponent) {
        state.toListData(
            isSingleCertificateView = false,
            cardOption = SingleCard(),
        )
    }

    /**
     * Same shape as getOutdatedSection. Each item action is sent to the store as an OptionClicked
     * intent with the matching certificate option, except renew, which uses GetValidSectionLambda.
     */
    private fun getValidSection(
        state: ValidCertificateEntitiesListState?,
        isSyncedAtLeastOnce: Boolean,
    ): Section? {
        return state?.let { validState ->
            with(registeredCertificatesMapper) { validState.toValidItemList(
                onClicked = { store.accept(RegistryIntent.RegistryItemClicked(it)) },
                onRenewClicked = GetValidSectionLambda(registeredCertificatesMapper),
                onEntrustClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Entrust(it)))
                },
                onPauseClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Pause(it)))
                },
                onResumeClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Resume(it)))
                },
                onRevokeClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Revoke(it)))
                },
                onDeleteClicked = {
                    store.accept(RegistryIntent.OptionClicked(CertificateEntityOption.Delete(it)))
                },
            ) }
        }?.takeIf {
            // An empty valid list yields a section only while the first sync has not finished.
            it.isNotEmpty() || !isSyncedAtLeastOnce
        }?.let { items ->
            Section(
                items = items,
                options = Options(
                    false,
                    cardOption = SpanBig,
                )
            )
        }
    }

    /**
     * The observer is bound to the view lifecycle. It is added on ON_RESUME and removed on
     * ON_PAUSE, so repeated resumes do not stack observers.
     */
    private fun listen(feature: PinCodeFeature<*>) {
        // A cancelled PIN input is reported to the store as InputDismissed.
        feature.onCanceled.observe(fragment.viewLifecycleOwner) {
            onEvent(RegistryEvent.UiEvent.InputDismissed)
        }
    }

    /**
     * The subscription lives in the fragment's lifecycle scope, so cancelling the scope in release
     * ends it.
     */
    private fun listenBusEvents() {
        EventBus.subscribe(ScreenEvent::class.java, scope) { event ->
            when (event) {
                is ScreenEvent.CommonUpdateEvent -> {
                    // Update events sent by the registry screen itself are ignored, so only other
                    // screens trigger a refresh here.
                    if (event.screenType != ScreenType.REGISTRY) {
                        onCommonUpdateEvent()
                    }
                }
                is ScreenEvent.RevokeRequestEvent -> {
                    // Revoke requests are handled only when addressed to the registry screen; they
                    // are turned into a Revoke option click.
                    if (event.screenType == ScreenType.REGISTRY) {
                        onRevokeRequestEvent(event.entity)
                    }
                }
            }
        }
    }

    /**
     * StateEvent.Changed maps to the Refreshed intent in toIntent.
     */
    private fun onCommonUpdateEvent() {
        onEvent(RegistryEvent.StateEvent.Changed)
    }

    private fun onRevokeRequestEvent(entity: CertificateOrPetition) {
        onEvent(RegistryEvent.UiEvent.OptionClicked(CertificateEntityOption.Revoke(entity)))
    }

    /**
     * Drops the view, PIN feature and cached model and cancels the scope, which stops bus events
     * and pending PIN callbacks. It then unregisters from the lifecycle so no further events
     * arrive.
     */
    private fun release() {
        view = null
        pinCodeFeature = null
        scope.cancel()
        lastModel = null
        fragment.lifecycle.removeObserver(this)
    }

    /**
     * Draws the cached model on ON_START; nothing happens if either the view or the model is
     * missing.
     */
    private fun rerender() {
        view?.let { ui -> lastModel?.let { model -> ui.render(model) } }
    }

    private fun setFabStyle() {
        fragment.fab?.style = navigationButtonStyle
    }

    /**
     * Builds the add menu from the allowed issue types. With one item, that item's handler runs at
     * once. With more than one, a menu anchored to the FAB is shown.
     */
    private fun showAddOptionsMenu(issueTypes: Set<IssueType>) {
        val hasUesOption = IssueType.SABY_UES in issueTypes
        val hasGoskeyOption = IssueType.GOSKEY_UNSPECIFIED in issueTypes
        // The register item is always present, so the count is at least 1. For example, {} gives 1
        // item and runs registration directly, while {SABY_UES, GOSKEY_UNSPECIFIED} gives 3 items
        // and shows the menu.
        val menuItems = listOfNotNull(
            if (hasUesOption) {
                SbisMenuItem(
                    title = fragment.getString(R.string.esigns_certadd_ues_request_title),
                    icon = SabyIcon.Icon.signature,
                    handler = {
                        onEvent(
                            RegistryEvent.UiEvent.OptionClicked(RegistryOption.Add.IssueRequest(IssueType.SABY_UES))
                        )
                    }
                )
            } else {
                null
            },
            if (hasGoskeyOption) {
                SbisMenuItem(
                    title = fragment.getString(R.string.esigns_certadd_goskey_request_title),
                    icon = SabyIcon.Icon.signatureGosKey,
                    handler = {
                        onEvent(
                            RegistryEvent.UiEvent.OptionClicked(
                                RegistryOption.Add.IssueRequest(IssueType.GOSKEY_UNSPECIFIED)
                            )
                        )
                    },
                )
            } else {
                null
            },
            SbisMenuItem(
                title = fragment.getString(R.string.esigns_certadd_register_title),
                icon = SabyIcon.Icon.downloadNew,
                handler = {
                    onEvent(RegistryEvent.UiEvent.OptionClicked(RegistryOption.Add.RegisterCertificate))
                },
            )
        )
        when (menuItems.size) {
            0 -> safeIse(this, "Unexpected add options count: ${menuItems.size}.")

            // The handler is nullable on SbisMenuItem, hence the safe call.
            1 -> menuItems.first().handler?.invoke()

            else -> {
                val menu = SbisMenu(items = menuItems)
                // When the menu closes, the FAB rotates back. Its icon and style are captured at
                // close time and restored once the animation ends.
                menu.addCloseListener {
                    fragment.fab?.apply {
                        // Copies the current values before rotateBack, whose animation may change
                        // them.
                        val (icon, style) = icon to style
                        rotateBack(
                            onAnimationEnd = {
                                this.icon = icon
                                this.style = style
                            },
                        )
                    }
                }
                // The menu is anchored to the FAB, or to the fragment root when there is no FAB,
                // and aligned to the right with a shadow dim.
                menu.showMenuWithScreenAlignment(
                    fragmentManager = fragment.childFragmentManager,
                    anchorView = fragment.fab ?: fragment.requireView(),
                    horizontalAlignment = HorizontalAlignment.RIGHT,
                    dimType = DimType.SHADOW,
                )
            }
        }
    }

    private fun showBlankScreen(config: BlankConfig) {
        // requireContext inside context means this needs an attached fragment.
        fragment.startActivity(BlankActivity.getIntent(context, config))
    }

    private fun showCardScreen(config: CertificateEntityCardConfig) {
        fragment.showCertificateCard(config)
    }

    /**
     * Opens the organisation list panel when the feature provider is installed, and otherwise
     * reports through safeIse.
     */
    private fun showContractorSelectionScreen(params: OurOrgParams) {
        val feature = ESignsPlugin.ourOrgFeatureProvider?.get()
        if (feature != null) {
            // Only a SelectedOrganizations result counts, and only its first organisation is
            // passed on. Other results, or an empty selection, send nothing.
            feature.ourOrgList(fragment) { result ->
                (result as? OurOrgListFragmentResult.SelectedOrganizations)
                    ?.organisations
                    ?.firstOrNull()
                    ?.let { organisation ->
                        onEvent(RegistryEvent.UiEvent.OrganizationSelected(organisation))
                    }
            }
                .createPanel(fragment.requireContext(), params)
                .show(fragment.childFragmentManager, null)
        } else {
            safeIse(this, "OurOrgFeature не установлена.")
        }
    }

    private fun showDialog(contentCreator: ContentCreatorParcelable) {
        // Shows the content as a movable dialog in the child fragment manager, so it belongs to
        // this fragment.
        fragment.childFragmentManager.showMovableDialog(contentCreator)
    }

    private fun showNewAuthorityScreen(contractorId: Long) {
        // Creation of the new authority is handed to the authorities component with the chosen
        // contractor id.
        authoritiesComponent.createNewSignatureAuthority(contractorId)
    }

    private fun showRegisterOptionsScreen(hasNfcOption: Boolean) {
        // The NFC flag goes into the dialog content creator, which decides the shown options.
        showDialog(RegisterCertificateContentFragmentCreator(hasNfcOption))
    }

    private fun showRevokeOptionsScreen(entity: CertificateOrPetition, reasons: List<Reason>) {
        // The creator is tagged with REGISTRY so results come back to this screen; see the
        // RevokeRequestEvent filter in listenBusEvents.
        showDialog(RevokeCertificateContentFragmentCreator(ScreenType.REGISTRY, entity, reasons))
    }

    // region Label consumption

    internal fun consume(label: RegistryLabel) {
        // Maps each store label to one UI action. ShowPasswordInput does nothing beyond the
        // safeNpe report when the PIN feature is absent.
        when (label) {
            is RegistryLabel.ShowBlankScreen -> showBlankScreen(label.config)
            is RegistryLabel.ShowCardScreen -> showCardScreen(label.config)
            is RegistryLabel.ShowContractorSelectionScreen -> showContractorSelectionScreen(label.params)
            is RegistryLabel.ShowDialog -> fragment.childFragmentManager.showFragmentDialog(label.dialog)
            is RegistryLabel.ShowNewAuthorityScreen -> showNewAuthorityScreen(label.contractorId)
            is RegistryLabel.RunRegistration -> fragment.runRegistration(label.useCase)
            is RegistryLabel.ShowMessage -> fragment.showMessage(label.messageData)
            is RegistryLabel.ShowPasswordInput -> pinCodeFeature?.show(fragment, label.useCase)
            is RegistryLabel.ShowAddOptionsScreen -> showAddOptionsMenu(label.issueTypes)
            is RegistryLabel.ShowRegisterOptionsScreen -> showRegisterOptionsScreen(label.hasNfcOption)
            is RegistryLabel.ShowRevokeOptionsScreen -> showRevokeOptionsScreen(label.entity, label.reasons)
            is RegistryLabel.Close -> fragment.navigateBack()
        }
    }

    // endregion

    //region Intent converter
    internal fun toIntent(event: RegistryEvent): RegistryIntent = when (event) {
        is RegistryEvent.UiEvent.AddClicked -> RegistryIntent.AddClicked
        is RegistryEvent.UiEvent.OptionClicked -> RegistryIntent.OptionClicked(event.option)
        // InputDismissed is an object, so it is matched by equality rather than by type.
        RegistryEvent.UiEvent.InputDismissed -> RegistryIntent.InputDismissed
        is RegistryEvent.UiEvent.RegistrationCompleted -> RegistryIntent.RegistrationCompleted(event.result)
        is RegistryEvent.UiEvent.OrganizationSelected -> RegistryIntent.OrganizationSelected(event.organization)
        is RegistryEvent.UiEvent.PasswordEntered -> RegistryIntent.PasswordEntered(event.password)
        // A bus-driven state change and a user refresh both become the same Refreshed intent.
        RegistryEvent.StateEvent.Changed,
        is RegistryEvent.UiEvent.Refreshed -> RegistryIntent.Refreshed
    }

    // endregion

    // region Model factory

    internal suspend fun toModel(state: RegistryState): RegistryModel = default {
        // Seeds the collapse flag on the first call so that a collapse state present from the
        // start does not count as a change.
        if (lastIsOutdatedCollapsed == null) {
            lastIsOutdatedCollapsed = state.areOutdatedCertificatesCollapsed
        }

        val previousModel = lastModel
        val syncState = state.connectionStatus.toSyncState()
        val isNotConnected = state.connectionStatus == ConnectionStatus.NotConnected
        // These two statuses are the only ones in which a synced model may be kept as it is.
        val isObtainingData = state.connectionStatus == ConnectionStatus.ObtainingData

        // Пока синхронизированная модель ждёт данных или связи, список не пересобирается
        val certificatesListOutdated = previousModel == null || !previousModel.isSynced ||
                !isObtainingData && !isNotConnected ||
                lastIsOutdatedCollapsed != state.areOutdatedCertificatesCollapsed

        // The list is rebuilt if there is no previous model, the previous model is not synced, the
        // status is neither NotConnected nor ObtainingData, or the collapse flag changed. For
        // example, a synced previous model with status NotConnected and an unchanged flag reuses
        // the previous model.
        if (certificatesListOutdated) {
            val validListData = getValidSection(
                state = state.validCertificateEntitiesState,
                isSyncedAtLeastOnce = state.isSyncedAtLeastOnce
            )
            // Autoselection is built only when the state carries a non-null flag.
            val autoselectionItem = state.isAutoselectionEnabled?.let { isEnabled ->
                getAutoselectionSection(
                    state = state.validCertificateEntitiesState,
                    isEnabled = isEnabled
                )
            }
            val authoritiesListData = state.authoritiesState?.let {
                getSections(it)
            }
            val outdatedListData = getOutdatedSection(
                state = state.outdatedCertificateEntitiesState,
                isSyncedAtLeastOnce = state.isSyncedAtLeastOnce
            )

            // The stub for an empty valid list is shown only after a sync, and only when
            // authorities exist. With no valid certificates and no authorities, no stub appears
            // and the list may be empty.
            val showValidListStub = validListData?.items.isNullOrEmpty()
                    && state.isSyncedAtLeastOnce
                    && !authoritiesListData?.data.isNullOrEmpty()

            // This value is written into the model's isSynced. So a model with neither valid
            // certificates nor authorities counts as not synced, and every later call rebuilds the
            // list.
            val shouldShowStaticContent = !validListData?.items.isNullOrEmpty() ||
                    !authoritiesListData?.data.isNullOrEmpty()

            val areOutdatedCertificatesCollapsed = state.areOutdatedCertificatesCollapsed

            // Section order is stub, valid certificates, autoselection, authorities, then
            // outdated. The non-null assertions rely on the isNullOrEmpty checks just before them.
            val sections = buildList {
                if (showValidListStub) {
                    add(
                        Section(
                            items = listOf(
                                BindingItem(
                                    item = stubContent,
                                    layoutId = R.layout.esigns_registry_stub_item,
                                    options = ItemOptions(null, null, 0, false, false, true, true, false)
                                )
                            ),
                            options = Options(false, false, false, NoCards, false, false)
                        )
                    )
                }
                if (!validListData?.items.isNullOrEmpty()) {
                    add(validListData!!)
                }
                if (!autoselectionItem?.items.isNullOrEmpty()) {
                    add(autoselectionItem!!)
                }
                if (!authoritiesListData?.data.isNullOrEmpty()) {
                    addAll(authoritiesListData!!.data)
                }
                // The header appears whenever outdated items exist, but their rows are added only
                // when the group is expanded.
                if (!outdatedListData?.items.isNullOrEmpty()) {
                    add(getOutdatedHeader(areOutdatedCertificatesCollapsed))

                    if (!areOutdatedCertificatesCollapsed) {
                        add(outdatedListData!!)
                    }
                }
            }

            // The model is built and both caches are written on the main dispatcher. Since render
            // also happens on main, lastModel is never updated while a render is running.
            main {
                buildRegistryModel(
                    state = state,
                    isNotConnected = isNotConnected,
                    isListVisible = sections.isNotEmpty(),
                    sections = sections,
                    syncState = syncState,
                    isFabEnabled = !isNotConnected,
                    lastModelValue = previousModel
                ).copy(isSynced = shouldShowStaticContent).also {
                    lastModel = it
                    lastIsOutdatedCollapsed = state.areOutdatedCertificatesCollapsed
                }
            }
        } else {
            // previousModel is non-null here because a null previous model forces the rebuild
            // branch. The collapse flag is still updated so a later change is detected.
            main { previousModel!! }.also {
                lastModel = it
                lastIsOutdatedCollapsed = state.areOutdatedCertificatesCollapsed
            }
        }
    }

    // endregion

    //region Lifecycle overrides

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Setup and teardown follow the fragment lifecycle. ON_CREATE binds and creates the PIN
        // feature. ON_RESUME and ON_PAUSE attach and detach the PIN cancel observer. ON_DESTROY
        // releases everything.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                attachBinder()
                listenBusEvents()
                // The controller passes itself as the PIN repository, so entered codes come back
                // through onCodeEntered.
                pinCodeFeature = PinCodeFeatureFacade.createPinCodeFeature(fragment) { this }
            }

            Lifecycle.Event.ON_START -> rerender()
            Lifecycle.Event.ON_RESUME -> {
                // Listening starts on resume because the observer uses viewLifecycleOwner, which
                // exists only while the view does.
                pinCodeFeature?.let(::listen)
                setFabStyle()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Removes the cancel observer before hiding, so the hide itself does not send
                // InputDismissed. It also keeps the next resume from adding a second observer.
                pinCodeFeature?.onCanceled?.removeObservers(fragment.viewLifecycleOwner)
                pinCodeFeature?.hide(fragment)
            }

            // Leaves the shared FAB enabled when the screen goes to the background.
            Lifecycle.Event.ON_STOP -> enableFabIfNeeded()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    // endregion

    override fun onEvent(event: RegistryEvent) = store.accept(toIntent(event))

    /**
     * Snapshot stored by getQuickMenu: the two item flags are the cache key and the menu is the
     * cached value.
     */
    internal data class QuickMenuState(
        val hasSabyUesItem: Boolean,
        val hasGoskeyItem: Boolean,
        val menu: QuickActionMenu,
    )
}
