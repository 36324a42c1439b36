/*
 * Turns the selection state and this screen's store state into list models for one certificate's
 * powers of attorney, and turns user taps back into store intents. models() combines the host's
 * state flow with the store's, and toModel picks placeholder or data sections for the certificate
 * matching thumbprint. Item, option and spoiler taps become events, which toIntent maps to
 * intents. Labels from the store drive navigation or push updated powers of attorney to the
 * selection host. Toolbar actions are cleared when the view is created and again on destroy.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import android.view.View
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionState
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.provideStore

internal class PoasListController(
    fragment: PoasListFragment,
    viewFactory: (View) -> PoasListView,
    private val thumbprint: Thumbprint,
    private val selectionHost: SelectionHost,
    private val navigationController: SelectionNavigationController,
    private val toolbarController: SelectionToolbarController,
    storeFactory: PoasListStoreFactory,
    private val mapper: PoasListMapper,
    private val placeholderFactory: PoaPlaceholderFactory,
) : ViewController<PoasListEvent, PoasListIntent, PoasListState, PoasListLabel, PoasListView, PoasListModel>(fragment, viewFactory),
    NpeHandler by fragment {

    /**
     * The factory lambda receives the argument that provideStore supplies, plus this controller's
     * thumbprint, so the store works on a single certificate.
     */
    override val store: PoasListStore = provideStore(fragment, PoasListStore::class) {
        storeFactory.create(it, thumbprint)
    }

    private fun clearToolbarActions() {
        toolbarController.setActions(emptyList())
    }

    /**
     * Suitable items are selectable, while not-suitable ones go into the spoiler and cannot be
     * selected. The spoiler is collapsed only if there are suitable items and the state asks for
     * it. For example, with zero suitable items it is shown expanded even when isSpoilerCollapsed
     * is true.
     */
    private fun createDataSections(text: String, poasData: PoasData, isSpoilerCollapsed: Boolean): Sections {
        val notSuitablePoasData = EntityListData(
            text = text,
            items = poasData.suitable,
            areItemsSelectable = true,
            spoilerTitle = fragment.getString(R.string.cryop_selection_spoiler_not_suitable),
            spoilerItems = poasData.notSuitable,
            isSpoilerCollapsed = poasData.suitable.isNotEmpty() && isSpoilerCollapsed,
            areSpoilerItemsSelectable = false
        )
        // toSections is called inside with(mapper) because it needs the mapper as its receiver.
        // Each tap handler routes back to this controller so the tap becomes an event.
        return with(mapper) {
            (notSuitablePoasData).toSections(
                itemHandler = ::onPoaClicked,
                optionHandler = ::onOptionClicked,
                spoilerHandler = ::onSpoilerClicked
            )
        }
    }

    /**
     * Shows two placeholder entries, built from factory indices 0 and 1, while the real data is
     * missing. Their handlers are empty, so taps on placeholders do nothing.
     */
    private fun createPlaceholderSections(): Sections {
        val initialPoasData = EntityListData<PowerOfAttorney>(
            items = List(2) { placeholderFactory.create(it) }
        )
        return with(mapper) {
            (initialPoasData).toSections(
                itemHandler = {},
                optionHandler = {},
                spoilerHandler = {}
            )
        }
    }

    /**
     * Only ShowDetails options produce an event, and every other option type is ignored here.
     */
    internal fun onOptionClicked(option: EntityListOption<PowerOfAttorney>) {
        if (option is EntityListOption.ShowDetails) {
            onEvent(PoasListEvent.PoaDetailsClicked(option.entity))
        }
    }

    /**
     * Обработчик нажатия на МЧД.
     */
    internal fun onPoaClicked(poa: PowerOfAttorney) {
        onEvent(PoasListEvent.PoaClicked(poa))
    }

    internal fun onSpoilerClicked() {
        onEvent(PoasListEvent.SpoilerClicked)
    }

    /**
     * Removes this screen's toolbar actions before the base class tears the controller down.
     */
    override fun destroy() {
        clearToolbarActions()
        super.destroy()
    }

    override fun models(): Flow<PoasListModel> {
        // combine emits only after both flows have emitted once, and then again on every later
        // emission from either flow.
        return combine(selectionHost.states, store.states, ::toModel)
    }

    /**
     * Each store label is mapped to a single side effect: navigation, setting the result, or
     * updating the host's powers of attorney.
     */
    override fun PoasListLabel.consume() {
        val label = this
        when (label) {
            is PoasListLabel.BackToCertificates -> navigationController.openScreen(SelectionScreen.List.Certificates)
            is PoasListLabel.OpenPoaDetails -> navigationController.openPoaDetails(label.url, label.title)
            is PoasListLabel.SetResult -> navigationController.setResult(label.result)
            is PoasListLabel.UpdatePoas -> selectionHost.updatePoas(label.thumbprint, label.poas)
        }
    }

    override fun onViewCreated(view: PoasListView) {
        // Starts the screen with an empty toolbar.
        clearToolbarActions()
    }

    /**
     * Maps each of the three events one-to-one onto its intent.
     */
    override fun PoasListEvent.toIntent(): PoasListIntent {
        return when (this) {
            is PoasListEvent.PoaClicked -> PoasListIntent.HandlePoaClick(poa)
            is PoasListEvent.SpoilerClicked -> PoasListIntent.HandleSpoilerClick
            is PoasListEvent.PoaDetailsClicked -> PoasListIntent.HandlePoaDetailsClick(poa)
        }
    }

    override fun PoasListState.toModel(): PoasListModel {
        // Reads the host's current state snapshot instead of its flow, so the result reflects the
        // host state at call time.
        return toModel(selectionHost.state, this)
    }

    override fun Event.toSupportedOrNull(): PoasListEvent? {
        // Returns null for any event that is not a PoasListEvent, so such events are not turned
        // into intents here.
        return this as? PoasListEvent
    }

    private fun toModel(selectionState: SelectionState, state: PoasListState): PoasListModel {
        // Looks up the certificate entry by this controller's thumbprint. A missing entry, null
        // poas or empty poas all fall back to placeholders.
        val screenData = selectionState.data.findCertificateData(thumbprint)
        val poas = screenData?.poas
        val sections = when {
            screenData == null || poas == null || poas.isEmpty() -> {
                createPlaceholderSections()
            }
            else -> {
                // A null whyNotAcceptable becomes empty text rather than null.
                createDataSections(
                    text = screenData.certificate.whyNotAcceptable.orEmpty(),
                    poasData = poas,
                    isSpoilerCollapsed = state.isSpoilerCollapsed
                )
            }
        }
        return PoasListModel(sections)
    }
}
