/*
 * Declares the article carousel callbacks: item clicks on ArticleCarouselListVM through
 * ItemClickHandler, plus a tap on the "All" button.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM

interface ArticleCarouselActionHandler : ItemClickHandler<ArticleCarouselListVM> {
    /**
     * Нажатие на кнопку "Все".
     */
    fun onAllButtonClick()
}
