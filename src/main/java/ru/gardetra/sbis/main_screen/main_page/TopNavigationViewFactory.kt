package ru.gardetra.sbis.main_screen.main_page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.R
import ru.gardetra.sbis.main_screen.widget.MainScreenPlugin
import ru.gardetra.sbis.main_screen_decl.basic.TopNavigationConfigurator
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageTopNavigationConfig
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewFactory

/** Фабрика для создания основного шапки главной страницы с навигацией. */
//  Используем фабрику, т.к. нам понадобится отдельный коннфигуратор шапки
//  отдельный от основной (для главной страницы). При этом конфигуратор основной шапки уже используется
//  другим классом. Приходится пересоздавать конфигуратор каждый раз, когда ресайклер
//  Обращается к вьюхе для вставки в обратно.
//  Минусом такого подхода во первых усложнение логики и пересоздания конфигуратора каждый раз.
//  А также нарушение разделения отвтветсвенности: в обоих конфигураторах одна и та же шапка
//  и есть в теории вероятность нарушения единства.
//  TODO refactor
internal class TopNavigationViewFactory(private val host: DashboardHost,
                                        private val service: DashboardService,
                                        private val topNavigationConfig: MainPageTopNavigationConfig): DashboardViewFactory {
    
    /**
     * Each call builds a new header view with its own configurator, so this header's setup stays
     * apart from the configurator used for the main header.
     */
    override fun create(inflater: LayoutInflater): View =
        SbisTopNavigationView(inflater.context).apply {
            // Full width and height from content, so the header fits whatever row or container
            // holds it.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Every view made by this factory carries this same fixed id.
            id = R.id.main_page_header_id
            // Counters and navigation service are read from MainScreenPlugin.component, so the
            // plugin component has to be set up before create is called.
            with(DashboardMainScreenTopNavigationConfigurator(this, host,
                MainScreenPlugin.component.countersSubscriptionProvider,
                MainScreenPlugin.component.navigationService)) {
                // Setup is handed to topNavigationConfig, with this configurator as receiver and
                // the dashboard host and service as arguments.
                configure { topNavigationConfig.setupTopNavigation(this, host, service) }
            }
        }
}
