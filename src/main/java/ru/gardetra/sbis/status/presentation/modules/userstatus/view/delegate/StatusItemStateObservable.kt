package ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate

import androidx.lifecycle.Observer

/**
 * Обработчик состояний элементов списка.
 */
interface StatusItemStateObservable {

    /**
     * Открыть иерархию статуса.
     * @param itemId идентификатор папки.
     */
    fun openItem(itemId: Long)

    /**
     * Установить слушатель изменения id папки, в которой сейчас открыт просмотр списка статусов.
     * @param observer слушатель изменения id.
     */
    fun observeState(observer: Observer<Long>)
}
