/*
 * Assigns the view type ids the article adapter switches on, as consecutive integers from 0 to 11.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter

/**
 * Each constant is the previous one plus one, so inserting or reordering an entry shifts the ids
 * of all the entries after it.
 */
internal object ArticleListViewType {
    const val VIEW_TYPE_MEDIA = 0
    const val VIEW_TYPE_ATTACHMENT_BRIEF = VIEW_TYPE_MEDIA + 1
    const val VIEW_TYPE_RICH_TEXT = VIEW_TYPE_ATTACHMENT_BRIEF + 1
    const val VIEW_TYPE_RICH_TEXT_BODY_ONLY = VIEW_TYPE_RICH_TEXT + 1
    const val VIEW_TYPE_RICH_TEXT_BODY_WITH_HEADER = VIEW_TYPE_RICH_TEXT_BODY_ONLY + 1
    const val VIEW_TYPE_RICH_TEXT_BODY_WITH_FOOTER = VIEW_TYPE_RICH_TEXT_BODY_WITH_HEADER + 1
    const val VIEW_TYPE_DESCRIPTION = VIEW_TYPE_RICH_TEXT_BODY_WITH_FOOTER + 1
    const val VIEW_TYPE_WIDGET_FRAME = VIEW_TYPE_DESCRIPTION + 1
    const val VIEW_TYPE_WIDGET_FRAME_BODY_ONLY = VIEW_TYPE_WIDGET_FRAME + 1
    const val VIEW_TYPE_WIDGET_FRAME_BODY_WITH_HEADER = VIEW_TYPE_WIDGET_FRAME_BODY_ONLY + 1
    const val VIEW_TYPE_WIDGET_FRAME_BODY_WITH_FOOTER = VIEW_TYPE_WIDGET_FRAME_BODY_WITH_HEADER + 1
    const val VIEW_TYPE_WIDGET_DESCRIPTION = VIEW_TYPE_WIDGET_FRAME_BODY_WITH_FOOTER + 1
}
