/*
 * Fixed swipe-menu icon: the info font glyph, tinted by the infoIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object InfoIcon : ColorfulMenuItemIcon(SabyIcon.Icon.info, R.attr.SwipeableLayout_infoIconColor)
