/*
 * Wraps a ListComponentView in a FrameLayout and ties it to a FlatCollectionStore obtained through
 * FlatCollectionStoreViewLauncher, so the list shows whatever view model the store state holds.
 * Calls that need the store go through launcher.launch, which runs them at once if the store
 * exists or buffers them until it is created on attach or from the given owner. The state binding
 * set up in init is started and stopped as the view attaches to and detaches from the window.
 * Indicator, stub and theme settings are passed straight to the wrapped list view.
 */
package ru.gardetra.sbis.crud4.hierarchy_storage.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.util.HashMap
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewConfig
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.ListLoadingIndicatorConfig
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.store.FlatCollectionStore
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Представление плоской коллекции на основе [ListComponentView], связанное с конкретным контрактом коллекции.
 *
 * @param context Контекст представления.
 */
@SuppressLint("ViewConstructor")
internal class FlatCollectionView<SOURCE_ITEM : IdentifierProtocol<ID>, FILTER, ID, PATH_MODEL : PathModel<ID, HashMap<String, String>>, ANCHOR> private constructor(
    context: Context,
    private val contract: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>,
    /**
     * View компонента списка, для обёртки внутри контейнера для поддержки темизации.
     */
    private val listComponentView: ListComponentView,
    storeOwner: ViewModelStoreOwner?
) : FrameLayout(context), ThemedEntityContainer, ListComponentViewConfig, ListLoadingIndicatorConfig {

    private val context = context

    /**
     * Created during property initialization, before init runs. If storeOwner is non-null or the
     * view is already attached, the store is created here; otherwise it is created on the first
     * attach.
     */
    private val launcher = FlatCollectionStoreViewLauncher(this, contract, storeOwner)

    val list: SbisList
        get() = listComponentView.list

    /**
     * Инициировать создание корневой коллекции.
     */
    fun createRootCollection() {
        // Settings are created only when the command runs on the store, so a buffered call builds
        // them after the store exists, not at call time.
        launcher.launch {
            val settings = contract.createSettings()
            accept(FlatCollectionStore.Intent.CreateRootCollection(settings))
        }
    }

    /**
     * Выполнить действие с [ListComponentViewViewModel] из состояния стора, как только стор будет доступен.
     */
    fun viewModelAction(action: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>.() -> Unit) {
        // state is read when the command runs, so action sees the store's view model at that
        // moment, not at the time viewModelAction was called.
        launcher.launch {
            action.invoke(state.viewModel)
        }
    }

    /**
     * If the launcher already has a store, the bind block below runs right away; otherwise it
     * waits in the command buffer until the store appears.
     */
    init {
        addView(listComponentView.apply {
            id = R.id.crud4_hierarchy_list_second_container_id
        })

        //Отрисовывать в списке ViewModel из состояния стора при каждом её изменении.
        val renderer = diff<FlatCollectionStore.State<SOURCE_ITEM, FILTER, ID, PATH_MODEL>> {
            // bindViewModel runs for the first state and afterwards only when viewModel changes,
            // so changes to other state fields do not rebind the list.
            diff(get = { it.viewModel }, set = { listComponentView.bindViewModel(it) })
        }

        //Привязать стейт к присоединённому представлению.
        launcher.bind {
            // states comes from the store through StoreBindingsBuilder's delegation, and rendering
            // happens only while the binder is started.
            states.bindTo(renderer)
        }
    }

    /**
     * Builds the wrapped ListComponentView from the swipe-refresh and background options. With the
     * default null storeOwner, the store is not created until the view is attached to a window.
     */
    internal constructor(
        context: Context,
        contract: CollectionContract<SOURCE_ITEM, ID, FILTER, PATH_MODEL, ANCHOR>,
        storeOwner: ViewModelStoreOwner? = null,
        isUsedSwipeRefreshLayout: Boolean? = null,
        forceBackgroundColor: ForceBackgroundColor? = null
    ) : this(
        context = context,
        contract = contract,
        listComponentView = ListComponentView(
            context = context,
            forceBackgroundColor = forceBackgroundColor,
            isUsedSwipeRefreshLayout = isUsedSwipeRefreshLayout
        ),
        storeOwner = storeOwner
    )

    //Отобразить или убрать пагинированное индикатор загрузки в центре списка.
    override var suppressCenterLoadIndicator: Boolean
        get() = listComponentView.suppressCenterLoadIndicator
        set(value) {
            // The flag is kept only in listComponentView, so reading it returns the inner view's
            // current value.
            listComponentView.suppressCenterLoadIndicator = value
        }

    //Отобразить или убрать пагинированный индикатор загрузки вниз списка.
    override var suppressLoadNextIndicator: Boolean
        get() = listComponentView.suppressLoadNextIndicator
        set(value) {
            listComponentView.suppressLoadNextIndicator = value
        }

    //Отобразить или убрать пагинированный индикатор загрузки вверх списка
    override var suppressLoadPrevIndicator: Boolean
        get() = listComponentView.suppressLoadPrevIndicator
        set(value) {
            listComponentView.suppressLoadPrevIndicator = value
        }

    //Настраивать, показывать ли стаб ошибки и стаб пустого списка.
    override var suppressStubs: Boolean
        get() = listComponentView.suppressStubs
        set(value) {
            listComponentView.suppressStubs = value
        }

    //Применение модели темы.
    override fun setModel(model: ThemedEntityContainerModel?) {
        // The theme model is applied to the inner list view, not to this FrameLayout.
        listComponentView.setModel(model)
    }
}
