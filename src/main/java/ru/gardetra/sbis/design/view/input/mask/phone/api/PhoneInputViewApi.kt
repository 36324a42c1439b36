package ru.gardetra.sbis.design.view.input.mask.phone.api

import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewUnmaskedValueApi
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat

/**
 * API поля ввода телефона.
 */
interface PhoneInputViewApi : BaseMaskInputViewUnmaskedValueApi {

    /** Формат телефона. */
    var phoneFormat: PhoneFormat

    /** Код страны в формате ISO 3166-1 alpha-2, например "RU". */
    var countryCode: String

    /** Телефонный код страны [countryCode], например "7". */
    var countryCodeNumber: String
}
