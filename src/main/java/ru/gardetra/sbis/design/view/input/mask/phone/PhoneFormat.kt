package ru.gardetra.sbis.design.view.input.mask.phone

/**
 * Формат телефона поля ввода [PhoneInputView].
 *
 * @property format шаблон номера: '#' - место для цифры, остальные символы - декоративные разделители.
 * Пустой шаблон - номер без оформления.
 */
enum class PhoneFormat(val format: String) {

    /** Мобильный номер: +7 (999) 999-99-99. */
    MOBILE("+# (###) ###-##-##"),

    /** Мобильный или городской номер любой длины, без оформления. */
    MIXED("")
}
