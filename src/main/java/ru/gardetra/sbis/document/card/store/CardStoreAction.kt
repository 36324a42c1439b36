/*
 * Single action type; the store's bootstrapper is created without any actions.
 */
package ru.gardetra.sbis.document.card.store

internal object CardStoreAction
