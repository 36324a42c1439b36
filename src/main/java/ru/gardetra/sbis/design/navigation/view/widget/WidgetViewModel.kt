package ru.gardetra.sbis.design.navigation.view.widget

/**
 * Вью-модель виджета элемента меню навигации.
 */
interface WidgetViewModel
