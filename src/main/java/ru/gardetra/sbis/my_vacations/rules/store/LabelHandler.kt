/*
 * Lets the screen show an error text or close itself.
 */
package ru.gardetra.sbis.my_vacations.rules.store

import ru.gardetra.sbis.design.theme.res.SbisString

internal interface LabelHandler {
    fun showError(text: SbisString)
    fun closeScreen()
}
