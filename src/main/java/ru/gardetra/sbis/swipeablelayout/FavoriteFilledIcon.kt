/*
 * Fixed swipe-menu icon: the favorite font glyph, tinted by the favoriteFilledIconColor theme
 * attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object FavoriteFilledIcon : ColorfulMenuItemIcon(SabyIcon.Icon.favorite, R.attr.SwipeableLayout_favoriteFilledIconColor)
