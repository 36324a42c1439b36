/*
 * Connects a dashboard fragment to an MVI store and gives callers the dashboard service, a
 * scroller and navigation. On construction it takes the stateful service from a ViewModel in the
 * host's ViewModelStore, builds the store around that service through host.provideStore, and
 * attaches a navigator wrapping the host to the router. For each new view lifecycle of the host,
 * it creates the view at ON_CREATE. It then binds view events to store intents, store states to
 * view models, and store labels to view effects. The scroller and the navigator methods hand their
 * calls on to the store and the router.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStore
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStoreFactory
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouter
import ru.gardetra.sbis.mvi_extension.ObjectViewModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.mvi_extension.view.ViewEffectRenderer
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardNavigator
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenBehavior
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScroller
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer

/**
 * Контроллер экрана дашборда.
 * Предоставляет сервис дашборда и скроллер, а также выполняет навигацию для заданных действий.
 *
 * @property host                   Фрагмент-владелец контроллера.
 * @param viewFactory               Фабрика вью.
 * @param request                   Запрос на построение дашборда.
 * @param configuration             Конфигурация дашборда.
 * @param storeFactory              Фабрика стора.
 * @param service                   Провайдер сервиса дашборда.
 * @property router                 Роутер компонента.
 */
internal class DashboardScreenController @AssistedInject constructor(
    @Assisted private val host: Fragment,
    viewFactory: DashboardScreenView.Factory,
    request: DashboardRequest,
    configuration: DashboardConfiguration,
    storeFactory: DashboardScreenStoreFactory,
    service: Provider<DashboardStatefulService>,
    private val router: DashboardScreenRouter,
) : DashboardScreenBehavior, DashboardNavigator {

    /**
     * Initialised before store is assigned; this works because the object reads store only when
     * scrollToTop is called, after construction has finished.
     */
    override val scroller: DashboardScroller = createDashboardScroller()

    // Сервис хранится во ViewModel хоста под отдельным ключом.
    private val _dashboardService: DashboardStatefulService = ViewModelProvider(
        host.viewModelStore,
        object : ViewModelProvider.Factory {
            // The cast is needed because the generic signature cannot prove that ObjectViewModel
            // is VM; the get call below always asks for ObjectViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // ViewModelProvider calls the factory only when no ViewModel exists under the key,
                // so the provider runs once per host ViewModelStore, not once per controller
                // instance.
                return ObjectViewModel(service.get()) as VM
            }
        }
    ).get(
        "DashboardService_" + DashboardStatefulService::class.java.canonicalName!!,
        ObjectViewModel::class.java
    ).obj as DashboardStatefulService

    /**
     * The lambda is given the service held by the ViewModel, so the store and dashboardService
     * share one instance.
     */
    private val store: DashboardScreenStore =
        host.provideStore(DashboardScreenStore::class) {
            storeFactory.create(request, configuration, _dashboardService)
        }

    init {
        // Attached once at construction, before any view exists; navigateBack and navigate reach
        // the host only through this navigator.
        router.attachNavigator(WeakLifecycleNavigator(host))

        with(host) {
            // observeForever has no owner, so this callback is never removed here. Each non-null
            // emission is a fresh view lifecycle, for example after the view is recreated on
            // return from the back stack. Each one gets its own observer. Null emissions, sent
            // when the view is gone, are skipped.
            viewLifecycleOwnerLiveData.observeForever { hostViewLifecycleOwner ->
                if (hostViewLifecycleOwner == null) return@observeForever
                hostViewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // At the view lifecycle's ON_CREATE the fragment's view already
                                // exists, so requireView returns it.
                                val view = viewFactory.invoke(requireView())
                                // CREATE_DESTROY on the view lifecycle ties these bindings to this
                                // view only, so a recreated view gets fresh bindings against the
                                // same store.
                                bindImmediate {
                                    view.events
                                        .map { it.toIntent() }
                                        .bindTo(store)

                                    store.states
                                        .map { it.toModel() }
                                        .bindTo(view)

                                    // Labels are one-off outputs routed to the current view as
                                    // effects.
                                    store.labels.bindTo { handleLabel(it, view) }
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }

                            // Unregisters from the finished lifecycle; the next view lifecycle
                            // gets a new observer from the LiveData callback.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> Unit
                        }
                    }
                })
            }
        }
    }

    /**
     * Передаёт событие "back pressed" во вложенную навигацию.
     *
     * @return true - если событие обработано, в противном случае - false.
     */
    fun dispatchOnBackPressed(): Boolean = router.handleNestedBackPressed()

    /**
     * Сервис дашборда.
     */
    val dashboardService: DashboardService get() = _dashboardService

    private fun createDashboardScroller(): DashboardScroller {
        return object : DashboardScroller {
            override fun scrollToTop() {
                // Goes through the store, because this object holds no reference to the view.
                store.accept(DashboardScreenStore.Intent.ScrollToTop)
            }
        }
    }

    /**
     * Delegates to the router, whose navigator was attached in init.
     */
    override fun navigateBack() {
        router.navigateBack()
    }

    override fun navigate(action: (WidgetNavigationContainer) -> Unit) {
        router.navigate(action)
    }

    /**
     * Copies only source and swipeBackAvailable; other state fields do not reach the view.
     */
    private fun DashboardScreenStore.State.toModel(): DashboardScreenView.Model {
        return DashboardScreenView.Model(
            source = source,
            swipeBackAvailable = swipeBackAvailable
        )
    }

    /**
     * The when has a single branch, so the return type can be the one intent type. overlayCount
     * passes through unchanged: an event with overlayCount 2 becomes
     * UpdateSwipeBackAvailability(2).
     */
    private fun DashboardScreenView.Event.toIntent(): DashboardScreenStore.Intent.UpdateSwipeBackAvailability {
        return when (this) {
            is DashboardScreenView.Event.OverlayNavigationChanged -> {
                DashboardScreenStore.Intent.UpdateSwipeBackAvailability(overlayCount)
            }
        }
    }

    /**
     * renderer is the view bound in the current ON_CREATE, so effects go only to the live view.
     */
    private fun handleLabel(label: DashboardScreenStore.Label, renderer: ViewEffectRenderer<DashboardScreenView.Effect>) {
        when (label) {
            DashboardScreenStore.Label.ScrollToTop -> renderer.effect(DashboardScreenView.Effect.ScrollToTop)
        }
    }
}
