/*
 * Fixed swipe-menu icon: the uploadYourself font glyph, tinted by the moveToFolderIconColor theme
 * attribute, one shared instance.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object MoveToFolderIcon : ColorfulMenuItemIcon(
        SabyIcon.Icon.uploadYourself, R.attr.SwipeableLayout_moveToFolderIconColor)
