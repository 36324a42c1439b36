package ru.gardetra.sbis.knowledge.baselist.carousel.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM

/**
 * Обработчик событий ленты записей базы знаний для Карусели.
 *
 */
internal interface KnowledgeBaseCarouselActionHandler : ItemClickHandler<KnowledgeBaseCarouselListVM>{
    /**
     * Нажатие на кнопку все.
     */
    fun onAllButtonClick()
}
