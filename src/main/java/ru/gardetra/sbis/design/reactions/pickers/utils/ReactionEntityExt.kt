package ru.gardetra.sbis.design.reactions.pickers.utils

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.emotion.generated.EntityType

/**
 * Тип сущности контроллера реакций для [ReactionEntity]. Комментарий к новости - это сообщение.
 */
internal fun ReactionEntity.toController(): EntityType = when (this) {
    ReactionEntity.MESSAGE -> EntityType.MESSAGE
    ReactionEntity.NEWS -> EntityType.NEWS
    ReactionEntity.NEWS_COMMENT -> EntityType.MESSAGE
}
