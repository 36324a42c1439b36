package ru.gardetra.sbis.crypto_operation.event_mappers

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent

/**
 * Действие, которое нужно выполнить при получении статуса криптолибы
 */
internal sealed interface StatusAction {

    /**
     * Сгенерировать [FeatureEvent]
     *
     * @property event событие
     */
    data class Emit(val event: FeatureEvent) : StatusAction

    /**
     * Ничего не делать
     */
    data object Ignore : StatusAction

    /**
     * Показать диалог
     *
     * @property messageData настройка диалога
     */
    data class ShowDialog(val messageData: MessageData.DialogData) : StatusAction

    /**
     * Выбросить исключение
     *
     * @property exception исключение
     */
    data class Throw(val exception: Exception) : StatusAction

    /**
     * Последовательность действий
     *
     * @property actions действия
     */
    data class Sequence(val actions: List<StatusAction>) : StatusAction
}
