package ru.gardetra.sbis.common.util.validator

import javax.inject.Inject

/**
 * Валидатор городского номера телефона РФ с кодом города: 10 цифр, код начинается с 3-8, с префиксом +7, 7,
 * 8 или без него. Пробелы, скобки и дефисы не учитываются.
 */
class HomePhoneWithCodeValidator @Inject constructor() {

    /**
     * @return true, если [phone] - городской номер с кодом города
     */
    fun validate(phone: String?): Boolean =
        phone != null && HOME_PHONE.matches(phone.replace(SEPARATORS, ""))

    private companion object {
        val SEPARATORS = Regex("[\\s()\\-]")
        val HOME_PHONE = Regex("^(\\+7|7|8)?[3-8]\\d{9}$")
    }
}
