/*
 * Fixed swipe-menu icon: the createFolder font glyph, tinted by the addFolderIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object AddFolderIcon : ColorfulMenuItemIcon(SabyIcon.Icon.createFolder, R.attr.SwipeableLayout_addFolderIconColor)
