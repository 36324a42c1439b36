/*
 * Fixed swipe-menu icon: the eye font glyph, tinted by the readIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object ReadIcon : ColorfulMenuItemIcon(SabyIcon.Icon.eye, R.attr.SwipeableLayout_readIconColor)
