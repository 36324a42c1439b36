package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Модель пункта меню для [NewsReactionMenu]
 */
enum class NewsReactionMenuItem(
    @StringRes
    private val nameResId: Int,
    private val icon: SabyFontIcon
) {
    VIEWS(R.string.news_menu_item_show_views, SabyIcon.Icon.eye),
    REACTIONS(R.string.news_menu_item_show_rated, SabyIcon.Sort.heart),
    REPORT(R.string.news_menu_item_report, SabyIcon.Icon.alertNull);

    /**
     * Преобразование в [SbisMenuItem]
     */
    fun toSbisMenuItem(context: Context): SbisMenuItem {
        // The enum name becomes the menu item id. Renaming an entry changes its id, and fromValue
        // relies on this id.
        return SbisMenuItem(context.getString(nameResId), icon, id = name)
    }

    companion object {
        /**
         * Маппинг идентификатора
         * @param id идентификатор одного из элементов, если он не сопоставим вернет null
         */
        fun fromValue(id: String): NewsReactionMenuItem? {
            // Exact, case-sensitive match on the entry name; any other id returns null.
            return NewsReactionMenuItem.entries.firstOrNull { it.name == id }
        }
    }
}
