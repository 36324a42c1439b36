/*
 * Describes an article shown inside a widget: the base article file fields plus a nullable widget
 * body, a loading flag and an ArticleKind that selects the layout. It binds itself as one data
 * binding variable. Equality and hashing run the base checks first and then add the flag, body and
 * kind.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import android.util.SparseArray

import java.util.UUID

import kotlin.jvm.JvmField

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.HighlightString
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticleKind

/**
 * Модель отображения статьи внутри виджета.
 *
 */
class WidgetFrameArticleListVM(
        id: String,
        anchor: ArticleAnchor,
        fileId: UUID,
        name: HighlightString?,
        @JvmField val body: KnowledgeWidgetBody?,
        @JvmField val isAsyncLoading: Boolean,
        private val kind: ArticleKind
) : BaseArticleListVM(id, anchor, fileId, name) {

    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(BR.WidgetFrameArticleListVM, this@WidgetFrameArticleListVM)
    }

    /**
     * Uses the same kinds as RichTextArticleListVM but its own range: RICH_TEXT_BODY_WITH_HEADER
     * gives 9, RICH_TEXT_BODY_ONLY gives 8, RICH_TEXT_BODY_WITH_FOOTER gives 10, and any other
     * kind gives 7.
     */
    override fun getViewType() = when (kind) {
            ArticleKind.RICH_TEXT_BODY_WITH_HEADER -> 9
            ArticleKind.RICH_TEXT_BODY_ONLY -> 8
            ArticleKind.RICH_TEXT_BODY_WITH_FOOTER -> 10
            else -> 7
        }

    /**
     * Kind is compared directly, so two frames with different unlisted kinds are unequal even
     * though both report view type 7.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WidgetFrameArticleListVM

        if (isAsyncLoading != other.isAsyncLoading) return false
        if (body != other.body) return false
        if (kind != other.kind) return false

        return true
    }

    /**
     * Hashes the same three values as equals, in its order, using 0 for a null body.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isAsyncLoading.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + kind.hashCode()
        return result
    }


}
