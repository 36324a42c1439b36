package ru.gardetra.sbis.edo.doc.card.view.toolbar

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Обновляет вертикальные отступы контейнера меню в зависимости от видимости суб-меню.
 */
internal fun View.updateMenuContainerPadding(isSubMenuVisible: Boolean) {
    // While the sub-menu is shown the container gets no vertical padding. Otherwise it gets
    // Offset.M at top and bottom.
    val offset = if (isSubMenuVisible) 0 else Offset.M.getDimenPx(context)
    setPadding(paddingLeft, offset, paddingRight, offset)
}

/**
 * Обновляет размеры контейнера с суб-меню после следующего layout этого view,
 * когда станет известна его ширина.
 */
internal fun View.updateSubMenuContainerSizeAfterNextLayout(subMenuContainer: View) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so this runs once. Later layouts would otherwise reset the sub-menu
            // params again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            subMenuContainer.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // This view's width is only known after layout. The sub-menu is kept at least as wide
            // as the menu.
            subMenuContainer.minimumWidth = width
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // No-op
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            // If the view detaches before its next layout, the pending listener is dropped so it
            // never fires on a detached view.
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}
