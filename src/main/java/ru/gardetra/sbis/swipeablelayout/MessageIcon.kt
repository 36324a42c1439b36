/*
 * Fixed swipe-menu icon: the emptyMessage font glyph, tinted by the messageIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object MessageIcon : ColorfulMenuItemIcon(SabyIcon.Icon.emptyMessage, R.attr.SwipeableLayout_messageIconColor)
