package ru.gardetra.sbis.main_screen.main_page

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost

/**
 * Вспомогательный класс для работы с хедером.
 *
 * @param view представление, через которое настраивается хедер.
 */
class DashboardMainScreenTopNavigationConfigurator private constructor(
    private val view: VirtualMainScreenView
) {

    /**
     * Сконфигурировать хедер реализации главной страницы.
     *
     * @param configure конфигурация.
     */
    fun configure(configure: TopNavigationConfigurator.() -> Unit) {
        // Configuration goes through the VirtualMainScreenView built from the header view, host,
        // and optional counters and navigation services. Null services are passed as is.
        view.configureTopNavigation(configure)
    }

    /**
     * @param topNavigationView [SbisTopNavigationView] хедера.
     */
    constructor(
        topNavigationView: SbisTopNavigationView,
        host: DashboardHost,
        countersSubscriptionProvider: CountersSubscriptionProvider?,
        navigationService: NavigationService?
    ) : this(
        VirtualMainScreenView(topNavigationView, host, countersSubscriptionProvider, navigationService)
    )
}
