/*
 * Events a button view sends to its controller: a single Click type carrying the clicked view's
 * resource id.
 */
package ru.gardetra.sbis.widget_player.widget.button

import androidx.annotation.IdRes

sealed interface ButtonWidgetEvent {

    data class Click(@IdRes val id: Int) : ButtonWidgetEvent

}
