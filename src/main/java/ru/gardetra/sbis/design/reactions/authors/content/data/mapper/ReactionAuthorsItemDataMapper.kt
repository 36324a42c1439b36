package ru.gardetra.sbis.design.reactions.authors.content.data.mapper

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер записи списка авторов реакций в [ReactionAuthorsItemData].
 */
interface ReactionAuthorsItemDataMapper {

    /** Преобразовать запись [decoratedData] в данные элемента списка. */
    fun map(decoratedData: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>): ReactionAuthorsItemData
}
