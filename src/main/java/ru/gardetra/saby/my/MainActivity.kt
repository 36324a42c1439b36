package ru.gardetra.saby.my

import ru.gardetra.saby.my.main_page_addon.createMainBottomBarProvider
import ru.gardetra.saby.my.themes.mySabyDefaultTheme
import ru.gardetra.sbis.base.app.ui.main.AbstractMainActivity

/**
 * Основная активити приложения.
 */
class MainActivity : AbstractMainActivity<MainFragment>(
    fragment = { MainFragment() },
    theme = mySabyDefaultTheme,
    bottomBarRouteProvider = createMainBottomBarProvider()
)
