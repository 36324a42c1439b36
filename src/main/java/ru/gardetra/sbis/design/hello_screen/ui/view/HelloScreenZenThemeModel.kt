package ru.gardetra.sbis.design.hello_screen.ui.view

import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Модель темы приветственного экрана.
 *
 * @property model объект-хранилище с данными о темах.
 * @property isDarkTheme признак темной темы для [model].
 */
internal data class HelloScreenZenThemeModel(
    val model: ZenThemeModel,
    val isDarkTheme: Boolean
)
