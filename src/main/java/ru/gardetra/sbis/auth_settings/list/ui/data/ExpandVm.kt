/*
 * Holds the display mode of a cut button.
 */
package ru.gardetra.sbis.auth_settings.list.ui.data

import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

data class ExpandVm(
    val mode: SbisCutButtonMode
)
