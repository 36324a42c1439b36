/*
 * Connects the petitions list screen to the shared selection flow. The screen model and the
 * toolbar actions are both built from the selection host's state stream, not from this screen's
 * own store. Clicks on items become events, which are turned into intents for the store. Labels
 * coming back from the store open the card screen. Toolbar actions are bound once the view exists
 * and are cleared on destroy.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import android.view.View
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionsListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionState
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarActionModel
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.cryptography.generated.SelectionActionType
import ru.gardetra.sbis.cryptography.generated.UesPetition
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана списка заявок
 *
 * @param fragment экран списка заявок
 * @param viewFactory завод создания View
 * @param selectionHost хост транзакции подбора
 * @param navigationController контроллер навигации подбора
 * @param toolbarController контроллер ActionBar'а
 * @param storeFactory завод сторов
 * @param mapper завод маппинга
 *
 */
internal class PetitionsListController @AssistedInject constructor(
    @Assisted fragment: PetitionsListFragment,
    @Assisted viewFactory: (View) -> PetitionsListView,
    private val selectionHost: SelectionHost,
    private val navigationController: SelectionNavigationController,
    private val toolbarController: SelectionToolbarController,
    storeFactory: PetitionsListStoreFactory,
    private val mapper: PetitionsListMapper
) : ViewController<PetitionsListEvent, PetitionsListIntent, PetitionsListState, PetitionsListLabel, PetitionsListView, PetitionsListModel>(
    fragment, viewFactory
),
    NpeHandler by fragment {

    /**
     * The store is obtained through the fragment using the factory's create method, so its
     * lifetime is tied to that fragment.
     */
    override val store = fragment.provideStore<PetitionsListStore>(storeFactory::create)

    /**
     * Every selection host state emission is mapped into a fresh model, so the list redraws
     * whenever the shared selection data changes.
     */
    override fun models(): Flow<PetitionsListModel> = selectionHost.states.map { it.toModel() }

    /**
     * The statistic is sent before navigating, and it runs asynchronously.
     */
    override fun PetitionsListLabel.consume(): Unit = when (this) {
        is PetitionsListLabel.ShowCardScreen -> {
            sendStatistic(SelectionActionType.OPEN_UES_PETITION)
            navigationController.showCardScreen(config, CardReturnPolicy.REFRESH) // По возврату надо обновить список
        }
    }

    /**
     * Toolbar binding waits until the view is created, because the bindings added in
     * bindToolbarActions must exist alongside the view's other bindings.
     */
    override fun onViewCreated(view: PetitionsListView) {
        bindToolbarActions()
    }

    override fun PetitionsListEvent.toIntent(): PetitionsListIntent = when (this) {
        is PetitionsListEvent.PetitionClicked -> PetitionsListIntent.HandlePetitionClick(petition)
    }

    /**
     * The receiver is not read here; the model is built from the host's current state, so it
     * matches the one that models() emits.
     */
    override fun PetitionsListState.toModel() = selectionHost.state.toModel()

    /**
     * Only petition list events are accepted; any other event becomes null.
     */
    override fun Event.toSupportedOrNull(): PetitionsListEvent? = this as? PetitionsListEvent

    private fun SelectionState.toModel() = PetitionsListModel(sections = getSections())

    /**
     * Running inside the mapper scope makes toSections available. The spoiler always starts
     * expanded, and items are always selectable.
     */
    private fun SelectionState.getSections(): Sections = with(mapper) {
        EntityListData(
            items = data.petitions,
            spoilerTitle = fragment.getString(R.string.cryop_selection_spoiler_not_suitable),
            isSpoilerCollapsed = false,
            areItemsSelectable = true
        ).toSections(
            itemHandler = ::onPetitionClicked,
            optionHandler = {}, // для заявок недоступно
            spoilerHandler = {}  // для заявок недоступно
        )
    }

    /**
     * Item clicks go through onEvent, so toIntent turns them into HandlePetitionClick for the
     * store rather than handling them here.
     */
    internal fun onPetitionClicked(petition: UesPetition) {
        onEvent(PetitionsListEvent.PetitionClicked(petition))
    }

    private fun bindToolbarActions() {
        val toolbarActions = selectionHost.states.map {
            it.getToolbarActions()
        }
        // Each host state emission recalculates the actions and pushes them to the shared toolbar
        // controller.
        binders += bind { toolbarActions bindTo toolbarController::setActions }
    }

    private fun clearToolbarActions() {
        toolbarController.setActions(emptyList())
    }

    // Валидирует доступность меню действий. Можно искать сертификаты повторно, если уже когда-то хоть что-то нашли
    internal fun SelectionState.getToolbarActions(): List<SelectionToolbarActionModel> = when (data.petitions.isEmpty()) {
        // When there are no petitions, the toolbar shows no actions at all.
        true -> emptyList()

        false -> listOf(
            SelectionToolbarActionModel.Text(
                title = getRes(R.string.cryop_selection_option_search_more),
                isEnabled = this.isSynced && this.requestsCount == 0u,
                handler = {
                    sendStatistic(SelectionActionType.FIND_CERTS_AGAIN)
                    selectionHost.refreshData()
                }
            )
        )
    }

    private fun sendStatistic(action: SelectionActionType) {
        safeLaunch {
            selectionHost.sendStatistic(action)
        }
    }

    /**
     * The actions are cleared before the base cleanup, so the shared toolbar no longer shows this
     * screen's handlers after it is destroyed.
     */
    override fun destroy() {
        clearToolbarActions()
        super.destroy()
    }
}
