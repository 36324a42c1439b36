package ru.gardetra.sbis.client_contact_utils.actions

import android.content.Context

/**
 * Интерфейс, описывающий обработку вызовов по номеру телефона.
 *
 */
interface ClientContactPhoneActionExecutor {

    /**
     * Вызвать метод, который инициирует звонок на переданный номер телефона.
     *
     * @param context контекст приложения.
     * @param phone   номер телефона, куда нужно позвонить.
     */
    fun performCallByPhone(context: Context, phone: String)
}
