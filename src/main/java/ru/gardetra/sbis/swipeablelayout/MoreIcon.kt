/*
 * Fixed swipe-menu icon: the swipeMenu font glyph, tinted by the moreIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object MoreIcon : ColorfulMenuItemIcon(SabyIcon.Icon.swipeMenu, R.attr.SwipeableLayout_moreIconColor)
