/*
 * Fixed swipe-menu icon: the linked font glyph, tinted by the shareDocumentIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object ShareDocumentIcon : ColorfulMenuItemIcon(SabyIcon.Icon.linked, R.attr.SwipeableLayout_shareDocumentIconColor)
