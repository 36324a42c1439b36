/*
 * Fixed swipe-menu icon: the renameNull font glyph, tinted by the renameIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object RenameIcon : ColorfulMenuItemIcon(SabyIcon.Icon.renameNull, R.attr.SwipeableLayout_renameIconColor)
