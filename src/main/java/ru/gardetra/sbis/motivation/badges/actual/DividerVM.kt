/*
 * A spacer item in the badge list, sized by two theme attributes.
 */
package ru.gardetra.sbis.motivation.badges.actual

import androidx.annotation.AttrRes

data class DividerVM(@AttrRes val width: Int, @AttrRes val height: Int) : ActualBadgeListVM()
