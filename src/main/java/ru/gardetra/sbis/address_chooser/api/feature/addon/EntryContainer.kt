package ru.gardetra.sbis.address_chooser.api.feature.addon

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryContainerEvent
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryResponse

/**
 * Контейнер входов - единый источник истины
 *
 * Управляет всеми входами на экране и обеспечивает коммуникацию между ними
 */
interface EntryContainer {

    /**
     * Отправляет события входам
     */
    val events: SharedFlow<EntryContainerEvent>

    /**
     * Получает ответы от входов
     */
    fun sendResponse(response: EntryResponse)

    /**
     * Инициирует чтение данных с входов
     */
    fun requestSave()

    /**
     * Инициирует закрытие экрана
     */
    fun requestCancel()

    /**
     * Начальные данные для входов
     */
    val initialData: StateFlow<Map<String, EntryData>>

    /**
     * Обновляет данные конкретного входа
     */
    fun updateEntryData(entryId: String, data: EntryData?)

    /**
     * Получает данные конкретного входа из единого источника истины
     *
     * @param entryId идентификатор входа
     * @return StateFlow с данными входа
     */
    fun observeEntryData(entryId: String): StateFlow<EntryData?>
}
