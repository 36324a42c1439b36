package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Менеджер жизненного цикла View провайдера параметров фильтра KPI.
 *
 * @property viewFactory             Фабрика представления.
 * @property fragment                Фрагмент окно фильтра KPI.
 * @property mode                    Режим привязки.
 * @property controller              Контроллер окна фильтра KPI.
 * @property kpiSchemeFilterRouter   Роутер экрана фильтра KPI.
 *
 * @constructor Создает экземпляр класса.
 */
internal class ViewLifecycleObserver(
    private val viewFactory: KpiSchemeFilterView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: KpiSchemeFilterController,
    private val kpiSchemeFilterRouter: KpiSchemeFilterRouter
) : LifecycleEventObserver {

    /** @SelfDocumented */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The observer reacts to a single ON_CREATE and a single ON_DESTROY of its owner, so
        // createBinder runs once per view.
        when (event) {
            Lifecycle.Event.ON_CREATE -> createBinder(owner = source)
            // Removing the observer drops this lifecycle's reference to the controller and router.
            // A recreated view arrives with a new owner and a new observer instead.
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> {}
        }
    }

    /**
     * Создать биндер между хранилищем KPI и View.
     *
     * @param owner Источник события.
     */
    private fun createBinder(owner: LifecycleOwner) {
        // The view lifecycle reaches ON_CREATE only after the fragment's view exists, so
        // requireView does not throw here.
        val view = viewFactory.invoke(fragment.requireView())
        // attachTo with the given mode starts these bindings on ON_CREATE and stops them on
        // ON_DESTROY of this view's lifecycle.
        bind {
            EventIntentFlow(flow = view.events) bindTo controller.store
            // Labels are the store's one-off outputs, handled through the shared router and
            // schemeUpdater.
            controller.store.labels bindTo { label ->
                label.handle(kpiSchemeFilterRouter, controller.schemeUpdater)
            }
            // States are converted to models lazily, on each emission while the binding is active.
            StateModelFlow(flow = controller.store.states, controller = controller) bindTo view
        }.attachTo(owner.lifecycle, mode)
    }
}
