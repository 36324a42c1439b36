/*
 * Fixed swipe-menu icon: the turnL font glyph, tinted by the recoverIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object RecoverIcon : ColorfulMenuItemIcon(SabyIcon.Icon.turnL, R.attr.SwipeableLayout_recoverIconColor)
