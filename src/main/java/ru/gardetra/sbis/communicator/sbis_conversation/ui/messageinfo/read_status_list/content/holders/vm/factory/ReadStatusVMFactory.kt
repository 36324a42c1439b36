package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory

import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.ReadStatusVM

/**
 * Фабрика создания моделей [ReadStatusVM] из нативных моделей [MessageReceiverReadStatus].
 */
interface ReadStatusVMFactory {

    /**
     * Создание модели [ReadStatusVM] из нативной модели [MessageReceiverReadStatus].
     *
     * @param readStatus данные о статусе прочтения сообщения для участников очереди чтения сообщения
     */
    fun create(readStatus: MessageReceiverReadStatus): ReadStatusVM

}
