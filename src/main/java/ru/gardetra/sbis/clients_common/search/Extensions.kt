/*
 * Maps a search query onto one field of a client or folder and returns the field's key paired with
 * a flat list of match indices. Each searchRangeOfKey picks the field for the key, passes it to
 * SearchRangeBuilder.build, and flattens the resulting ranges with toSearchList. A key that has no
 * branch throws IllegalArgumentException.
 */
package ru.gardetra.sbis.clients_common.search

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/**
 * Only NAME has a branch here, so every other key, INN included, throws.
 */
fun IndividualSuggestClient.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    query: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>?> {
    return when (key) {
        ClientSearchRangesKeys.NAME -> key to SearchRangeBuilder
            .build(name, query, ignoreCase)
            .toSearchList()
        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}

/**
 * Each range adds its first and last index, both inclusive, in the set's order. For example, 0..1
 * and 5..6 give [0, 1, 5, 6], and an empty set gives an empty list.
 */
fun Set<IntRange>.toSearchList(): List<Int> {
    val result = mutableListOf<Int>()
    forEach {
        result.add(it.first)
        result.add(it.last)
    }
    return result
}

/**
 * Метод для получения вхождения по id ключа.
 *
 * @param key - id ключа.
 * @param query - строка запроса.
 * @param ignoreCase - игнорировать регистр при поиске.
 */
fun CrmClient.Client.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    query: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>?> {
    return when (key) {
        ClientSearchRangesKeys.NAME ->
            key to SearchRangeBuilder
                .build(name, query, ignoreCase)
                .toSearchList()
        // A null inn yields a null list, which differs from an empty list meaning no match.
        ClientSearchRangesKeys.INN -> key to
            inn?.let { SearchRangeBuilder.build(it, query, ignoreCase) }
                ?.toSearchList()

        ClientSearchRangesKeys.LEGAL_ADDRESS -> key to
            legalAddress?.let { SearchRangeBuilder.build(it, query, ignoreCase) }
                ?.toSearchList()

        // The JUR_ADDRESS key reads actualAddress.
        ClientSearchRangesKeys.JUR_ADDRESS -> key to
            actualAddress?.let { SearchRangeBuilder.build(it, query, ignoreCase) }
                ?.toSearchList()

        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}

/**
 * Метод для получения вхождения по id ключа.
 *
 * @param key - id ключа.
 * @param query - строка запроса.
 * @param ignoreCase - игнорировать регистр при поиске.
 */
fun CrmClient.ClientFolder.searchRangeOfKey(
    @ClientSearchRangesKeys key: String,
    query: String,
    ignoreCase: Boolean = true
): Pair<String, List<Int>?> {
    return when (key) {
        ClientSearchRangesKeys.NAME ->
            key to SearchRangeBuilder
                .build(name, query, ignoreCase)
                .toSearchList()
        // For folders, INN and both address keys give null, and PHONE_NUMBER still throws.
        ClientSearchRangesKeys.INN -> key to null
        ClientSearchRangesKeys.LEGAL_ADDRESS -> key to null
        ClientSearchRangesKeys.JUR_ADDRESS -> key to null
        else -> throw IllegalArgumentException("key does not belong of ClientSearchRangesKeys")
    }
}
