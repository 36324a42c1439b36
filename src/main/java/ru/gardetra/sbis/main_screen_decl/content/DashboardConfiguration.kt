package ru.gardetra.sbis.main_screen_decl.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Конфигурация вкладки дашборда.
 *
 * @property navxId идентификатор вкладки.
 * @property visibilitySourceProvider источник видимости пункта меню вкладки.
 * @property screenOptions параметры экрана дашборда.
 * @property initialFilter фильтр виджетов, с которым дашборд начинает работу.
 * @property navigationCounterId имя счётчика пункта меню, null - по идентификатору пункта.
 */
class DashboardConfiguration(
    val navxId: NavxIdDecl,
    val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = { MutableLiveData(true) },
    val screenOptions: DashboardScreenOptions = DashboardScreenOptions(),
    val initialFilter: WidgetFilter = WidgetFilter.empty(),
    val navigationCounterId: String? = null
) {

    /** Пункт меню, связанный с вкладкой, null - пункт ещё не создан. */
    var menuItem: NavigationItem? = null
}
