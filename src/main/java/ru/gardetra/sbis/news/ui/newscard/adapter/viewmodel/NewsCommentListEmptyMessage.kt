package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM

/**
 * Сообщение о недоступности комментариев на карточке новости.
 *
 * @param messageTextId ресурс текста сообщения, 0 - без текста.
 * @param showDivider показывать ли разделитель.
 */
class NewsCommentListEmptyMessage(
    messageTextId: Int,
    showDivider: Boolean
) : EmptyListMessageVM(messageTextId, showDivider) {

    override fun getViewType() = NewsCardViewType.VIEW_TYPE_COMMENT_EMPTY_MESSAGE
}
