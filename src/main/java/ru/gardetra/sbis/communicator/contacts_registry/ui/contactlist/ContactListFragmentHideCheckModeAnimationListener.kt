/*
 * Hides the check-mode button toolbar when its hide animation finishes, by setting the view to
 * GONE in the end callback.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import android.view.View
import android.view.animation.Animation
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.toolbar.SbisButtonToolbarView

/**
 * Слушатель анимации скрытия кнопки в режиме выбора
 * @param toolbarView тулбар
 */
class ContactListFragmentHideCheckModeAnimationListener(private val toolbarView: SbisButtonToolbarView) : CommonUtils.SimpleAnimationListener() {

    override fun onAnimationEnd(animation: Animation) {
        // It is set at the end so the toolbar stays drawn while it animates out, and GONE also
        // frees its layout space.
        toolbarView.visibility = View.GONE
    }
}
