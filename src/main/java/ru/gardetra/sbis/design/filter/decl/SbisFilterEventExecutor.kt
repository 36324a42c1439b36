package ru.gardetra.sbis.design.filter.decl

import android.os.Bundle
import androidx.annotation.MainThread

/**
 * Обработчик событий фильтра
 */
interface SbisFilterEventExecutor {

    /**
     * Изменить значение поля фильтра.
     *
     * @param newValue Новое значение поля.
     * @return Флаг удалось ли обработать изменение.
     */
    @MainThread
    suspend fun changeValue(newValue: Bundle) = false

    /**
     * Сбросить значение поля фильтра
     *
     * @return Флаг удалось ли обработать событие.
     */
    @MainThread
    suspend fun resetValue() = false

    /**
     * Применить значение
     */
    @MainThread
    suspend fun applyValue()
}
