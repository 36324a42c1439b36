/*
 * Fixed swipe-menu icon: the unloadNew font glyph, tinted by the shareIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object ShareIcon : ColorfulMenuItemIcon(SabyIcon.Icon.unloadNew, R.attr.SwipeableLayout_shareIconColor)
