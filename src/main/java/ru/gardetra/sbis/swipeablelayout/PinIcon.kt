/*
 * Fixed swipe-menu icon: the pinNull font glyph, tinted by the pinIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object PinIcon : ColorfulMenuItemIcon(SabyIcon.Icon.pinNull, R.attr.SwipeableLayout_pinIconColor)
