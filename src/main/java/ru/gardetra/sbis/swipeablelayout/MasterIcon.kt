/*
 * Fixed swipe-menu icon: the master font glyph, tinted by the masterIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object MasterIcon : ColorfulMenuItemIcon(SabyIcon.Icon.master, R.attr.SwipeableLayout_masterIconColor)
