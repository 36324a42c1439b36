/*
 * Carries the header text for the user and group comments block and publishes itself as its only
 * binding variable. Equality and hash depend on that text alone.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.BR

/**
 * Модель данных заголовка для "Комментарии пользователей и групп".
 */
internal class NewsCommentHeaderVM : UniversalBindingItem(NewsCommentHeaderVM::class.java.name) {
    @JvmField
    var headerText: String? = null

    /**
     * View type 15 is this header's type in the card list.
     */
    override fun getViewType(): Int = 15

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NewsCommentHeaderVM, this@NewsCommentHeaderVM)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewsCommentHeaderVM

        // Headers with the same text are equal, and so are two headers whose text is null.
        if (headerText != other.headerText) return false

        return true
    }

    override fun hashCode(): Int {
        // Null text hashes to 0, which keeps the hash consistent with equals.
        return headerText?.hashCode() ?: 0
    }

    /**
     * Анимации изменения не разрешены.
     */
    override fun supportChangeAnimation(newItem: Any?): Boolean {
        // Returns false for any new item, so updates to this header never request a change
        // animation.
        return false
    }
}
