package ru.gardetra.sbis.communicator.common.mail

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Дополнительные методы колбека о действиях в просмотре почты
 */
interface MailChainContentFragmentListener {
    /**
     * Объявляет текущее письмо активным
     *
     * @param model модель письма
     */
    fun onMailSelected(model: ConversationModel)

    /**
     * Выбирает текущую цепочку и вызывает перемещение
     *
     * @param mailModel данные письма
     */
    fun moveChainToFolder(mailModel: MailModel)
}
