/*
 * Fixed swipe-menu icon: the adminOff font glyph, tinted by the adminOffIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object AdminOffIcon : ColorfulMenuItemIcon(SabyIcon.Icon.adminOff, R.attr.SwipeableLayout_adminOffIconColor)
