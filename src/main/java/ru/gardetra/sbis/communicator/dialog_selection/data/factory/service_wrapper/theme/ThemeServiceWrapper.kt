package ru.gardetra.sbis.communicator.dialog_selection.data.factory.service_wrapper.theme

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.ThemeFilter

/** Обертка над сервисом диалогов для получения списка диалогов */
internal interface ThemeServiceWrapper {

    /**
     * Получить список диалогов по фильтру
     * @param filter - фильтр
     * @return список диалогов
     */
    @Throws(InterruptedException::class, SbisException::class)
    fun list(filter: ThemeFilter): MutableList<ConversationModel>

    /**
     * Обновить диалоги по фильтру
     * @param filter - фильтр диалогов для обновления
     * @return список диалогов
     */
    fun refresh(filter: ThemeFilter): MutableList<ConversationModel>

    /**
     * Установить слушатель событий и вернуть подписку
     * @param callback - слушатель
     * @return подписка на события
     */
    fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any?
}
