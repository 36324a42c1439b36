package ru.gardetra.sbis.crypto_operation.event_mappers

import ru.gardetra.sbis.crypto_operation.features.FeatureEvent

/**
 * Преобразовать действия по обработке статусов в список событий фичи.
 *
 * @return список событий фичи
 */
internal fun StatusAction.toFeatureEvents(): List<FeatureEvent> {
    // Sequence flattens nested actions in order; a Throw at any depth aborts the call, discarding
    // events already collected.
    return when (this) {
        StatusAction.Ignore -> emptyList() // нет событий для обработки
        is StatusAction.Emit -> listOf(event)
        is StatusAction.Throw -> throw exception
        is StatusAction.ShowDialog -> listOf(FeatureEvent.MessageCreated(messageData))
        is StatusAction.Sequence -> actions.flatMap { it.toFeatureEvents() }
    }
}
