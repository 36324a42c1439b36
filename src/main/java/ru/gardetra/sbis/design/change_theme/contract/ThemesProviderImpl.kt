package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Реализация [ThemesProvider] со списком тем [themes].
 */
class ThemesProviderImpl(override val themes: List<Theme> = emptyList()) : ThemesProvider
