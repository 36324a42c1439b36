/*
 * Parses typed numbers ignoring spaces: "1 500" gives 1500.0; junk gives null.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store

internal fun String.parseValue(): Double? =
    replace(" ", "").toDoubleOrNull()
