/*
 * Stateless singleton status-bar callback that, when asked to draw, only switches the status bar
 * icons to the light color.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.view.View
import ru.gardetra.sbis.design.insets.StatusBarDrawer
import ru.gardetra.sbis.design.insets.StatusBarDrawerCallback
import ru.gardetra.sbis.design.insets.StatusBarIconColor

internal object LightStatusBarDrawerCallback : StatusBarDrawerCallback {

    override fun draw(drawer: StatusBarDrawer, view: View) {
        drawer.iconColor = StatusBarIconColor.LIGHT
    }
}
