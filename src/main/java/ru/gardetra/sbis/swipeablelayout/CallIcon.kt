/*
 * Fixed swipe-menu icon: the phoneNull font glyph, tinted by the callIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object CallIcon : ColorfulMenuItemIcon(SabyIcon.Icon.phoneNull, R.attr.SwipeableLayout_callIconColor)
