package ru.gardetra.sbis.design.toolbar.util

/**
 * Утилиты статус-бара; реализация - [ru.gardetra.sbis.design.utils.StatusBarHelper].
 */
typealias StatusBarHelper = ru.gardetra.sbis.design.utils.StatusBarHelper
