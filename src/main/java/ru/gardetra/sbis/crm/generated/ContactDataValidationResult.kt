/*
 * Holds either an error text or a checked model; isString and isContactDataModel read only
 * storedType, so whoever fills a field sets storedType to the matching constant.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Результат проверки контактных данных: текст ошибки или проверенная модель.
 */
@Keep
class ContactDataValidationResult {
    var storedType: Int? = null

    var fieldString: String? = null

    var fieldContactDataModel: ContactDataModel? = null

    val isString: Boolean get() = storedType == string

    val isContactDataModel: Boolean get() = storedType == contactDataModel

    companion object {
        const val string = 0
        const val contactDataModel = 1
    }
}
