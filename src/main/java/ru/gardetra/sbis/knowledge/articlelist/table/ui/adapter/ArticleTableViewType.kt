package ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter

/**
 * Содержит дополнительные типы отображения для табличного списка статей.
 *
 * @see ArticleTableAdapter
 */
internal object ArticleTableViewType {

    /** тип - статья. */
    const val VIEW_TYPE_ARTICLE = 101
}
