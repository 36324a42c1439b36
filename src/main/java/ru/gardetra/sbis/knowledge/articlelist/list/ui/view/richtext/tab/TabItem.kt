package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.text.Spannable

/**
 * Вкладка контейнера вкладок.
 *
 * @property name название вкладки.
 * @property isActive активна ли вкладка.
 * @property content содержимое вкладки.
 */
class TabItem {
    var name: String? = null
    var isActive: Boolean = false
    var content: Spannable? = null
}
