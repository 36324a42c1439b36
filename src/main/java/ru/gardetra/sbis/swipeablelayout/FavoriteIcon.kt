/*
 * Fixed swipe-menu icon: the unfavorite font glyph, tinted by the favoriteIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object FavoriteIcon : ColorfulMenuItemIcon(SabyIcon.Icon.unfavorite, R.attr.SwipeableLayout_favoriteIconColor)
