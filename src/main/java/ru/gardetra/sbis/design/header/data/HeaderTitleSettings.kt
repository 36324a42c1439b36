package ru.gardetra.sbis.design.header.data

import androidx.annotation.StringRes
import java.util.LinkedHashMap
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout

/**
 * Настройки отображения заголовка.
 */
sealed class HeaderTitleSettings {

    /**
     * Отсутствие заголовка.
     */
    object NoneTitle : HeaderTitleSettings()

    /**
     * Текст заголовка.
     */
    class TextTitle(internal val text: String) : HeaderTitleSettings()

    /**
     * Ресурс текст для заголовка.
     */
    class TextResTitle(@StringRes internal val textRes: Int) : HeaderTitleSettings()

    /**
     * Вкладки заголовка.
     *
     * @param tabs вкладки по их идентификаторам
     * @param selectedTab выбранная вкладка
     */
    class TabsTitle(internal val tabs: LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>, internal val selectedTab: Int) : HeaderTitleSettings()

    companion object {

        /**
         * Удобный способ образания текста.
         */
        fun withText(titleString: String? = null, @StringRes titleRes: Int? = null): HeaderTitleSettings {
            return when {
                // A non-null string wins even when a resource is also given, so withText("A",
                // R.string.x) yields TextTitle("A").
                titleString != null -> TextTitle(titleString)
                // With both arguments null the result is NoneTitle rather than an empty title.
                titleRes != null -> TextResTitle(titleRes)
                else -> NoneTitle
            }
        }
    }
}
