/*
 * Fixed swipe-menu icon: the copy font glyph, tinted by the copyIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object CopyIcon : ColorfulMenuItemIcon(SabyIcon.Icon.copy, R.attr.SwipeableLayout_copyIconColor)
