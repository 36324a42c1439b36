package ru.gardetra.saby.my

import ru.gardetra.sbis.base.app.ui.main.contract.NavigationMode
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment

/**
 * Основной фрагмент приложения.
 */
class MainFragment : AbstractMainFragment(
    mainScreenDependency = lazy { AppPlugin.appComponent.dependency },
    mainScreenConfigurator = lazy { AppPlugin.appComponent.mainScreenConfigurator },
    titleDisplayMode = NavigationMode.BOTTOM
)
