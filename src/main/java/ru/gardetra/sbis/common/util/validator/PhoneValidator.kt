package ru.gardetra.sbis.common.util.validator

import javax.inject.Inject

/**
 * Валидатор номера мобильного телефона РФ: 10 цифр с кодом 9XX, с префиксом +7, 7, 8 или без него.
 * Пробелы, скобки и дефисы не учитываются.
 */
class PhoneValidator @Inject constructor() {

    /**
     * @return true, если [phone] - номер мобильного телефона
     */
    fun validate(phone: String?): Boolean =
        phone != null && MOBILE_PHONE.matches(phone.replace(SEPARATORS, ""))

    private companion object {
        val SEPARATORS = Regex("[\\s()\\-]")
        val MOBILE_PHONE = Regex("^(\\+7|7|8)?9\\d{9}$")
    }
}
