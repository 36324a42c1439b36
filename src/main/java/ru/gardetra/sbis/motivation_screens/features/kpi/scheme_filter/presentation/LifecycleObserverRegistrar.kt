package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView

/**
 * Менеджер создания наблюдателя за жизненным циклом окна фильтра KPI.
 *
 * @property viewFactory             Фабрика представления.
 * @property fragment                Фрагмент окно фильтра KPI.
 * @property mode                    Режим привязки.
 * @property controller              Контроллер окна фильтра KPI.
 * @property kpiSchemeFilterRouter   Роутер экрана фильтра KPI.
 *
 * @constructor Создает экземпляр класса.
 */
internal class LifecycleObserverRegistrar(
    private val viewFactory: KpiSchemeFilterView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: KpiSchemeFilterController,
    private val kpiSchemeFilterRouter: KpiSchemeFilterRouter,
) : (LifecycleOwner?) -> Unit {

    /** @SelfDocumented */
    override fun invoke(source: LifecycleOwner?) {
        // A null owner means the view was destroyed and is skipped. Each non-null owner gets its
        // own observer, so a binder is tied to exactly one view instance.
        source?.lifecycle?.addObserver(
            ViewLifecycleObserver(
                viewFactory = viewFactory,
                fragment = fragment,
                mode = mode,
                controller = controller,
                kpiSchemeFilterRouter = kpiSchemeFilterRouter
            )
        )
    }
}
