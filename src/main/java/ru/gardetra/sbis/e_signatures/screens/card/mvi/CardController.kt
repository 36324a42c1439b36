/*
 * Connects the certificate card screen (a fragment) to an MVIKotlin store and its view. The
 * controller registers itself as a lifecycle observer when constructed. On ON_CREATE it binds
 * store states and labels to a view built by viewFactory, subscribes to screen events on the
 * EventBus and starts listening for PIN input cancellation. User actions, bus events, PIN
 * callbacks and item callbacks all become CardEvent values, which onEvent converts to CardIntent
 * for the store. Each store state becomes a CardModel (list sections, stub, top menu button, apply
 * button), with the previous model used to decide list visibility. Each label is carried out as
 * navigation, a dialog, a message, a bus post or a backup storage update.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ScreenButtonModel
import ru.gardetra.sbis.design.stubview.StubViewCase
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.data_utils.toSyncState
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.default
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.hideKeyboard
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_common.presentation_utils.showDialog
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.showMovableDialog
import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.UiContract
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.ScreenEvent
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.PetitionButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.content_creators.RevokeCertificateContentFragmentCreator
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showAgreementScreen
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showCardScreen
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showGenerationScreen
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.showInstallationScreen
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankActivity
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStore
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment
import ru.gardetra.sbis.e_signatures.screens.card.presentation.content_creators.ProtectionContentFragmentCreator
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardMapper
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CertificateEntityState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent

/**
 * Контроллер экрана [CardFragment]
 *
 * @property fragment Фрагмент карточки
 * @property viewFactory Фабрика создания представления
 * @property cardMapper Мапер из модели в параметры отображения на экране
 * @property authoritiesComponent Компонент с блоками доступных и недоступных полномочий на сертификате
 * @property backupComponent API для обновления сертификатов в защищенном хранилище
 * @param cardStoreFactory Фабрика создания стора
 */
internal class CardController @AssistedInject constructor(
    @Assisted private val fragment: CardFragment,
    @Assisted private val viewFactory: (View) -> CardView,
    private val cardMapper: CardMapper,
    private val authoritiesComponent: ContractorAuthoritiesComponent?,
    private val backupComponent: CertificatesBackupComponent,
    cardStoreFactory: CardStoreFactory
) : UiContract.Controller<CardEvent>, LifecycleEventObserver, PinCodeRepository<Unit>, ScopeHolder {

    /**
     * Holds the last model sent to the view. toModel reads it to decide whether the list stays
     * visible during a new sync, then replaces it with every new model. release clears it.
     */
    private var lastModel: CardModel? = null

    /**
     * Obtained through provideStore using the CardStore class; the lambda builds the store from
     * the argument provideStore passes in. As a property initializer it runs before init, so the
     * store exists when ON_CREATE binds it.
     */
    internal val store: CardStore = fragment.provideStore(CardStore::class) {
        cardStoreFactory.create(it)
    }

    /**
     * The fragment's lifecycleScope, which is cancelled when the fragment lifecycle is destroyed.
     * The EventBus subscription in listenBusEvents is tied to this scope.
     */
    override val coroutineScope: LifecycleCoroutineScope = fragment.lifecycleScope

    /** Событие общего обновления для других экранов */
    private val commonUpdateEvent by lazy { ScreenEvent.CommonUpdateEvent(ScreenType.CARD) }

    /**
     * Created eagerly with this controller as its PinCodeRepository, so entered codes and retry
     * requests come back to onCodeEntered and onRetry. While the field is null (for example after
     * release), the getter passes the PinCodeFeature class to safeNpe and yields null. That is why
     * every use goes through a safe call.
     */
    private var pinCodeFeature: PinCodeFeature<*>? = PinCodeFeatureFacade.createPinCodeFeature(fragment) { this }
        get() = field ?: run {
            safeNpe(PinCodeFeature::class)
            null
        }

    /**
     * Resolved on each access through requireContext, so it must only be read while the fragment
     * is attached to a context.
     */
    private val context: Context get() = fragment.requireContext()

    init {
        // Registering during construction means the fragment only has to create the controller;
        // all later setup and teardown is driven by the lifecycle events handled in
        // onStateChanged.
        fragment.lifecycle.addObserver(this)
    }

    // region LifecycleObserver

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_CREATE performs the one-time setup: binding, bus subscription and PIN cancel
        // listening. ON_PAUSE hides any PIN input shown on the fragment. ON_DESTROY drops
        // references and unregisters the observer. All other events are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The binder must be attached before any state is rendered, since it is the only
                // path from store states to the view.
                attachBinder()
                listenBusEvents()
                pinCodeFeature?.listen()
            }
            Lifecycle.Event.ON_PAUSE -> pinCodeFeature?.hide(fragment)
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    // endregion

    // region UI

    override fun onEvent(event: CardEvent) {
        // The single entry point into the store. The view, the EventBus handlers, the PIN
        // callbacks and the item and menu callbacks built in toModel all end here, so every source
        // goes through toIntent.
        store.accept(event.toIntent())
    }

    // endregion

    // region PinCodeRepository

    override fun onCodeEntered(digits: String) {
        // Forwards the code on the main dispatcher, so the store receives the intent on the main
        // thread whatever thread the PIN feature calls back on.
        safeLaunch(Dispatchers.Main) {
            onEvent(CardEvent.UiEvent.CodeEntered(digits))
        }
    }

    override fun onRetry() {
        // A resend request becomes ResendCodeClicked, so the store decides how a new code is
        // requested.
        onEvent(CardEvent.UiEvent.ResendCodeClicked)
    }

    /**
     * Returning false for every error keeps the entered digits in the PIN input.
     */
    override fun needCleanCode(error: Throwable): Boolean = false

    /**
     * Returning false for every error keeps the PIN input open after a failure instead of closing
     * it.
     */
    override fun needCloseOnError(error: Throwable): Boolean = false

    // endregion

    // region Preparation

    private fun attachBinder() {
        // Uses CREATE_DESTROY mode, so the binding lives from creation to destruction. Every state
        // is mapped through toModel before it reaches the view, and every label is carried out by
        // consume.
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                store.states.map { it.toModel() }.bindTo(view)
                store.labels.bindTo { it.consume() }
            }
        }
    }

    private fun PinCodeFeature<*>.listen() {
        // Cancelling the PIN input is reported as CodeEntered with a null code, so the store
        // handles cancellation through the same intent as a real code. The observation is tied to
        // viewLifecycleOwner.
        onCanceled.observe(fragment.viewLifecycleOwner) {
            onEvent(CardEvent.UiEvent.CodeEntered(null))
        }
    }

    private fun listenBusEvents() {
        // Listens to ScreenEvent on the shared bus for as long as coroutineScope lives. Only the
        // two subtypes below are handled.
        EventBus.subscribe(ScreenEvent::class.java, coroutineScope) { event ->
            when (event) {
                is ScreenEvent.CommonUpdateEvent -> {
                    // sendCommonUpdateEvent posts with ScreenType.CARD, so updates this screen
                    // posts itself are skipped. Only updates from other screen types trigger a
                    // refresh here.
                    if (event.screenType != ScreenType.CARD) onCommonUpdateEvent()
                }
                is ScreenEvent.RevokeRequestEvent -> {
                    // Revoke requests are handled only when addressed to CARD.
                    // showRevokeOptionsScreen creates its panel with that screen type.
                    if (event.screenType != ScreenType.CARD) return@subscribe
                    onRevokeRequestEvent(entity = event.entity)
                }
            }
        }
    }

    private fun release() {
        // After this, pinCodeFeature reads as null and every PIN call becomes a no-op. Removing
        // the observer stops any further lifecycle callbacks.
        pinCodeFeature = null
        lastModel = null
        fragment.lifecycle.removeObserver(this)
    }

    // endregion

    // region Data

    private fun CardEvent.toIntent(): CardIntent = when (this) {
        is CardEvent.StateEvent.Changed -> CardIntent.Refreshed
        is CardEvent.UiEvent.Refreshed -> CardIntent.Refreshed
        is CardEvent.UiEvent.MenuClicked -> CardIntent.MenuClicked
        is CardEvent.UiEvent.OptionClicked -> CardIntent.OptionClicked(option)
        is CardEvent.UiEvent.InputChanged -> CardIntent.InputChanged(type, value)
        is CardEvent.UiEvent.CodeEntered -> CardIntent.CodeEntered(code)
        is CardEvent.UiEvent.ResendCodeClicked -> CardIntent.ResendCodeClicked
        is CardEvent.UiEvent.OutdatedAuthoritiesHeaderClicked -> CardIntent.OutdatedAuthoritiesHeaderClicked
        is CardEvent.UiEvent.ProtectionTypeClicked -> CardIntent.ProtectionTypeClicked
        is CardEvent.UiEvent.ReadersClicked -> CardIntent.ReadersClicked
        is CardEvent.UiEvent.AdditionalDetailsClicked -> CardIntent.AdditionalDetailsClicked
    }

    /**
     * Возвращает модель представления [CardModel], построенную по состоянию [CardState]
     */
    private suspend fun CardState.toModel(): CardModel = default {
        // Read once, before any work, so the visibility decision uses the model that was on screen
        // before this state arrived.
        val previousModel = lastModel
        // The sync indicator is derived from the connection status; only NotConnected also affects
        // list visibility and the stub content.
        val syncState = connectionStatus.toSyncState()
        val isNotConnected = connectionStatus == ConnectionStatus.NotConnected
        val entitySection = certificateEntityState.getSections(
            protectionState,
            additionalDetailsState,
            readersState
        )
        // A null expansion flag counts as collapsed. The header callback re-enters the store
        // through onEvent as OutdatedAuthoritiesHeaderClicked.
        val authoritiesSections = authoritiesState.getSections(areAuthoritiesExpanded ?: false) {
            onEvent(CardEvent.UiEvent.OutdatedAuthoritiesHeaderClicked)
        }
        val menuItem = certificateEntityState.menuItem
        val hasEntitySection = entitySection != null
        val hasAuthoritiesSections = authoritiesSections != null
        // True only when the entity section exists and has exactly one item; a null section
        // compares null with 1 and gives false.
        val hasSingleItem = entitySection?.items?.size == 1
        val wasListVisible = previousModel?.isListVisible == true
        val isSyncedWithData = isSynced && hasEntitySection
        // До завершения синхронизации список остаётся видимым, если он уже был показан или нет связи
        val isKeptWhileSyncing = !isSynced && (wasListVisible || isNotConnected)
        // Worked cases. Synced with an entity section: the list shows and the stub is hidden.
        // Synced without one: the list is hidden and the stub shows. Not synced with the list
        // already visible: the list is kept. Not synced, first model, connected: both are hidden.
        // Not synced and NotConnected: the list shows, with the stub content set to NO_CONNECTION.
        val isListVisible = isSyncedWithData || isKeptWhileSyncing
        // The stub is shown only after sync and only when the list is not, so both are never
        // visible together.
        val isStubVisible = isSynced && !isListVisible
        // Expands the last section only when the whole card is a single entity item with no
        // authority sections. For example, one card item with no status items and a null
        // authoritiesComponent gives true.
        val hasItemOnly = hasEntitySection && hasSingleItem && !hasAuthoritiesSections
        // Without a protection state the apply button is both hidden and disabled.
        val isProtectionTypeChanged = protectionState?.isTypeChanged ?: false
        val isProtectionAcceptable = protectionState?.isAcceptable ?: false

        // The entity section always comes first, followed by the authority sections in the order
        // the component returned them.
        val sections = buildList {
            if (entitySection != null) {
                add(entitySection)
            }
            authoritiesSections?.data?.let { addAll(it) }
        }

        // The sections are computed on the default dispatcher. The CardModel is built and
        // lastModel is written on the main dispatcher, so lastModel is always written from the
        // same thread.
        main {
            CardModel(
                sections = sections,
                stubContent = if (isNotConnected) StubViewCase.NO_CONNECTION.content else null,
                isListVisible = isListVisible,
                isStubVisible = isStubVisible,
                syncState = syncState,
                isLastSectionExpanded = hasItemOnly,
                menuItems = listOfNotNull(menuItem),
                buttonModel = ScreenButtonModel(
                    isVisible = isProtectionTypeChanged,
                    isEnabled = isProtectionAcceptable,
                    isLoading = false,
                    title = R.string.esigns_protection_apply,
                    callback = ProtectionClickHandler(this@CardController)
                )
            ).also { lastModel = it }
        }
    }

    /** Построить список секций с полномочиями по состоянию полномочий */
    private fun AuthorityListState?.getSections(
        areAuthoritiesExpanded: Boolean,
        onOutdatedHeaderClicked: () -> Unit
    ): Sections? {
        // No authority sections are produced when there is no authorities component or no
        // authorities state.
        val component: SignatureAuthorityListComponent = authoritiesComponent ?: return null
        val state = this ?: return null
        // The component's toListData, called on the state, builds the sections, using NoCards and
        // the expansion flag given by toModel.
        return with(component) { state.toListData(true, NoCards, onOutdatedHeaderClicked, areAuthoritiesExpanded) }
    }

    /** Построить список секций по полученным из состояния необходимым данным */
    private fun CertificateEntityState?.getSections(
        protectionState: ProtectionState?,
        detailsState: AdditionalDetailsState?,
        readersState: ReadersState?
    ): Section? {
        // A missing entity yields no section. toModel then treats the card as having no data,
        // which hides the list after sync.
        val entity = this?.entity ?: return null
        val statusSectionItems = with(cardMapper) {
            // Status items come from the mapper. Clicking one sends OptionClicked with the option
            // the item provides.
            entity.toStatusItems { option -> onEvent(CardEvent.UiEvent.OptionClicked(option)) }
        }
        // The petition button runs RunPetition for this entity through onEvent; the two flags
        // passed after the callback are used as given.
        val buttonModel = PetitionButtonModel.create(
            entity,
            { onEvent(CardEvent.UiEvent.OptionClicked(CertificateEntityOption.RunPetition(entity))) },
            true,
            false
        )
        // The card item is first in the section only when there are no status items. Missing
        // details and readers states default to fresh empty states. If the mapper returns null,
        // the whole section is dropped, even when status items exist.
        val cardSectionItem = with(cardMapper) { entity.toCertificateEntityCardItem(
            isFirst = statusSectionItems.isEmpty(),
            protectionState = protectionState,
            detailsState = detailsState ?: AdditionalDetailsState(),
            readersState = readersState ?: ReadersState(),
            buttonModel = buttonModel,
            onHiddenRemoveClicked = {
                onEvent(CardEvent.UiEvent.OptionClicked(CertificateEntityOption.LocalRemove(entity)))
            },
            onReportsCheckboxClicked = { isChecked ->
                onEvent(CardEvent.UiEvent.OptionClicked(CertificateEntityOption.SetReporting(entity, isChecked)))
            },
            onCurrentProtectionTypeClicked = {
                onEvent(CardEvent.UiEvent.ProtectionTypeClicked)
            },
            onReadersClicked = {
                onEvent(CardEvent.UiEvent.ReadersClicked)
            },
            onAdditionalDetailsClicked = {
                onEvent(CardEvent.UiEvent.AdditionalDetailsClicked)
            },
            onInputChanged = { type, value ->
                onEvent(CardEvent.UiEvent.InputChanged(type, value))
            }
        ) } ?: return null

        val certificate = entity.certificate
        // The autousage and URL callbacks call store.accept directly instead of onEvent. The
        // effect is the same, because toIntent maps OptionClicked to CardIntent.OptionClicked one
        // to one.
        val autousageItem = with(cardMapper) {
            entity.toAutousageSwitcherItem(
                certificate?.isAutoUsageEnabled,
                isAutousageRestricted
            ) { isChecked ->
                store.accept(CardIntent.OptionClicked(CertificateEntityOption.SetAutousage(entity, isChecked)))
            }
        }
        val urlButtonItem = with(cardMapper) {
            entity.toUrlButtonItem { data ->
                if (data is CardItemData.UrlButton) {
                    store.accept(CardIntent.OptionClicked(CertificateEntityOption.HandleUrl))
                }
            }
        }

        // Items the mapper returns as null are dropped. The order is card item, autousage switch,
        // then URL button.
        val detailsSectionItems = listOfNotNull(
            cardSectionItem,
            autousageItem,
            urlButtonItem
        )
        // The status items precede the details items in one flat section without dividers, cards
        // or sticky header.
        return Section(
            statusSectionItems + detailsSectionItems,
            Options(hasDividers = false, cardOption = NoCards, isSticky = false)
        )
    }

    /** Получить кнопку меню действий с сертификатом, если есть */
    private val CertificateEntityState?.menuItem: SbisTopNavigationActionItem?
        get() {
            val entity = this?.entity ?: return null
            // No top menu button is shown when the entity has none of the actions checked by
            // hasMenu.
            if (!entity.hasMenu) return null
            return SbisTopNavigationActionItem.IconButton(
                SbisTopNavigationIconButton(SabyIcon.Icon.settingsNew) {
                    onEvent(CardEvent.UiEvent.MenuClicked)
                }
            )
        }

    // endregion

    // region Menu

    private val CertificateOrPetition.hasMenu: Boolean
        get() = CertificateEntityDataHelper.isEntrustable(this) ||
            CertificateEntityDataHelper.isImportable(this) ||
            CertificateEntityDataHelper.isExportable(this) ||
            CertificateEntityDataHelper.isPauseable(this) ||
            CertificateEntityDataHelper.isResumeable(this) ||
            CertificateEntityDataHelper.isRevocable(this) ||
            canRemove

    /**
     * Builds the action menu in a fixed order: entrust, export, import, pause, resume, revoke,
     * delete. Titles are read from fragment resources each time the menu is built.
     */
    private val CertificateOrPetition.menu: SbisMenu
        get() {
            val entity = this
            val items = buildList<BaseMenuItem> {
                if (CertificateEntityDataHelper.isEntrustable(entity)) {
                    add(entity.entrustItem)
                }
                // Export is added only when the helper reports the entity exportable and not
                // importable. When both are reported, neither the export nor the import submenu is
                // added.
                if (CertificateEntityDataHelper.isExportable(entity) && !CertificateEntityDataHelper.isImportable(entity)) {
                    add(entity.exportItem)
                }
                if (CertificateEntityDataHelper.isImportable(entity) && !CertificateEntityDataHelper.isExportable(entity)) {
                    add(entity.importItem)
                }
                // Pause and resume follow the same rule: each is added only when the other is not
                // available.
                if (CertificateEntityDataHelper.isPauseable(entity) && !CertificateEntityDataHelper.isResumeable(entity)) {
                    add(entity.pauseItem)
                }
                if (CertificateEntityDataHelper.isResumeable(entity) && !CertificateEntityDataHelper.isPauseable(entity)) {
                    add(entity.resumeItem)
                }
                if (CertificateEntityDataHelper.isRevocable(entity)) {
                    add(entity.revokeItem)
                }
                if (entity.canRemove) {
                    add(entity.deleteItem)
                }
            }
            return SbisMenu(items)
        }

    /**
     * Choosing entrust sends OptionClicked with Entrust for this entity.
     */
    private val CertificateOrPetition.entrustItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_list_contractor_item_entrust_action)
            val option = CertificateEntityOption.Entrust(this)
            return SbisMenuItem(title, SabyIcon.Icon.share) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    /**
     * Export is a nested submenu with two entries: via Saby and to a file.
     */
    private val CertificateOrPetition.exportItem: BaseMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_option_copy)
            return SbisMenu(
                listOf(exportSabyItem, exportFileItem),
                title,
                SabyIcon.Icon.copy
            )
        }

    private val CertificateOrPetition.exportSabyItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_export_via_saby)
            // Both export operations set needPassword to true; the import operations below leave
            // it at its default.
            val option = CertificateEntityOption.ExecuteOperation(
                OperationData.Copying(
                    type = OperationData.Copying.Type.EXPORT,
                    method = OperationData.Copying.Method.SABY,
                    needPassword = true
                )
            )
            return SbisMenuItem(title) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.exportFileItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_export_to_file)
            val option = CertificateEntityOption.ExecuteOperation(
                OperationData.Copying(
                    type = OperationData.Copying.Type.EXPORT,
                    method = OperationData.Copying.Method.FILE,
                    needPassword = true
                )
            )
            return SbisMenuItem(title) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.importItem: BaseMenuItem
        get() {
            // The title depends on whether DeviceConfigurationUtils reports the context as a
            // tablet.
            val title = fragment.getString(
                if (DeviceConfigurationUtils.isTablet(context)) {
                    R.string.esigns_option_load_tablet
                } else {
                    R.string.esigns_option_load_phone
                }
            )
            // Import is a nested submenu with three entries: via Saby, from a file and via QR.
            return SbisMenu(
                listOf(importSabyItem, importFileItem, importQrItem),
                title,
                SabyIcon.Icon.downloadNew
            )
        }

    private val CertificateOrPetition.importSabyItem: SbisMenuItem
        get() {
            // This title goes through StringResourceProvider with substitutions rather than plain
            // getString.
            val title = StringResourceProvider.current.getStringWithSubstitutions(
                fragment.requireContext(),
                SubstitutableStringResource(R.string.esigns_import_via_saby_ecosystem)
            )
            val option = CertificateEntityOption.ExecuteOperation(
                OperationData.Copying(
                    type = OperationData.Copying.Type.IMPORT,
                    method = OperationData.Copying.Method.SABY
                )
            )
            return SbisMenuItem(title) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.importFileItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_import_from_file)
            val option = CertificateEntityOption.ExecuteOperation(
                OperationData.Copying(
                    type = OperationData.Copying.Type.IMPORT,
                    method = OperationData.Copying.Method.FILE
                )
            )
            return SbisMenuItem(title) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.importQrItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_import_via_qr_cryptopro)
            val option = CertificateEntityOption.ExecuteOperation(
                OperationData.Copying(
                    type = OperationData.Copying.Type.IMPORT,
                    method = OperationData.Copying.Method.QR
                )
            )
            return SbisMenuItem(title) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.pauseItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_option_pause)
            // Pause, resume, revoke and delete options carry this entity, while the copying
            // operations carry only OperationData.
            val option = CertificateEntityOption.Pause(this)
            return SbisMenuItem(title, SabyIcon.Icon.pause) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.resumeItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_option_resume)
            val option = CertificateEntityOption.Resume(this)
            return SbisMenuItem(title, SabyIcon.Icon.play) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.revokeItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_option_revoke)
            val option = CertificateEntityOption.Revoke(this)
            return SbisMenuItem(title, SabyIcon.Icon.signatureNone) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    private val CertificateOrPetition.deleteItem: SbisMenuItem
        get() {
            val title = fragment.getString(R.string.esigns_option_delete)
            // Delete uses the danger icon and text colour attributes from the design theme, unlike
            // the other menu items.
            val settings = MenuItemSettings(
                iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor),
                titleColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor)
            )
            val option = CertificateEntityOption.Delete(this)
            return SbisMenuItem(title, SabyIcon.Icon.erase, null, settings) {
                onEvent(CardEvent.UiEvent.OptionClicked(option))
            }
        }

    // endregion

    // region Labels

    private fun CardLabel.consume() {
        // Each label is carried out directly on the fragment or through a helper below. Revoke and
        // protection options open movable panels, and PIN input goes through pinCodeFeature.
        when (this) {
            is CardLabel.SendCommonUpdateEvent -> sendCommonUpdateEvent(isTerminal)
            is CardLabel.ShowMenu -> showMenu(entity)
            is CardLabel.ShowCardScreen -> showCardScreen(config)
            is CardLabel.ShowBlankScreen -> showBlankScreen(config)
            is CardLabel.ShowRevokeOptionsScreen -> showRevokeOptionsScreen(entity, reasons)
            is CardLabel.ShowProtectionOptionsScreen -> showProtectionOptionsScreen(allowedTypes, selectedType)
            is CardLabel.ShowDialog -> fragment.childFragmentManager.showDialog(dialog)
            is CardLabel.ShowGenerationScreen -> fragment.showGenerationScreen(uuid)
            is CardLabel.ShowInstallationScreen -> fragment.showInstallationScreen(uuid)
            is CardLabel.ShowAgreementScreen -> fragment.showAgreementScreen(data)
            is CardLabel.ShowMessage -> fragment.showMessage(messageData)
            is CardLabel.ShowPasswordInput -> showPasswordInput(useCase)
            is CardLabel.RunBrowser -> fragment.runBrowser(url)
            is CardLabel.HideKeyboard -> fragment.hideKeyboard()
            is CardLabel.UpdateInBackupStorage -> updateInBackupStorage(thumbprint, containerName)
        }
    }

    private fun sendCommonUpdateEvent(isTerminal: Boolean) {
        log("Вызов sendCommonUpdateEvent: isTerminal=$isTerminal")
        // The post comes first, so other screens receive the update before this screen is closed.
        // When isTerminal is true, the back press is then dispatched on main.
        safeLaunch {
            EventBus.post(commonUpdateEvent)
            if (isTerminal) {
                main {
                    // If the fragment has no activity, the safe calls skip the back press and the
                    // screen stays open.
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private fun showBlankScreen(config: BlankConfig) {
        // Opens BlankActivity as a separate activity, using an intent built from the config and
        // the current context.
        fragment.startActivity(BlankActivity.getIntent(context, config))
    }

    private fun showCardScreen(config: CertificateEntityCardConfig) {
        fragment.showCardScreen(config)
    }

    private fun showMenu(entity: CertificateOrPetition) {
        // Shows the menu through the child fragment manager, anchored to the top right of the
        // screen, with a shadow dim behind it.
        entity.menu.showMenu(
            fragment.childFragmentManager,
            ScreenVerticalLocator(VerticalAlignment.TOP),
            ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
            DimType.SHADOW
        )
    }

    private fun showMovablePanel(contentCreator: ContentCreatorParcelable) {
        // Movable panels are shown through the child fragment manager, so they belong to this
        // fragment.
        fragment.childFragmentManager.showMovableDialog(contentCreator)
    }

    private fun showPasswordInput(useCase: PinCodeUseCase) {
        // Does nothing when the PIN feature is null, for example after release.
        pinCodeFeature?.show(fragment, useCase)
    }

    private fun showProtectionOptionsScreen(
        allowedTypes: Set<AccessTypeToSign>,
        selectedType: AccessTypeToSign?
    ) {
        // The panel receives the allowed protection types and the currently selected one, which
        // may be null.
        showMovablePanel(ProtectionContentFragmentCreator(allowedTypes, selectedType))
    }

    private fun showRevokeOptionsScreen(entity: CertificateOrPetition, reasons: List<Reason>) {
        // Passing ScreenType.CARD ties the panel to this screen, matching the screenType check in
        // listenBusEvents.
        showMovablePanel(RevokeCertificateContentFragmentCreator(ScreenType.CARD, entity, reasons))
    }

    // endregion

    // region Events

    /** Событие получено через Общую шину */
    private fun onCommonUpdateEvent() {
        // A common update from another screen is fed in as StateEvent.Changed, which toIntent maps
        // to Refreshed, the same intent as a manual refresh.
        onEvent(CardEvent.StateEvent.Changed)
    }

    /** Пользователь запросил отзыв сертификата [CertificateEntityOption.Revoke] экземпляра [entity] */
    private fun onRevokeRequestEvent(entity: CertificateOrPetition) {
        // A revoke request from the bus becomes the same OptionClicked(Revoke) that choosing
        // revoke from the menu sends.
        onEvent(CardEvent.UiEvent.OptionClicked(CertificateEntityOption.Revoke(entity)))
    }

    // endregion

    /** Обновить данные о сертификате в хранилищах */
    private fun updateInBackupStorage(thumbprint: Thumbprint, containerName: String?) =
        backupComponent.update(thumbprint = thumbprint.value, containerName = containerName.orEmpty())
}
