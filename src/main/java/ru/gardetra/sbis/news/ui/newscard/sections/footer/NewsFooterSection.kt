/*
 * Builds the footer section of a news card by pairing a ListController with a
 * NewsFooterSectionAdapter whose source-link rows call the given OpenOutsideClickHandler.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.footer

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler

/**
 * Секция подвала новостной карточки.
 *
 * @param openOutsideClickHandler обработчик перехода к источнику
 */
internal class NewsFooterSection(
    controller: ListController,
    openOutsideClickHandler: OpenOutsideClickHandler
) : ListSection<UniversalBindingItem, ListController, NewsFooterSectionAdapter>(
    controller,
    NewsFooterSectionDelegate(openOutsideClickHandler).adapter
) {

    /** Держатель адаптера секции. */
    class NewsFooterSectionDelegate(openOutsideClickHandler: OpenOutsideClickHandler) {
        /**
         * The section keeps only this adapter; the delegate object is built inline in the
         * superclass call and is not stored anywhere afterwards.
         */
        val adapter = NewsFooterSectionAdapter(openOutsideClickHandler)
    }
}
