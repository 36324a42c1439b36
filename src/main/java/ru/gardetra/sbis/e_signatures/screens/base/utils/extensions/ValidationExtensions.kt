package ru.gardetra.sbis.e_signatures.screens.base.utils.extensions

import android.util.Patterns
import android.webkit.URLUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Дописывает новый параметр к ссылке.
 */
internal fun String.addUrlParam(param: String): String {
    // Non-SBIS links are returned unchanged, without the parameter.
    return if (UrlUtils.isSBISUrl(this)) {
        // Any '?' in the link selects '&'. The parameter is appended as given, with no encoding.
        val separator = if('?' in this) "&" else "?"
        "$this$separator$param"
    } else {
        this
    }
}

/**
 * Приведение номера телефона к стандартному формату.
 *
 * Примеры:
 * +79991234567 -> 79991234567
 * 89991234567 -> 79991234567
 * 9991234567 -> 9991234567
 * (999) 123-45-67 -> 9991234567
 * 8-063-999-99-99 -> 70639999999
 * +7 (999) 12* **7 -> 799912***7
 */
internal fun String?.formattedPhoneOrNull(): String? {
    var phoneNumber: String?

    phoneNumber = validPhoneOrNull()?.reduceAsRegular()?.reduceCode()
    if (phoneNumber != null)
        return phoneNumber

    // Reached only for strings that fail plain validation. '*' is kept, so the result can be
    // compared position by position.
    phoneNumber = this.takeIf { it.isMaskedPhone() }?.reduceAsMasked()?.reduceCode()
    if (phoneNumber != null)
        return phoneNumber

    return null
}

/**
 * Проверка является ли строка ссылкой на сторонний сервис.
 */
internal fun String.isExternalLink(): Boolean = URLUtil.isNetworkUrl(this)
        && !UrlUtils.isSBISUrl(substringBefore("?"))

/**
 * Проверка на валидность email с маской.
 * Важно: этот метод не использовать для получения результата "валидный ли email".
 * Маска заменяется точками, после чего проверяется валидность:
 * example@mail.ru -> false
 * **12@mail.ru -> true
 * ex**ple@mail.ru -> true
 * ex*mpl*@mail.ru -> true
 */
internal fun String?.isMaskedEmail(): Boolean = this?.let {
    it.contains(MASK_SYMBOL) && it.replace(MASK_SYMBOL, '.').isValidEmail()
} ?: false

/**
 * Проверка на валидность телефона с маской.
 * Важно: этот метод не использовать для получения результата "валидный ли телефон".
 * Маска заменяется нулями, после чего проверяется валидность:
 * 9123456789 -> false
 * 9*23456*7* -> true
 * 912345678* -> true
 */
internal fun String?.isMaskedPhone(): Boolean = this?.let {
    // Formatting is stripped first, then masks become zeros. For example, "912345678*" is checked
    // as "9123456780".
    it.contains(MASK_SYMBOL) && it.reduceAsMasked().replace(MASK_SYMBOL, '0').isValidPhone()
} ?: false


/**
 * Валидный ли email.
 * Метод не учитывает маску, если она есть.
 */
internal fun String?.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this.orEmpty()).matches()
}

/**
 * Валидный ли телефон.
 * Метод не учитывает маску, если она есть.
 */
internal fun String?.isValidPhone(): Boolean {
    return Patterns.PHONE.matcher(this.orEmpty()).matches()
}

/**
 * Сравнение email аддресов.
 * @param other - polynom email адрес.
 */
internal infix fun String?.matchesEmail(other: String): Boolean {
    // Only the other address may carry a mask. A masked receiver never matches.
    if(this.isMaskedEmail()) return false

    // Both indices are -1 when there is no mask, which falls through to exact comparison.
    val from = other.indexOfFirst { it == MASK_SYMBOL }
    val to = other.indexOfLast { it == MASK_SYMBOL }
    if(from in other.indices && to in other.indices) {
        val startsWith = other.substring(startIndex = 0, endIndex = from)
        val endsWith = other.substring(startIndex = to + 1)
        return this.orEmpty().length == other.length &&
            this.orEmpty().startsWith(startsWith) && this.orEmpty().endsWith(endsWith)
    }
    // Unmasked addresses must match exactly, including letter case.
    return this == other
}

/**
 * Сравнение телефонов.
 * @param other - polynom телефон.
 */
internal infix fun String?.matchesPhone(other: String): Boolean {
    val phoneFormatted = this@matchesPhone?.formattedPhoneOrNull()
    val otherFormatted = other.formattedPhoneOrNull()

    // Both sides must normalise, and to the same length.
    if (phoneFormatted == null || phoneFormatted.length != otherFormatted?.length) return false

    // Only '*' in other matches any character. A '*' in the receiver matches only another '*'.
    val matches =
        phoneFormatted.zip(otherFormatted.orEmpty()) { a, b -> a == b || b == MASK_SYMBOL }

    return matches.all { it }
}

private fun String.reduceAsRegular(): String = replace(nonDigitRegex, "")

private fun String.reduceAsMasked(): String = replace(nonDigitOrMaskRegex, "")

/**
 * Only a leading "8" can still match here, since '+' has already been stripped.
 */
private fun String.reduceCode(): String = replaceFirst(phonePrefixRegex, "7")

/**
 * Возвращает адрес, только если это является валидным email.
 * Для локальной обработки.
 */
internal fun String?.validEmailOrNull(): String? = this.takeIf { isValidEmail() }

/**
 * Возвращает номер, только если это является валидным телефонным номером.
 * Для локальной обработки.
 */
internal fun String?.validPhoneOrNull(): String? = this.takeIf { isValidPhone() }

/**
 * Возвращает url, только если он является sbis url.
 *
 * @param isUnexpected признак ожидаемости.
 */
internal fun String.validUrlOrNull(isUnexpected: Boolean = false): String? =
    takeIf { UrlUtils.isSBISUrl(it) } ?: run {
        // null is returned for every non-SBIS link; the flag only decides whether it is reported.
        if (isUnexpected) safeIse("Unexpected URL: $this.")
        return null
    }

private val phonePrefixRegex by lazy { Regex("^(\\+7|8)") }
private val nonDigitRegex by lazy { Regex("\\D") }
/**
 * MASK_SYMBOL is interpolated into a character class, where '*' is literal.
 */
private val nonDigitOrMaskRegex by lazy { Regex("[^\\d$MASK_SYMBOL]") }
internal const val MASK_SYMBOL = '*'
