/*
 * Declares an internal singleton object that has no members or data.
 */
package ru.gardetra.sbis.document.card

internal object CardStoreModel
