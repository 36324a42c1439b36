package ru.gardetra.sbis.document.adapter

/**
 * Comparison function that considers all items are the same if they're equal in terms of [Object.equals].
 */
val ObjectEquality = { a: Any, b: Any -> a == b }
