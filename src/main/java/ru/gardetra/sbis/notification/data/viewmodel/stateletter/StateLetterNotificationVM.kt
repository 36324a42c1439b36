package ru.gardetra.sbis.notification.data.viewmodel.stateletter

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Модель данных для отображения уведомления,
 * содержащего государственное письмо.
 *
 */
class StateLetterNotificationVM
/**
 * Конструктор для создания нового объекта модели отображения уведомления, содержащего государственное письмо.
 *
 * @param id идентификатор уведомления.
 */
(id: String) : BaseStateLetterNotificationVM(id) {

    // Adds no fields, so the base equals and hashCode apply unchanged; only the binding name
    // differs.
    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>(1)
        array.put(BR.StateLetterVM, this)
        return array
    }
}
