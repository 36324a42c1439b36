package ru.gardetra.sbis.design.change_theme.data

import android.content.Context
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.change_theme.contract.FontSizeTheme
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformation
import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Storage for the selected theme, font size theme and resource transformations. getFontSizeTheme
 * returns a style resource id, while saveFontSizeTheme takes the enum, so reads and writes use
 * different types.
 */
interface ThemeStorage {

    /**
     * Возвращает сохранённую тему
     */
    fun getCurrentTheme(defaultTheme: Theme, appThemes: List<Theme>): Theme

    /**
     * Сохранит выбранную тему
     */
    fun saveTheme(theme: Theme)

    /**
     * Возвращает сохраненную тему размеров шрифтов
     */
    @StyleRes
    fun getFontSizeTheme(): Int

    /**
     * Сохранит выбранную тему размеров шрифтов
     */
    fun saveFontSizeTheme(fontSizeTheme: FontSizeTheme)

    /**
     * Возвращает список трансформаций ресурсов.
     */
    fun getResourcesTransformation(): ThemeResourcesTransformation

    /**
     * Сохранить список трансформаций ресурсов.
     */
    fun saveResourcesTransformation(transformation: ThemeResourcesTransformation)

}

/**
 * Хранилище темы по умолчанию: в SharedPreferences приложения.
 */
fun ThemeStorage(appContext: Context): ThemeStorage = SharedPreferencesThemeStorage(appContext)
