/*
 * Fixed swipe-menu icon: the admin font glyph, tinted by the adminIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object AdminIcon : ColorfulMenuItemIcon(SabyIcon.Icon.admin, R.attr.SwipeableLayout_adminIconColor)
