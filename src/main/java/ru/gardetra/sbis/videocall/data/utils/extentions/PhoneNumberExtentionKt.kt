package ru.gardetra.sbis.videocall.data.utils.extentions

/**
 * Only digits are counted. For example, "12-34" has 4 digits, so it is both short and work. Null
 * has 0 digits, so it is short.
 */
private const val SIP_NUMBER_LENGTH = 4

/**
 * Проверка номера телефона на то, что он короткий
 *
 * @return true, если количество цифр в номере телефона не больше [SIP_NUMBER_LENGTH], false - иначе
 */
fun String?.isShortPhoneNumber(): Boolean = phoneDigitsCount() <= SIP_NUMBER_LENGTH

/**
 * Проверка номера телефона на то, что он является коротким номером длиной [SIP_NUMBER_LENGTH]
 *
 * @return true, длина номера телефона равна [SIP_NUMBER_LENGTH] - короткий номер, false - иначе
 */
fun String?.isWorkPhoneNumber(): Boolean = phoneDigitsCount() == SIP_NUMBER_LENGTH

/**
 * Проверка номера телефона на принадлежность к внешним номерам телефонов, не содержащим букв.
 *
 * @return true, если номер не является коротким, не пустой и не содержит букв, false - иначе
 */
fun String?.looksLikeExternalPhoneNumber(): Boolean =
    !this.isNullOrBlank() && !isShortPhoneNumber() && none { symbol -> symbol.isLetter() }

/**
 * Возвращает количество цифр в номере телефона.
 */
private fun String?.phoneDigitsCount(): Int = this?.count { char -> char.isDigit() } ?: 0
