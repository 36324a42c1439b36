/*
 * Fixed swipe-menu icon: the refresh font glyph, tinted by the executeIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object ExecuteIcon : ColorfulMenuItemIcon(SabyIcon.Icon.refresh, R.attr.SwipeableLayout_executeIconColor)
