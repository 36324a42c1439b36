/*
 * Fixed swipe-menu icon: the lock font glyph, tinted by the lockIconColor theme attribute.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeable_layout.R

object LockIcon : ColorfulMenuItemIcon(SabyIcon.Icon.lock, R.attr.SwipeableLayout_lockIconColor)
