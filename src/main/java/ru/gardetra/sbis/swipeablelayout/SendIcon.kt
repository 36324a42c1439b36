/*
 * Fixed swipe-menu icon: the shareMobile font glyph, tinted by the sendIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object SendIcon : ColorfulMenuItemIcon(SabyIcon.Icon.shareMobile, R.attr.SwipeableLayout_sendIconColor)
