/*
 * Fixed swipe-menu icon: the pencil font glyph, tinted by the editIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object EditIcon : ColorfulMenuItemIcon(SabyIcon.Icon.pencil, R.attr.SwipeableLayout_editIconColor)
