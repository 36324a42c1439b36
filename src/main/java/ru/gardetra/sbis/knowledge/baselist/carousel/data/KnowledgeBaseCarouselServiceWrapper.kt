package ru.gardetra.sbis.knowledge.baselist.carousel.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedAnchor
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedFilter
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel

/**
 * Интерфейс обёртки над провайдером коллекции записи базы знаний для сервиса Карусель.
 *
 */

interface KnowledgeBaseCarouselServiceWrapper: Wrapper<
        Collection<CarouselOfFavoritedViewModel>,
        KnowledgeBaseCarouselCollectionObserver,
        CarouselOfFavoritedFilter,
        Pagination<CarouselOfFavoritedAnchor>,
        ItemWithIndex<CarouselOfFavoritedViewModel>,
        CarouselOfFavoritedViewModel
        >
