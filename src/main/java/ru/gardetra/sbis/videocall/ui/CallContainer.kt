/*
 * Hosts the video call screen in a constraint layout, pushing the full-screen video down by the
 * info panel's measured height after each layout pass and optionally showing a menu-assistant view
 * pinned to the bottom. The info and video views are looked up once after inflation, so if either
 * id is absent the padding step is skipped. The menu view is created on the first non-null model
 * and removed on null, and while it exists, touches outside it notify the listener before normal
 * dispatch.
 */
package ru.gardetra.sbis.videocall.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.central_panel.FullScreenVideoView
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.MenuAssistantView
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantModel
import ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView

/**
 * Контейнер видеозвока, сдвигает [FullScreenVideoView] вниз на высоту [InfoAboutCallView]
 */
internal class CallContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    private var menuAssistantView: MenuAssistantView? = null
    private var infoView: InfoAboutCallView? = null
    private var fullScreenView: FullScreenVideoView? = null
    private var topInsets = 0

    private fun createMenuAssistantView(): MenuAssistantView {
        val menu = MenuAssistantView(context).apply {
            id = View.generateViewId()
            // The bottom padding lies inside the menu's own bounds, so touches there count as
            // inside for the outside-touch check.
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.video_call_movable_panel_height))
        }
        menu.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        }
        return menu
    }

    private fun isWithinViewBounds(view: View, x: Int, y: Int): Boolean {
        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)
        val viewX = coordinates[0]
        val viewY = coordinates[1]
        // Screen location is compared with raw event coordinates, and edges are inclusive: a view
        // at x=100 with width 50 accepts x from 100 to 150.
        return x >= viewX && x <= viewX + view.width && y >= viewY && y <= viewY + view.height
    }

    private fun removeMenuAssistantView() {
        menuAssistantView?.let {
            removeView(it)
        }
        menuAssistantView = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        menuAssistantView?.let { menu ->
            if (menu.outsideClickAsExit) {
                // Any action (down, move or up) outside the menu fires the listener, and the event
                // still reaches children through super.
                if (!isWithinViewBounds(menu, ev.rawX.toInt(), ev.rawY.toInt())) {
                    menuOutsideClickListener?.onOutsideMenuClick()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        infoView = findViewById(R.id.videocall_info_panel)
        fullScreenView = findViewById(R.id.videocall_full_screen_video_view)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after children are laid out, so measuredHeight is current: a 120px panel gives the
        // video 120px top padding.
        infoView?.let { view ->
            fullScreenView?.updateTopPadding(view.measuredHeight)
        }
    }

    /**
     * Задает данные меню-ассистента; при null вью меню-ассистента удаляется
     */
    fun setMenuAssistantData(data: MenuAssistantModel?) {
        data?.let {
            // An existing menu view is reused, so repeated calls only replace its model.
            if (menuAssistantView == null) {
                menuAssistantView = createMenuAssistantView().also { addView(it) }
            }
            menuAssistantView?.setViewModel(data)
        } ?: run {
            removeMenuAssistantView()
        }
    }

    /**
     * Called only while the menu is shown and its outsideClickAsExit flag is set.
     */
    var menuOutsideClickListener: MenuOutsideClickListener? = null

    internal interface MenuOutsideClickListener {
        fun onOutsideMenuClick()
    }

}
