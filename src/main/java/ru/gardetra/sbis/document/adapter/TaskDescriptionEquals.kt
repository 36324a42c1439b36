/*
 * Shared equality lambda that compares two values through their equals method.
 */
package ru.gardetra.sbis.document.adapter

@PublishedApi
internal val TaskDescriptionEquals = { old: Any, new: Any -> old == new }
