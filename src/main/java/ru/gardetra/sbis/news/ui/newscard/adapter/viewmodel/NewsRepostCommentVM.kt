package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Модель данных комментария к репосту.
 */
class NewsRepostCommentVM : NewsBaseTextVM(NewsRepostCommentVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_COMMENT
}
