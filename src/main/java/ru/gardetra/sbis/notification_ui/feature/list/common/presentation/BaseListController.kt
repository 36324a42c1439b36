package ru.gardetra.sbis.notification_ui.feature.list.common.presentation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.adapter.selectable.SelectableListAdapter
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStore
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreFactory
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent

/**
 * Базовый контроллер для связи стора [BaseListStore] и вью, направленный на отображения списка уведомлений.
 *
 * @param storeFactory фабрика для создания стора [BaseListStore].
 * @param router роутер для обработки команд ведущих к переходам между экранами
 * @param fragment фрагмент окна списка уведомлений.
 * @param viewFactory фабрика вью
 * @param scrollHelper хелпер для скролла списка уведомлений.
 */
internal class BaseListController @AssistedInject constructor(
    @Assisted fragment: BaseFragment,
    viewFactory: (View) -> BaseListView,
    private val storeFactory: BaseListStoreFactory,
    private val router: BaseListRouter,
    private val scrollHelper: ScrollHelper?,
    private val selectionHelper: SelectionHelper<UniversalBindingItem>
) {
    /**
     * A single store serves the controller; every view created later binds to this same instance.
     */
    private val store = fragment.provideStore(BaseListStore::class) {
        storeFactory.create()
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The fragment can recreate its view, so each new view lifecycle gets its own observer and
        // binding. A null value between views is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycle ->
            viewLifecycle?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The bindings start when the view is created and are torn down on its destroy
                    // (CREATE_DESTROY). The store keeps its state across view recreation.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid here because the view lifecycle reaches ON_CREATE
                        // only after the fragment's view exists.
                        val view = viewFactory(fragment.requireView())
                        // Main.immediate lets emissions already on the main thread reach the view
                        // without an extra dispatch.
                        bind(Dispatchers.Main.immediate) {
                            // [View] -> [Intent]
                            view.events.bindTo(store)
                            // [Label] -> [Router]
                            store.labels bindTo { it.handle(router) }
                            // [State] -> [Model] -> [View]
                            store.states.map { it.toModel() } bindTo view
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaches from the destroyed view lifecycle; the next view adds its own
                        // observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Передаем в хелпер отвечающий за взаимодействие с выбранным (незелиным) пунктом списка,
     * адаптер с которым он в дальнейшем будет работать.
     * @param adapter объект адаптера, представляющий список.
     * @param isSplitViewMode признак режима split view.
     */
    fun attachSelectionHelperForAdapter(adapter: SelectableListAdapter<UniversalBindingItem>, isSplitViewMode: Boolean) {
        selectionHelper.attachAdapter(adapter, isSplitViewMode)
    }

    fun foregroundStateChanged(inForeground: Boolean) {
        store.accept(Intent.ForegroundStateChanged(inForeground))
    }

    /**
     * Обрабатывает deelpink для экрана списка уведомлений.
     * @param deeplink дилпинк для обработки
     */
    fun handleDeeplinkAction(deeplink: DeeplinkAction) {
        store.accept(Intent.OpenNotificationByDeeplink(deeplink))
    }

    fun onPause() {
        // While the screen is paused, pushes for these notifications are shown again.
        store.accept(Intent.ChangeNeedShowPush(true))
    }

    fun onResume() {
        store.apply {
            // Order matters: pushes already posted are cancelled first, then new ones are
            // suppressed while the list is visible.
            accept(Intent.CancelAllPush)
            accept(Intent.ChangeNeedShowPush(false))
        }
    }

    fun onScrollToTop() {
        // The scroll state is reset before the reload is requested. Nothing is reset when no
        // scroll helper is provided.
        scrollHelper?.resetState()
        store.accept(Intent.ForceReloadData(false))
    }
}
