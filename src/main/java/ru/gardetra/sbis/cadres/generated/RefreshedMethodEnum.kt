/*
 * Defines the value passed to DataRefreshedCallback.onEvent, with two constants, HAS_ACCESS and
 * RECORD_BOOK.
 */
package ru.gardetra.sbis.cadres.generated

enum class RefreshedMethodEnum {
    HAS_ACCESS,
    RECORD_BOOK
}
