/*
 * Shows the check-mode button toolbar when its show animation begins, by setting the view to
 * VISIBLE in the start callback.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import android.view.View
import android.view.animation.Animation
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.toolbar.SbisButtonToolbarView

/**
 * Слушатель анимации отображения кнопки в режиме выбора
 * @param toolbarView тулбар
 */
class ContactListFragmentShowCheckModeAnimationListener(private val toolbarView: SbisButtonToolbarView) : CommonUtils.SimpleAnimationListener() {

    override fun onAnimationStart(animation: Animation) {
        // This must happen at the start, not the end, or the toolbar would stay hidden for the
        // whole of its own animation.
        toolbarView.visibility = View.VISIBLE
    }
}
