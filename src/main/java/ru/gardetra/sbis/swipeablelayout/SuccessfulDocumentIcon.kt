/*
 * Fixed swipe-menu icon: the successfulDocument font glyph, tinted by the
 * successfulDocumentIconColor theme attribute, one shared instance.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object SuccessfulDocumentIcon :
        ColorfulMenuItemIcon(SabyIcon.Icon.successfulDocument, R.attr.SwipeableLayout_successfulDocumentIconColor)
