package ru.gardetra.sbis.main_screen_decl.configuration

import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Конфигурация главной страницы.
 *
 * @property persistentStrategy стратегия сохранения состояния главной страницы.
 * @property defaultSelectedItemId элемент навигационного меню, выбираемый по умолчанию.
 * @property defaultNewAccountSelectedItemId элемент навигационного меню, выбираемый по умолчанию для нового аккаунта/профиля.
 */
public class MainScreenConfiguration(
    public val persistentStrategy: MainScreenPersistentStrategy = MainScreenPersistentStrategy.StoreUntilAppRestart,
    public val defaultSelectedItemId: NavxIdDecl = MainPageBehavior.DEFAULT_MAIN_PAGE_ID,
    public val defaultNewAccountSelectedItemId: NavxIdDecl = defaultSelectedItemId
)
