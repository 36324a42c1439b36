/*
 * Preference keys used within the module by SharedPreferencesThemeStorage for the legacy theme,
 * font size and transformations.
 */
@file:JvmName("SharedPreferencesThemeStorageKt")

package ru.gardetra.sbis.design.change_theme.data

internal const val RETAIL_PREF_KEY_THEME_STYLE: String = "THEME_STYLE"

internal const val FONT_SIZE_THEME_KEY = "FONT_SIZE_THEME"

internal const val RESOURCES_TRANSFORM_KEY = "RESOURCES_TRANSFORM"
