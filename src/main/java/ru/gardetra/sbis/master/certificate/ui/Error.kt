package ru.gardetra.sbis.master.certificate.ui

import android.content.res.Resources

/**
 * Узнать является ли ошибка критической
 */
internal val BaseError.isCritical: Boolean
    get() = this is AsCritical

/**
 * Извлечь ресурс-строку из класса ошибки
 *
 * @param resources - доступ к android resource
 * @param base - ошибка
 *
 * @return объект ресурс-строки
 */
@Suppress("ComplexMethod")
internal fun getStringFrom(resources: Resources, base: BaseError): String {
    // There is no else branch, so every new BaseError subclass needs its own case here.
    return when (base) {
        is ErrorString -> base.value
        is ErrorStringRes -> resources.getString(base.value)
        is CriticalErrorString -> base.value
        is CriticalErrorStringRes -> resources.getString(base.value)
    }
}
