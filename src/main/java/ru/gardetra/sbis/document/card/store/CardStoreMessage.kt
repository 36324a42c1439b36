/*
 * Single message type; the reducer ignores it and returns the state unchanged.
 */
package ru.gardetra.sbis.document.card.store

internal object CardStoreMessage
