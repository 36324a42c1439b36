package ru.gardetra.sbis.add_fields.decl

import kotlinx.coroutines.flow.StateFlow

/**
 * Отвечает за вью-логику дополнительных полей
 */
interface AddFieldsComponentCore {

    /**
     * Состояние наличия введенных в полях значений
     */
    val isValuesChanged: StateFlow<Boolean>

    /**
     * Возвращает введённые значения
     */
    suspend fun getValues(): String

    /**
     * Сбрасывает все введённые данные
     */
    suspend fun discardChanges()

    /**
     * Обновляет поля
     */
    suspend fun refresh()

    /**
     * Производит переключение в указанный режим с перерисовкой UI, сохраняя текущие данные
     * и смежные состояния
     */
    suspend fun setMode(mode: AddFieldsComponentMode)
}
