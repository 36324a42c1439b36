/*
 * Fixed swipe-menu icon: the trash_bucket font glyph, tinted by the deleteIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object DeleteIcon : ColorfulMenuItemIcon(SabyIcon.Icon.trash_bucket, R.attr.SwipeableLayout_deleteIconColor)
