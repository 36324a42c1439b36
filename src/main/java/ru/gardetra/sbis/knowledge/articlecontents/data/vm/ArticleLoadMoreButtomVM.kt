/*
 * Row for the button that loads more nested items inside a node. It carries a label and the
 * LoadMoreAction for continuing within that node, and it is bound to
 * knowledge_article_nested_load_more_button.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data.vm

import java.util.UUID

import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.pagination.PaginationVM
import ru.gardetra.sbis.wiki.generated.LoadMoreAction

/**
 * VM для кнопки загрузки с постраничной навигацией вложенных элементов с постраничной загрузкой.
 *
 * @property loadMoreAction действие для последующей загрузки данных в пределах узла.
 */
class ArticleLoadMoreButtomVM(
    id: UUID,
    val text: String,
    val loadMoreAction: LoadMoreAction
) : PaginationVM(id.toString()) {

    /**
     * Only text and loadMoreAction decide equality. The id passed to the base class is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as ArticleLoadMoreButtomVM

        if (text != other.text) {
            return false
        }
        if (loadMoreAction != other.loadMoreAction) {
            return false
        }
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.knowledge_article_nested_load_more_button
    }

    override fun getBindingVariable(): Int {
        return BR.ArticleLoadMoreButtonVM
    }

    /**
     * Mixes the same two fields as equals, in the same order, using multiplier 31.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + loadMoreAction.hashCode()
        return result
    }
}
