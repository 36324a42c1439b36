package ru.gardetra.sbis.news.ui.newslist.adapter

import android.view.View

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM

/**
 * Обработчик нажатий по адаптеру новостей.
 */
interface ItemActionHandler : ItemClickHandler<BaseNewsListVM>, ItemSwipeHandler, NewsActionListener {

    /**
     * Обработчик нажатия на показ реакция под публикацией
     *
     * @param item модель новости, к которой относится нажатая реакция
     * @param anchorView view, на которую следует "приклеить" плашку с реакциями
     */
    fun onReactionPanelClick(item: BaseNewsListVM, anchorView: View)

    /**
     * Обработчик нажатия на комментарий под новостью
     *
     * @param item модель новости, под которой нажатый комментарий
     */
    fun onCommentClick(item: BaseNewsListVM)

    /**
     * Обработчик нажатия на кнопку в WebView.
     *
     * @param data Объект с данными для кнопки.
     */
    fun onWebViewButtonClick(data: WebViewButtonData)

}
