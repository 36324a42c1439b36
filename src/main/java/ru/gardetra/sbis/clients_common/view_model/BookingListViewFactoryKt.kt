@file:JvmName("BookingListViewFactoryKt")

package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.isPhoneNumber
import ru.gardetra.sbis.clients_feature.data.Contact

/**
 * Построить регулярное выражение по заданному поисковому запросу для поиска значения в номерах телефона
 */
fun buildPhoneSearchRegex(searchText: String?): Regex? {
    // The query's digits are joined with \D* so separators in the stored number are skipped.
    // "9-12" becomes 9\D*1\D*2. A query with no digits gives null.
    return searchText
        ?.asSequence()
        ?.filter { it.isDigit() }
        ?.map { it.toString() }
        ?.reduceOrNull { acc, s -> "$acc\\D*$s" }
        ?.toRegex()
}

/** Найти диапазон совпадения поискового выражения в номере телефона контакта */
inline fun Contact.findByPhoneNumber(regex: () -> Regex?): IntRange? {
    // Only phone contacts with a non-blank value are searched. The result is the range of the
    // whole match.
    return takeIf(::isPhoneNumber)
        ?.value
        ?.takeIf(String::isNotBlank)
        ?.let { value -> regex()?.find(value) }
        ?.groups
        ?.firstOrNull()
        ?.range
}
