/*
 * Shows a menu view under an anchor inside a FrameLayout overlay of the call window, and removes
 * it again. show() first closes any menu already shown, then adds the new view and makes the
 * overlay visible. It registers overlay-click, menu-close and back-press handlers that all lead to
 * dismiss(). The three fields remember what dismiss() has to undo.
 */
package ru.gardetra.sbis.videocall.ui.views

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.design_menu.SbisMenu

/**
 * Меню, показываемое внутри окна звонка: во view-оверлее у якоря, а не в отдельном окне.
 * Закрывается по нажатию на оверлей вне меню, по кнопке "назад" и повторным показом.
 */
internal class InWindowCallMenu {

    private var parent: FrameLayout? = null
    private var menuView: View? = null
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Показать [menu] в оверлее [parent] под якорем [anchorView].
     */
    fun show(
        parent: FrameLayout,
        anchorView: View,
        menu: SbisMenu,
        backPressedDispatcher: OnBackPressedDispatcher,
        lifecycleOwner: LifecycleOwner
    ) {
        dismiss()
        val view = menu.createView(parent.context)
        val parentLocation = IntArray(2).also(parent::getLocationInWindow)
        val anchorLocation = IntArray(2).also(anchorView::getLocationInWindow)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Each margin is the anchor's window offset minus the overlay's, and the top also adds
            // the anchor height. For example, an anchor at (120, 300) with height 48 and an
            // overlay at (0, 100) gives left 120 and top 248. Negative results are clamped to 0.
            leftMargin = (anchorLocation[0] - parentLocation[0]).coerceAtLeast(0)
            topMargin = (anchorLocation[1] - parentLocation[1] + anchorView.height).coerceAtLeast(0)
        }
        parent.addView(view)
        parent.visibility = View.VISIBLE
        parent.setOnClickListener { dismiss() }
        menu.addCloseListener { dismiss() }
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = dismiss()
        }.also { backPressedDispatcher.addCallback(lifecycleOwner, it) }
        this.parent = parent
        menuView = view
    }

    /**
     * Закрыть показанное меню, если оно есть.
     */
    fun dismiss() {
        // Returns early when nothing is shown. Repeated calls, such as the menu's close listener
        // firing after a back press, therefore do nothing.
        val shownParent = parent ?: return
        parent = null
        backCallback?.remove()
        backCallback = null
        menuView?.let(shownParent::removeView)
        menuView = null
        shownParent.setOnClickListener(null)
        shownParent.isClickable = false
        shownParent.visibility = View.GONE
    }
}
