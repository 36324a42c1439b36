package ru.gardetra.sbis.notification_api.data.model.notification

import kotlin.jvm.JvmStatic

/**
 * Типы владельцев, от которых могут прийти уведомления.
 *
 * @property value уникальные идентификаторы владельцев.
 */
enum class ContactOwnerType(val value: String) {

    /** Юридические лица. */
    COMPANY("Company"),

    /** Индивидуальные предприниматели. */
    ENTREPRENEUR("Entrepreneur"),

    /** Физические лица. */
    INDIVIDUAL("Individual"),

    /** Сотрудники. */
    EMPLOYEE("Employee"),

    /** Кандидаты. */
    CANDIDATE("Candidate"),

    /** Потенциальные клиенты. */
    POTENTIAL("Potential"),

    /** Партнёры. */
    PARTNER("Partner");

    /**
     * TYPE_KEY names the field that holds one of the value strings below.
     */
    companion object {
        /**
         * Ключ поля с типом владельца.
         */
        const val TYPE_KEY = "contactOwnerType"

        /**
         * Возвращает тип контактного владельца по его [value].
         *
         * @param   value значение типа владельца.
         * @return  [ContactOwnerType] с совпадающим [value], иначе null.
         */
        @JvmStatic
        fun fromValue(value: String?): ContactOwnerType? {
            // Null and empty input return null before any scan. Matching is exact and
            // case-sensitive, so "company" returns null while "Company" returns COMPANY.
            if (value.isNullOrEmpty()) return null
            return values().find { it.value == value }
        }
    }
}
