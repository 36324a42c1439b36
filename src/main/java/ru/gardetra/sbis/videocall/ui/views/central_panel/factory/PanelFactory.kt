/*
 * Turns a panel model into a newly built central panel view, choosing the view class from the
 * model's runtime type. It is used as a plain function through invoke. The model is only inspected
 * for its type and is not handed to the view. Each view is sized to fill a FrameLayout parent.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel.factory

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldView
import ru.gardetra.sbis.videocall.ui.views.central_panel.CentralMemberView
import ru.gardetra.sbis.videocall.ui.views.central_panel.CentralPanelView
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

/**
 * Фабрика view для центральных панелей.
 *
 *@property context - Контекст.
 */
internal class PanelFactory(
    private val context: Context
): (Panel) -> CentralPanelView {

    /**
     * Branches are tested in order and the first match wins, so a panel that is both types gets
     * the on-hold view.
     */
    override fun invoke(panel: Panel): CentralPanelView {
        return when (panel) {
            is CallOnHoldVM -> {
                createCallOnHoldPanel()
            }
            is MemberVM -> {
                createMemberView()
            }
            else -> TODO()
        }
    }

    private fun createCallOnHoldPanel(): CallOnHoldView {
        return CallOnHoldView(context).apply {
            // FrameLayout params with MATCH_PARENT in both directions make the view fill its
            // parent, which should be a FrameLayout.
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        }
    }

    /**
     * Each call builds a separate view, so views are never reused across panels.
     */
    private fun createMemberView(): CentralMemberView {
        return CentralMemberView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        }
    }

}
