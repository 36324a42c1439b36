/*
 * Holds the cut-button mode that an expand or collapse row of the list shows.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode

internal data class ExpandVm(val mode: SbisCutButtonMode)
