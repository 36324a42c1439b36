/*
 * Drives the certificate list of the selection flow: UI events become store intents, the shared
 * selection state and this list's store state are combined into a list model, and store labels are
 * passed to the navigation controller. Until the selection data is synced the list shows
 * placeholder rows with no-op handlers; once synced, suitable certificates are selectable items
 * and unsuitable ones sit under a spoiler. For as long as the view lives, a toolbar action derived
 * from the selection state is published and kept in step with it, and it is cleared on destroy
 * before the base teardown.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import android.view.View
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.selection2.base.CertificateData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificateListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificatesListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionState
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarActionModel
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * The fragment and the view factory are supplied per screen through assisted injection, and
 * NpeHandler calls are delegated to the fragment.
 */
internal class CertificatesListController @AssistedInject constructor(
        @Assisted fragment: CertificatesListFragment,
        @Assisted viewFactory: (View) -> CertificatesListView,
        private val selectionHost: SelectionHost,
        private val navigationController: SelectionNavigationController,
        private val toolbarController: SelectionToolbarController,
        storeFactory: CertificatesListStoreFactory,
        private val mapper: CertificatesListMapper,
        private val placeholderFactory: CertificatePlaceholderFactory
) : ViewController<
        CertificatesListEvent,
        CertificatesListIntent,
        CertificatesListState,
        CertificatesListLabel,
        CertificatesListView,
        CertificatesListModel>(
        fragment,
        viewFactory), NpeHandler by fragment {

    /**
     * The store is obtained through the fragment, keyed by CertificatesListStore's class and built
     * with storeFactory::create.
     */
    override val store = fragment.provideStore(CertificatesListStore::class, storeFactory::create)

    override fun onViewCreated(view: CertificatesListView) {
        // Toolbar actions are bound only once the view exists, and the binder is added to the same
        // binders collection the base controller holds.
        bindToolbarActions()
    }

    /**
     * Uses the current selectionHost.state snapshot, so it builds the same model that models()
     * would emit for these two states.
     */
    override fun CertificatesListState.toModel(): CertificatesListModel {
        val state = this
        return toModel(selectionHost.state, state)
    }

    /**
     * Events of any other type yield null instead of an intent.
     */
    override fun Event.toSupportedOrNull(): CertificatesListEvent? {
        val event = this
        return event as? CertificatesListEvent
    }

    /**
     * Each UI event maps to exactly one intent, and the certificate it carries is passed through
     * unchanged.
     */
    override fun CertificatesListEvent.toIntent(): CertificatesListIntent = when (val event = this) {
        is CertificatesListEvent.RefreshClicked -> CertificatesListIntent.HandleRefreshClick
        is CertificatesListEvent.CertificateClicked -> CertificatesListIntent.HandleCertificateClick(event.certificate)
        is CertificatesListEvent.CertificateDetailsClicked -> CertificatesListIntent.HandleCertificateDetailsClick(event.certificate)
        is CertificatesListEvent.CertificatePoaClicked -> CertificatesListIntent.HandleCertificatePoaClick(event.certificate)
        is CertificatesListEvent.SpoilerClicked -> CertificatesListIntent.HandleSpoilerClick
    }

    override fun models(): Flow<CertificatesListModel> {
        // combine emits only after both flows have produced a value, then again whenever either of
        // them changes.
        return selectionHost.states.combine(store.states) { selectionState, state ->
            toModel(selectionState, state)
        }
    }

    override fun CertificatesListLabel.consume() {
        val label = this
        // Every label is handed to the navigation controller, and the store's data rides along
        // unchanged.
        when (label) {
            is CertificatesListLabel.OpenScreen -> navigationController.openScreen(label.screen)
            is CertificatesListLabel.SetResult -> navigationController.setResult(label.result)
            is CertificatesListLabel.ShowCardScreen -> navigationController.showCardScreen(label.config)
        }
    }

    override fun destroy() {
        // The toolbar is cleared before the base teardown so that it keeps no action whose
        // callback sends events to this controller.
        clearToolbarActions()
        super.destroy()
    }

    private fun bindToolbarActions() {
        // Each selection state emission recomputes the toolbar actions from scratch.
        val models = selectionHost.states.map(::getToolbarActions)
        val controller = toolbarController::setActions
        binders += bind {
            models bindTo controller
        }
    }

    private fun clearToolbarActions() {
        toolbarController.setActions(emptyList())
    }

    private fun toModel(selectionState: SelectionState, state: CertificatesListState): CertificatesListModel {
        return CertificatesListModel(
                if (selectionState.isSynced) {
                    getDataSections(selectionState.data, state.isSpoilerCollapsed)
                } else {
                    getPlaceholderSections()
                }
        )
    }

    /**
     * The spoiler may stay collapsed only if suitable certificates exist. For example, with no
     * suitable certificates and a stored collapsed flag of true, the spoiler is shown expanded, so
     * the unsuitable ones stay visible. Unsuitable items can never be selected.
     */
    private fun getDataSections(data: SelectionData, isSpoilerCollapsed: Boolean): Sections {
        return with(mapper) {
            (EntityListData(
                        items = data.suitableCertificates.map(CertificateData::certificate),
                        areItemsSelectable = true,
                        spoilerTitle = fragment.getString(R.string.cryop_selection_spoiler_not_suitable),
                        spoilerItems = data.notSuitableCertificates.map(CertificateData::certificate),
                        isSpoilerCollapsed = !data.suitableCertificates.isEmpty() && isSpoilerCollapsed,
                        areSpoilerItemsSelectable = false,
                )).toSections(
                itemHandler = this@CertificatesListController::onCertificateClicked,
                optionHandler = this@CertificatesListController::onOptionClicked,
                spoilerHandler = this@CertificatesListController::onSpoilerClicked
            )
        }
    }

    /**
     * The range 0..1 yields two placeholder items, created from the indexes 0 and 1. Their
     * handlers do nothing because placeholders are not interactive.
     */
    private fun getPlaceholderSections(): Sections {
        return with(mapper) {
            (EntityListData(
                        items = (0..1).map(placeholderFactory::create)
                )).toSections(
                itemHandler = {},
                optionHandler = {},
                spoilerHandler = {}
            )
        }
    }

    /**
     * Passed to the mapper as the item handler, so a tap on a row reaches the store as an intent.
     */
    fun onCertificateClicked(certificate: Certificate) {
        onEvent(CertificatesListEvent.CertificateClicked(certificate))
    }

    fun onOptionClicked(option: EntityListOption<Certificate>) {
        // Only the details and power-of-attorney options send an event, and any other option type
        // matches no branch and is ignored.
        when (option) {
            is EntityListOption.ShowDetails -> {
                onEvent(CertificatesListEvent.CertificateDetailsClicked(option.entity))
            }
            is CertificateListOption.ShowPoas -> {
                onEvent(CertificatesListEvent.CertificatePoaClicked(option.entity))
            }
        }
    }

    /**
     * Toggling the spoiler goes through the store, which owns isSpoilerCollapsed.
     */
    fun onSpoilerClicked() {
        onEvent(CertificatesListEvent.SpoilerClicked)
    }

    fun getToolbarActions(selectionState: SelectionState): List<SelectionToolbarActionModel> {
        // No action is offered when the data is empty or holds a suitable certificate. Otherwise a
        // single search-more text action is offered. It is enabled only when the data is synced
        // and requestsCount is 0u, so it is disabled, for example, while one request is pending.
        return if (selectionState.data.isEmpty() || selectionState.data.hasSuitable) {
            emptyList()
        } else {
            listOf(SelectionToolbarActionModel.Text(
                    getRes(R.string.cryop_selection_option_search_more),
                    selectionState.isSynced && selectionState.requestsCount == 0u
            ) {
                // A click on the action is routed through the same event path as list events and
                // becomes HandleRefreshClick.
                onEvent(CertificatesListEvent.RefreshClicked)
            })
        }
    }
}
