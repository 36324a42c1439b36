/*
 * Fixed swipe-menu icon: the outHotel font glyph, tinted by the outHotelIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object OutHotelIcon : ColorfulMenuItemIcon(SabyIcon.Icon.outHotel, R.attr.SwipeableLayout_outHotelIconColor)
