/*
 * Builds the MVI store behind a filter screen, either the root screen or a nested selector screen.
 * create restores a saved State under a key made from the State class and the debug tag, starts
 * the store with an Init action and registers the live state for saving. Intents run as coroutines
 * in the executor, which turns them into Messages for the reducer and Labels for the UI; the
 * reducer only copies State. The open catalog, selector and period keys in State decide where
 * incoming results go and whether header labels may be published.
 */
package ru.gardetra.sbis.design.filter.content.store

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.content.getMenuItemId
import ru.gardetra.sbis.design.filter.content.putValueInBundle
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Intent
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Label
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.State
import ru.gardetra.sbis.design.filter.content.ui.FILTER_CHANGED_KEY_BUNDLE_KEY
import ru.gardetra.sbis.design.filter.content.ui.FILTER_CHANGED_VALUE_BUNDLE_KEY
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterKeyValue
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange

/**
 * Фабрика стора экрана фильтров.
 *
 * Стор держит фильтры экрана с текущими значениями: загружает их из источника, меняет значения
 * по действиям пользователя, открывает календари, каталоги и вложенные экраны селекторов и
 * сообщает об изменениях фильтра и его применении.
 *
 * @param storeFactory фабрика MVI сторов.
 */
internal class FilterContentStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * Создать стор экрана.
     *
     * @param storeKeeper хранилище состояния.
     * @param source источник фильтров экрана.
     * @param debugTag имя стора.
     * @param selectorItemModel фильтр-селектор, вложенным экраном которого является экран; null - корневой экран.
     */
    fun create(
        storeKeeper: StateKeeper,
        source: SbisFilterDataSource,
        debugTag: String,
        selectorItemModel: FilterItemModel.FilterItemModelSelector? = null
    ): FilterContentStore {
        // The debug tag is part of the key, so stores with different tags keep separate saved
        // states, while equal tags share one slot.
        val stateKey = "${State::class}_$debugTag"
        // consume gives the state saved under this key, or null on a first start; a restored state
        // becomes the initial state and sets isRestored in the Init action.
        val savedState = storeKeeper.consume(key = stateKey, clazz = State::class)
        // The anonymous object exposes the library store as FilterContentStore by delegation, and
        // autoInit starts it inside storeFactory.create. The state supplier is registered under
        // the same key consumed above, so a later create with this tag can restore it.
        return object : FilterContentStore, Store<Intent, State, Label> by storeFactory.create(
            name = debugTag,
            autoInit = true,
            initialState = savedState ?: State(),
            bootstrapper = SimpleBootstrapper(Action.Init(isRestored = savedState != null)),
            executorFactory = { FilterContentExecutor(source, selectorItemModel) },
            reducer = FilterContentReducer
        ) {}.also { store ->
            storeKeeper.register(key = stateKey) { store.state }
        }
    }

    /** Действия запуска стора. */
    internal sealed interface Action {
        /** Начать загрузку фильтров; [isRestored] - состояние восстановлено. */
        class Init(val isRestored: Boolean) : Action
    }

    /** Изменения состояния стора. */
    internal sealed interface Message {
        /** Загружены фильтры [items]. */
        class ItemsLoaded(val items: List<FilterItemValueModel>) : Message

        /** Фильтр [key] заменён на [item]. */
        class ItemUpdated(val key: String, val item: FilterItemModel<*>) : Message

        /** Выбраны элементы [items] фильтра-селектора [itemKey]. */
        class UpdatedSelectedSelectorItems(
            val itemKey: String,
            val items: List<SbisFilterSelectorItem<Serializable>>,
            val userValue: Map<String, List<SbisFilterSelectorItem<Serializable>>>? = null
        ) : Message

        /** Выбраны элементы [selectedItems] каталога [itemKey]. */
        class UpdatedCatalogValue(val itemKey: String, val selectedItems: List<SbisFilterSelectorItem<Serializable>>) : Message

        /** Промежуточный выбор в открытом каталоге. */
        class CatalogSelectionChanged(val selectedItems: List<SbisFilterSelectorItem<Serializable>>?) : Message

        /** Сменилась видимость кнопок шапки. */
        class UpdatedHeaderActions(val state: SbisFilterHeaderActionsState) : Message

        /** Открыт (или закрыт - null) вложенный экран селектора. */
        class OpenedSelector(val key: String?) : Message

        /** Открыт (или закрыт - null) календарь фильтра периода. */
        class OpenedPeriod(val key: String?) : Message

        /** Открыт (или закрыт - null) каталог. */
        class OpenedCatalog(val key: String?) : Message

        /** Кнопки шапки задаёт источник фильтров. */
        object ForceExternalHeaderActions : Message

        /** Вложенный экран закрывается после применения ([afterApply]). */
        class NestedScreenClosingFlag(val afterApply: Boolean) : Message
    }

    /**
     * Исполнитель стора. Его методы доступны функциям обработки сложных действий этого пакета.
     *
     * @property dataSource источник фильтров экрана.
     * @property parentItem фильтр-селектор родительского экрана; null - корневой экран.
     */
    internal class FilterContentExecutor(
        val dataSource: SbisFilterDataSource,
        val parentItem: FilterItemModel.FilterItemModelSelector?
    ) : Executor<Intent, Action, State, Message, Label> {

        /**
         * SupervisorJob keeps one failed coroutine from cancelling the others. Main.immediate runs
         * a launch made on the main thread at once, up to its first suspension, so intents sent in
         * a row start in the order they were sent.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        /**
         * init sets this before any action or intent arrives; dispatch, publish and getState throw
         * if they are used earlier.
         */
        private lateinit var callbacks: Executor.Callbacks<State, Message, Label>
        /**
         * Reads the state anew on every call, so helpers handed this lambda see the effect of
         * messages dispatched after they were called.
         */
        private val getState: () -> State = { callbacks.state }
        /**
         * Holds the running collection of the source's items stream; it is cancelled before a new
         * subscription, so that only one collection feeds the state.
         */
        private var itemsJob: Job? = null

        override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
            this.callbacks = callbacks
        }

        /**
         * Cancelling the scope stops the items and header stream collections and any intent that
         * is still suspended.
         */
        override fun dispose() {
            scope.cancel()
        }

        /** Применить изменение состояния [message]. */
        fun dispatch(message: Message) = callbacks.onMessage(message)

        /** Отправить событие [label]. */
        fun publish(label: Label) = callbacks.onLabel(label)

        override fun executeAction(action: Action) {
            when (action) {
                is Action.Init -> {
                    subscribeItems(dataSource.itemsStream)
                    // When the source supplies its own header stream, the force flag is set first,
                    // which stops value changes from recomputing the header buttons. Each emission
                    // of that stream then goes through the ChangeHeaderActions intent.
                    dataSource.headerContentStream?.let { stream ->
                        executeIntent(Intent.ForceUseExternalHeaderActions())
                        scope.launch { stream.collect { executeIntent(Intent.ChangeHeaderActions(it)) } }
                    }
                    // publishScreenHeader sends nothing while a catalog or selector key is set,
                    // which a restored state may already hold.
                    publishScreenHeader()
                    publish(Label.ShowOpenAnimationPanel())
                }
            }
        }

        /**
         * Each intent gets its own coroutine because handling may suspend on the source's custom
         * executor or on a selector's first options.
         */
        override fun executeIntent(intent: Intent) {
            scope.launch { handleIntent(intent) }
        }

        private suspend fun handleIntent(intent: Intent) {
            // This snapshot is taken before handling. ProcessReturnBack and NestedScreenClosed
            // read keys from it, while other branches call getState again after they dispatch.
            val state = getState()
            when (intent) {
                is Intent.UpdateItems -> dispatch(Message.ItemsLoaded(intent.items.mapNotNull { toValueModel(it) }))
                is Intent.UpdateCheckboxValue -> updateItem(intent.checkboxItemKey) { item ->
                    (item as? FilterItemModel.FilterItemModelBoolean)?.copy(value = intent.value)
                }
                is Intent.UpdateChipsValue -> updateChipsValue(getState, intent, this)
                is Intent.UpdateListChips -> updateSelectorOptions(intent.key, intent.chips)
                is Intent.UpdateListMenu -> updateSelectorOptions(intent.key, intent.items)
                is Intent.ShowPeriodPicker -> showPeriodPicker(intent.periodItemKey)
                is Intent.UpdatePeriodValue -> updatePeriodValue(intent.value)
                is Intent.ShowSelectorNestedScreen -> {
                    // The selector key is stored before the label, so this screen's header and
                    // header-action labels stay suppressed while the nested screen is shown.
                    dispatch(Message.OpenedSelector(intent.selectorItemKey))
                    publish(Label.OpenSelectedNestedScreen(intent.selectorItemKey))
                }
                is Intent.ShowCustomCatalog -> showCustomCatalog(intent.catalogItemKey)
                is Intent.UpdateCatalogValue -> updateCatalogValue(intent.data)
                is Intent.FinishCatalogInteraction -> finishCatalogInteraction()
                is Intent.ResetSelectionCatalog -> catalogInteraction { key, controller ->
                    Label.ResetSelectionCatalog(key, controller)
                }
                is Intent.FinishCatalogSelection -> catalogInteraction { key, controller ->
                    Label.FinishSelectionCatalog(key, controller)
                }
                is Intent.AcceptFilter -> acceptFilter(StateItemsProvider(getState))
                is Intent.ResetFilter -> resetFilter()
                is Intent.ProcessReturnBack -> {
                    // Back closes an open catalog first; only when no catalog is open does it
                    // close the screen.
                    if (state.keyOpenedCatalogItem != null) finishCatalogInteraction() else publish(Label.CloseScreen())
                }
                is Intent.UpdateHeaderState -> {
                    // isRefreshActions recomputes the buttons from the current values before
                    // publishing; otherwise the stored header state is republished unchanged.
                    if (intent.isRefreshActions) refreshHeaderActions() else publishHeaderActions()
                    publishScreenHeader()
                }
                is Intent.RestoreHeaderTitle -> publishScreenHeader()
                is Intent.SelectMenuItem -> selectMenuItem(getState, intent, this)
                is Intent.SelectMenuDefaultItem -> selectMenuItem(
                    getState,
                    Intent.SelectMenuItem(intent.menuItemPosition, intent.items, applyImmediately = false),
                    this
                )
                is Intent.SelectNestedMenuItem -> selectNestedMenuItem(intent.data)
                is Intent.SelectMenuCustomItem -> selectMenuCustomItem(intent.menuKey, intent.itemKey, intent.isCheckboxClicked)
                is Intent.ChangeHeaderActions -> {
                    // The header state is always stored but is published only when neither a
                    // catalog nor a nested selector owns the header; finishCatalogInteraction
                    // republishes the stored state later.
                    dispatch(Message.UpdatedHeaderActions(intent.headerActions))
                    if (getState().keyOpenedCatalogItem == null && getState().keyOpenedSelectorItem == null) {
                        publish(Label.ChangeHeaderActions(intent.headerActions))
                    }
                }
                is Intent.ForceUseExternalHeaderActions -> dispatch(Message.ForceExternalHeaderActions)
                is Intent.NestedScreenClosed -> {
                    // The label carries three things: the selector key from the snapshot, taken
                    // before the key is cleared below; the parent selector key of this screen,
                    // which is null on the root; and the stored after-apply flag.
                    publish(
                        Label.NestedScreenClosed(
                            closedKey = state.keyOpenedSelectorItem,
                            openedKey = parentItem?.key,
                            afterApply = state.isClosedNestedScreenAfterApply
                        )
                    )
                    // Clearing the key and the flag lets publishScreenHeader restore this screen's
                    // title, style and back button.
                    dispatch(Message.OpenedSelector(null))
                    dispatch(Message.NestedScreenClosingFlag(false))
                    publishScreenHeader()
                }
                is Intent.UpdateNestedScreenClosingFlag -> dispatch(Message.NestedScreenClosingFlag(intent.afterApply))
                is Intent.ResetOpenedSelectorKey -> dispatch(Message.OpenedSelector(null))
                is Intent.ResetOpenedCatalogKey -> {
                    // Clears the catalog key and its interim selection without sending the close
                    // label or the header restore that finishCatalogInteraction sends.
                    dispatch(Message.OpenedCatalog(null))
                    dispatch(Message.CatalogSelectionChanged(null))
                }
            }
        }

        // region items

        private fun subscribeItems(stream: Flow<Iterable<SbisFilterItemModel<*>>>) {
            // Cancelling first keeps two collections of the source from writing items at the same
            // time.
            itemsJob?.cancel()
            itemsJob = scope.launch {
                stream.collect { models ->
                    val current = getState().items.associateBy { it.key }
                    // Equality is checked against the source model the current item was built
                    // from. For example, if the source re-emits an unchanged boolean model with
                    // key a, the current item a is kept; a model that no longer equals it is
                    // loaded afresh. Models that map to null are dropped.
                    val items = models.mapNotNull { model ->
                        val loaded = toValueModel(model) ?: return@mapNotNull null
                        // Значение, уже изменённое на экране, сохраняется при обновлении источника.
                        current[loaded.key]?.takeIf { it.internalModel.model == model } ?: loaded
                    }
                    // Replaces the whole list, so keys missing from the emission disappear from
                    // the state; the UpdateItems intent also replaces the list, but without
                    // keeping screen values.
                    dispatch(Message.ItemsLoaded(items))
                    // With external header actions forced, the buttons stay as the source's header
                    // stream set them.
                    if (!getState().isForceUseExternalHeaderActions) refreshHeaderActions()
                }
            }
        }

        /**
         * Maps a source model to a value model, and a lone selector item maps to null. For a
         * selector not in List display mode, this suspends until that selector's data source emits
         * its first options, so one slow selector delays the whole ItemsLoaded of that emission.
         * In List mode the options start empty, and updateSelectorOptions can set them later.
         */
        @Suppress("UNCHECKED_CAST")
        private suspend fun toValueModel(model: SbisFilterItemModel<*>): FilterItemValueModel? {
            val item: FilterItemModel<*> = when (model) {
                is SbisFilterBooleanModel -> FilterItemModel.FilterItemModelBoolean(model)
                is SbisFilterPeriodModel -> FilterItemModel.FilterItemModelPeriod(model)
                is SbisFilterCatalogModel<*, *> ->
                    FilterItemModel.FilterItemModelCatalog(model as SbisFilterCatalogModel<Fragment, Serializable>)
                is SbisFilterSelectorModel<*> -> {
                    val selector = model as SbisFilterSelectorModel<Serializable>
                    val options = if (selector.displayMode is SbisFilterSelectorDisplayMode.List) {
                        emptyList()
                    } else {
                        // first throws NoSuchElementException if the stream completes without
                        // emitting.
                        selector.dataSource.itemsStream.first().toList()
                    }
                    FilterItemModel.FilterItemModelSelector(selector, items = options)
                }
                is SbisFilterSelectorItem<*> -> return null
            }
            return FilterItemValueModel(item)
        }

        private fun updateSelectorOptions(key: String, options: Iterable<SbisFilterItemModel<*>>) {
            // Only a selector can take options, so any other key, or a key not in the state, is
            // ignored; the selected value is left as it was.
            val item = findItem(key)?.internalModel as? FilterItemModel.FilterItemModelSelector ?: return
            dispatch(Message.ItemUpdated(key, item.copy(items = options.toList())))
        }

        /**
         * Linear search; with duplicate keys the first item wins.
         */
        private fun findItem(key: String): FilterItemValueModel? = getState().items.firstOrNull { it.key == key }

        /**
         * transform returns null when the item has the wrong type, and then nothing is changed or
         * reported.
         */
        private suspend fun updateItem(key: String, transform: (FilterItemModel<*>) -> FilterItemModel<*>?) {
            val item = findItem(key) ?: return
            val updated = transform(item.internalModel) ?: return
            // The source's custom executor sees the new value first; if it reports the change as
            // handled, the state is not updated here.
            val isHandled = executeChangeCustomAction(item.internalModel, updated.value)
            if (!isHandled) dispatch(Message.ItemUpdated(key, updated))
            // Runs whether or not the executor handled the change, and passes the new value
            // explicitly because the state may still hold the old one.
            onValueChanged(key, updated.value)
        }

        /** Значения фильтров экрана изменились: обновить шапку и сообщить об изменении. */
        private fun onValueChanged(key: String, value: Any?) {
            // Forced external header actions skip the recompute.
            if (!getState().isForceUseExternalHeaderActions) refreshHeaderActions()
            // Only the root screen reports live changes; a nested screen hands its values to the
            // parent through acceptFilter.
            if (parentItem == null) {
                // getChangedItems puts value in place of the stored value for key, so the label
                // carries the new value even when the custom executor left the state unchanged.
                publish(Label.FilterChanged(getChangedItems(getState().items, key, value)))
            }
        }

        // endregion

        // region period

        private fun showPeriodPicker(key: String) {
            val item = findItem(key)?.internalModel as? FilterItemModel.FilterItemModelPeriod ?: return
            // The stored key tells updatePeriodValue which item the picker result belongs to.
            dispatch(Message.OpenedPeriod(key))
            publish(
                Label.OpenPeriodPicker(
                    key = key,
                    mode = item.mode,
                    value = item.value,
                    presetValue = item.presetValue
                )
            )
        }

        private suspend fun updatePeriodValue(range: SbisPeriodPickerRange?) {
            // A result that arrives with no picker open is ignored.
            val key = getState().keyOpenedPeriodItem ?: return
            // The key is cleared before the null check, so a cancelled picker with a null range
            // also counts as closed.
            dispatch(Message.OpenedPeriod(null))
            if (range == null) return
            // An open-ended range becomes a single-day period: start S with a null end gives
            // DatePeriod(S, S).
            val period = DatePeriod(range.start, range.end ?: range.start)
            updateItem(key) { item -> (item as? FilterItemModel.FilterItemModelPeriod)?.copy(value = period) }
        }

        // endregion

        // region catalog

        @Suppress("UNCHECKED_CAST")
        private fun showCustomCatalog(key: String) {
            // Returns when the key is not a catalog; the following cast to a Fragment catalog is
            // unchecked for its type argument.
            val item = findItem(key)?.internalModel as? FilterItemModel.FilterItemModelCatalog<*> ?: return
            item as FilterItemModel.FilterItemModelCatalog<Fragment>
            // The key routes later results and the back press to this catalog, and the interim
            // selection starts from the catalog's current value.
            dispatch(Message.OpenedCatalog(key))
            dispatch(Message.CatalogSelectionChanged(item.value))
            publish(
                Label.OpenCustomCatalog(
                    fragmentFactory = item.provider.fragmentFactory as SbisFilterCatalogFragmentFactory<Fragment, Serializable>,
                    catalogModel = item
                )
            )
            // The catalog takes over the header: it sets its own title, a non-root style, a back
            // button, and both reset and confirm buttons.
            publish(Label.ChangeTitleCatalog(item.model.title))
            publish(Label.ChangeTitleStyle(isRootScreen = false))
            publish(Label.ShowBackButton(true))
            publish(Label.ChangeHeaderActions(SbisFilterHeaderActionsState(hasReset = true, hasConfirm = true)))
        }

        private suspend fun updateCatalogValue(result: Bundle) {
            // Results that arrive when no catalog is open, or for a key no longer in the state,
            // are dropped.
            val key = getState().keyOpenedCatalogItem ?: return
            val item = findItem(key) ?: return
            val selected = SbisFilterCatalogProvider.SelectionResultDispatcher.getSelectedItems(result)
            // A finished selection goes to finishCatalogSelection together with the item; an
            // unfinished one only updates the interim selection in state.
            if (SbisFilterCatalogProvider.SelectionResultDispatcher.isFinished(result)) {
                finishCatalogSelection(selected, getState, this, item)
            } else {
                dispatch(Message.CatalogSelectionChanged(selected))
            }
        }

        /**
         * Closes the catalog without applying its interim selection, and does nothing when no
         * catalog is open.
         */
        private fun finishCatalogInteraction() {
            val key = getState().keyOpenedCatalogItem ?: return
            // The key and the interim selection are cleared before the header calls, because the
            // open catalog key would otherwise keep those calls suppressed.
            dispatch(Message.OpenedCatalog(null))
            dispatch(Message.CatalogSelectionChanged(null))
            publish(Label.CloseCustomCatalog(key))
            publishScreenHeader()
            publishHeaderActions()
        }

        /**
         * Publishes the label that label builds from the open catalog key and its provider's data
         * controller. Nothing is sent if no catalog is open or the key is not a catalog.
         */
        @Suppress("UNCHECKED_CAST")
        private fun catalogInteraction(label: (String, SbisFilterCatalogDataController<Fragment>) -> Label) {
            val key = getState().keyOpenedCatalogItem ?: return
            val item = findItem(key)?.internalModel as? FilterItemModel.FilterItemModelCatalog<*> ?: return
            publish(label(key, item.provider.catalogDataController as SbisFilterCatalogDataController<Fragment>))
        }

        // endregion

        // region selectors

        private suspend fun selectMenuCustomItem(menuKey: String, itemId: String, isCheckboxClicked: Boolean) {
            // The click is ignored when the key is not a selector, or when no item in the nested
            // tree has the clicked menu id.
            val selector = findItem(menuKey)?.internalModel as? FilterItemModel.FilterItemModelSelector ?: return
            val clicked = deepFlatten(selector.items).firstOrNull { it.getMenuItemId() == itemId } ?: return
            // Two items count as the same when both their value and their title match.
            val isSelected = selector.value.any { it.value == clicked.value && it.title == clicked.title }
            // Single selection always gives just the clicked item, so clicking it again keeps it
            // selected. Multi selection toggles: with value [A, B], clicking B gives [A] and
            // clicking C gives [A, B, C].
            val newValue = when {
                selector.isSingleSelection -> listOf(clicked)
                isSelected -> selector.value.filterNot { it.value == clicked.value && it.title == clicked.title }
                else -> selector.value + clicked
            }
            // The custom executor may take over the change, in which case the state is not updated
            // here.
            val isHandled = executeChangeCustomAction(selector, newValue)
            if (!isHandled) dispatch(Message.UpdatedSelectedSelectorItems(menuKey, newValue))
            // On a nested screen, a single-selection tap outside the checkbox applies at once
            // through acceptFilter; every other case reports the change through onValueChanged.
            if (parentItem != null && selector.isSingleSelection && !isCheckboxClicked) {
                // Одиночный выбор на вложенном экране сразу возвращает значение родителю.
                acceptFilter(StateItemsProvider(getState))
            } else {
                onValueChanged(menuKey, newValue)
            }
        }

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private suspend fun selectNestedMenuItem(data: Bundle) {
            // The bundle names the selector key and holds a list of key-value entries. A missing
            // key makes the result ignored, and a missing list counts as empty.
            val key = data.getString(FILTER_CHANGED_KEY_BUNDLE_KEY) ?: return
            val selector = findItem(key)?.internalModel as? FilterItemModel.FilterItemModelSelector ?: return
            val userValue = data.getParcelableArrayList<FilterKeyValue>(FILTER_CHANGED_VALUE_BUNDLE_KEY).orEmpty()
            // The flattened list becomes the selector value and the per-key map becomes its
            // userValue: entries x=[A] and y=[B, C] give [A, B, C] and {x=[A], y=[B, C]}.
            val newValue = userValue.flatMap { it.value }
            val userValueMap = userValue.associate { it.key to it.value }
            val isHandled = executeChangeCustomAction(selector, newValue)
            if (!isHandled) dispatch(Message.UpdatedSelectedSelectorItems(key, newValue, userValueMap))
            onValueChanged(key, newValue)
        }

        /** Все элементы селектора [items] с вложенными. */
        @Suppress("UNCHECKED_CAST")
        fun deepFlatten(items: List<SbisFilterItemModel<*>>): List<SbisFilterSelectorItem<Serializable>> =
            items.filterIsInstance<SbisFilterSelectorItem<*>>().flatMap { item ->
                listOf(item as SbisFilterSelectorItem<Serializable>) + deepFlatten(item.children)
            }

        // endregion

        // region header

        /** Видимость кнопок шапки для фильтров [items]: сброс - есть значения не по умолчанию, применение - есть изменения. */
        fun getHeaderButtonsVisibleState(items: List<FilterItemValueModel>): SbisFilterHeaderActionsState =
            SbisFilterHeaderActionsState(
                hasReset = items.any { it.value != it.presetValue },
                hasConfirm = parentItem != null || items.any { it.value != it.initialValue }
            )

        /**
         * Stores the button visibility computed from the current items, then publishes it if no
         * catalog or selector is open.
         */
        private fun refreshHeaderActions() {
            dispatch(Message.UpdatedHeaderActions(getHeaderButtonsVisibleState(getState().items)))
            publishHeaderActions()
        }

        /**
         * Catalog and nested selector screens set their own header actions, so the stored state is
         * not sent while either key is set.
         */
        private fun publishHeaderActions() {
            val state = getState()
            if (state.keyOpenedCatalogItem == null && state.keyOpenedSelectorItem == null) {
                publish(Label.ChangeHeaderActions(state.headerActionsState))
            }
        }

        /**
         * The title is the parent selector's title on a nested screen and null on the root; the
         * style and the back button follow whether there is a parent.
         */
        private fun publishScreenHeader() {
            val state = getState()
            if (state.keyOpenedCatalogItem != null || state.keyOpenedSelectorItem != null) return
            publish(Label.ChangeTitle(parentItem?.model?.title))
            publish(Label.ChangeTitleStyle(isRootScreen = parentItem == null))
            publish(Label.ShowBackButton(parentItem != null))
        }

        // endregion

        // region apply

        /**
         * Передать новое значение [newSelection] фильтра [item] обработчику источника.
         *
         * @return обработал ли источник изменение сам.
         */
        suspend fun executeChangeCustomAction(item: FilterItemModel<*>, newSelection: Any?): Boolean {
            // Without a custom executor the change is never handled externally, so callers write
            // it into the state themselves.
            val customExecutor = dataSource.customExecutor ?: return false
            val bundle = Bundle()
            // The value goes into a fresh Bundle through the model's putValueInBundle, and the
            // executor's Boolean answer is returned as it is.
            item.model.putValueInBundle(bundle, newSelection)
            return customExecutor.changeValue(bundle)
        }

        /** Значения всех фильтров [currentItems], где у фильтра [itemKey] значение [selectedItems]. */
        fun getChangedItems(
            currentItems: List<FilterItemValueModel>,
            itemKey: String,
            selectedItems: Any?
        ): List<Pair<SbisFilterItemModel<*>, Any?>> = currentItems.map { item ->
            item.internalModel.model to if (item.key == itemKey) selectedItems else item.value
        }

        /** Применить фильтры со значениями [valuesProvider]. */
        suspend fun acceptFilter(valuesProvider: () -> List<FilterItemValueModel>) {
            // valuesProvider is read once, so all values come from the same moment.
            val items = valuesProvider()
            val parent = parentItem
            // On a nested screen, each item's value is wrapped under its key and sent to the
            // parent selector's key. The label carries both the flat list and the per-key entries.
            if (parent != null) {
                @Suppress("UNCHECKED_CAST")
                val userValue = items.map { item ->
                    val value = (item.internalModel as FilterItemModel<Any?>).wrap(item.value)
                    FilterKeyValue(item.key, value)
                }
                publish(
                    Label.ChangeNestedFilterValue(
                        key = parent.key,
                        value = userValue.flatMap { it.value },
                        userValue = userValue
                    )
                )
                // This store's state is marked as closed after applying before the UI is asked to
                // close the screen.
                dispatch(Message.NestedScreenClosingFlag(true))
                publish(Label.CloseScreen())
            } else {
                // On the root screen, the source's custom executor, if there is one, applies the
                // values before FilterFinished reports every model with its value.
                dataSource.customExecutor?.applyValue()
                publish(Label.FilterFinished(items.map { it.internalModel.model to it.value }))
            }
        }

        private suspend fun resetFilter() {
            val state = getState()
            // With a catalog open, reset acts on the catalog's selection and leaves the screen's
            // filters as they are.
            if (state.keyOpenedCatalogItem != null) {
                catalogInteraction { key, controller -> Label.ResetSelectionCatalog(key, controller) }
                return
            }
            // A missing executor counts as not handled, so each item is then reset locally through
            // its own reset().
            val isHandled = dataSource.customExecutor?.resetValue() ?: false
            if (!isHandled) {
                // Iterates the snapshot's items, so every item present at the start of the reset
                // gets one ItemUpdated.
                state.items.forEach { item -> dispatch(Message.ItemUpdated(item.key, item.internalModel.reset())) }
            }
            if (!getState().isForceUseExternalHeaderActions) refreshHeaderActions()
            // The label reads the state again after the dispatches, so it carries the values that
            // are now stored; nested screens send nothing here.
            if (parentItem == null) {
                publish(Label.FilterChanged(getState().items.map { it.internalModel.model to it.value }))
            }
        }

        // endregion
    }

    /** Редьюсер стора. */
    private object FilterContentReducer : Reducer<State, Message> {
        /**
         * Makes pure state copies. ItemUpdated replaces every item with the matching key, and a
         * message for a key not in items, or for an item of another type, leaves the items
         * unchanged.
         */
        @Suppress("UNCHECKED_CAST")
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.ItemsLoaded -> copy(items = msg.items)
            is Message.ItemUpdated -> copy(items = items.map { if (it.key == msg.key) it.copy(internalModel = msg.item) else it })
            is Message.UpdatedSelectedSelectorItems -> copy(items = items.map { item ->
                val selector = item.internalModel as? FilterItemModel.FilterItemModelSelector
                // A null userValue in the message keeps the selector's previous userValue.
                if (item.key == msg.itemKey && selector != null) {
                    item.copy(internalModel = selector.copy(value = msg.items, userValue = msg.userValue ?: selector.userValue))
                } else {
                    item
                }
            })
            is Message.UpdatedCatalogValue -> copy(items = items.map { item ->
                val catalog = item.internalModel as? FilterItemModel.FilterItemModelCatalog<Fragment>
                // The as? cast checks only the catalog class, not its Fragment type argument.
                if (item.key == msg.itemKey && catalog != null) {
                    item.copy(internalModel = catalog.copy(value = msg.selectedItems))
                } else {
                    item
                }
            })
            is Message.CatalogSelectionChanged -> copy(catalogSelectedItems = msg.selectedItems)
            is Message.UpdatedHeaderActions -> copy(headerActionsState = msg.state)
            is Message.OpenedSelector -> copy(keyOpenedSelectorItem = msg.key)
            is Message.OpenedPeriod -> copy(keyOpenedPeriodItem = msg.key)
            is Message.OpenedCatalog -> copy(keyOpenedCatalogItem = msg.key)
            // No message clears this flag, so once it is set it holds for the life of the state.
            Message.ForceExternalHeaderActions -> copy(isForceUseExternalHeaderActions = true)
            is Message.NestedScreenClosingFlag -> copy(isClosedNestedScreenAfterApply = msg.afterApply)
        }
    }
}
