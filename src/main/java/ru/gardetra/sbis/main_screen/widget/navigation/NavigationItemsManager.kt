/*
 * Declares a file-private navigation icon built from the transport icon of the navigation font.
 */
package ru.gardetra.sbis.main_screen.widget.navigation

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

private val STUB_ICON = ControllerNavIcon.from(SbisNavigationIcons.Icon.transport)
