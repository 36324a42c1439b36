package ru.gardetra.sbis.design.cloud_view.content.phone_number

import java.util.UUID

/**
 * Интерфейс для обработки взаимодействия с элементом номера телефона.
 */
interface PhoneNumberClickListener {

    /**
     * Колбэк клика на номер телефона.
     * @param phoneNumber номер телефона.
     */
    fun onPhoneNumberClicked(phoneNumber: String)

    /**
     * Колбэк длинного клика на номер телефона.
     * @param phoneNumber номер телефона.
     */
    fun onPhoneNumberLongClicked(phoneNumber: String, uuid: UUID? = null)
}
