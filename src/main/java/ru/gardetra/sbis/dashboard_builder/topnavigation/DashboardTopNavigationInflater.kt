package ru.gardetra.sbis.dashboard_builder.topnavigation

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.dashboard_builder.topnavigation.di.DaggerDashboardTopNavigationComponent
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewComponentInflater

/**
 * Реализация фабрики для слоя представления экрана дашборда, отвечающего за его верхнюю навигацию,
 * которая является реализацией [SbisTopNavigationView].
 *
 * @param options Опции построения верхнего бара.
 */
@Parcelize
internal class DashboardTopNavigationInflater(
    private val options: DashboardTopNavigationOptions.Static
) : DashboardViewComponentInflater {

    /**
     * A Custom inflater is returned as is, and only Static options get the SbisTopNavigationView
     * based inflater.
     */
    object Factory {
        fun create(options: DashboardTopNavigationOptions): DashboardViewComponentInflater = when (options) {
            // Кастомная реализация задается напрямую.
            is DashboardTopNavigationOptions.Custom -> options.inflater
            // Реализация на основе [SbisTopNavigationView] имеет свою логику создания.
            is DashboardTopNavigationOptions.Static -> DashboardTopNavigationInflater(options)
        }
    }

    override fun inflate(
        screen: DashboardScreen,
        host: DashboardHost,
        request: DashboardRequest,
        service: DashboardService
    ) {
        // This one factory instance both builds the view for the screen and is bound into the DI
        // graph. The controller's view wrapper then finds that view by the id set in create.
        val viewFactory = TopNavigationViewFactory(options)
        // Передаём экрану фабрику вью верхней навигации.
        screen.topNavigation(viewFactory)
        // Создаём DI-компонент и внедряем контроллер в хост.
        DaggerDashboardTopNavigationComponent.factory().create(request, service, viewFactory).injector().inject(host)
    }
}
