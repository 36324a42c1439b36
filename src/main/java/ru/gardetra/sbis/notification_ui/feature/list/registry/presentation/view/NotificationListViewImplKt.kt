package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

/** Тэг для кнопки фильтрации. */
const val FILTER_TAG = "NOTIFICATION_FILTER_TAG"

/** Тэг для кнопки меню прочитать. */
const val READ_MENU_TAG = "NOTIFICATION_READ_MENU_TAG"
