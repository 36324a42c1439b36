/*
 * Text block of a news card, distinguished only by its view type.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Модель данных текста новости.
 */
class NewsTextVM : NewsBaseTextVM(NewsTextVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_TEXT
}
