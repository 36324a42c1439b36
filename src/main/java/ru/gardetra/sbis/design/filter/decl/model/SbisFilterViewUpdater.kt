package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable
import android.view.View

/**
 * Компонент для обновления состояния вьюхи.
 *
 * @param VIEW  тип вьюхи, собираемой с помощью менеджера [SbisFilterViewProvider]
 * @param VALUE тип модели значения опции
 *
 * @see SbisFilterViewProvider
 */
interface SbisFilterViewUpdater<VIEW: View, VALUE> : Parcelable {

    /**
     * Обновить вью по состоянию опции.
     *
     * @receiver заданная вью
     * @param model модель данных опции
     */
    fun VIEW.update(model: VALUE)
}
