/*
 * Fixed swipe-menu icon: the downloadNew font glyph, tinted by the downloadIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object DownloadIcon : ColorfulMenuItemIcon(SabyIcon.Icon.downloadNew, R.attr.SwipeableLayout_downloadIconColor)
