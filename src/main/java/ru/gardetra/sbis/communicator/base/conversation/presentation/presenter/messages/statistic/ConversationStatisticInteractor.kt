package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic

import ru.gardetra.sbis.communicator.generated.ActionsStatistics

/**
 * Интерактор для работы со статистикой диалогов.
 */
internal interface ConversationStatisticInteractor {

    /**
     * Отправить статистику произошедшего действия.
     * @param action действие, произошедшее на сообщении.
     */
    suspend fun sendStatistic(action: ActionsStatistics)

}
