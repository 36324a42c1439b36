package ru.gardetra.sbis.design.buttons.base.models.offset

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

/**
 * Поведение плавающих кнопок в [CoordinatorLayout]: кнопка поднимается над показанным снизу [Snackbar]
 * и возвращается на место, когда он скрыт.
 */
class SbisViewOffsetBehaviorImpl {

    private var view: View? = null

    /**
     * Поведение для [CoordinatorLayout.AttachedBehavior.getBehavior].
     */
    val sbisViewBehavior: CoordinatorLayout.Behavior<View> = object : CoordinatorLayout.Behavior<View>() {

        override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
            dependency is Snackbar.SnackbarLayout

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
            child.translationY = min(0f, dependency.translationY - dependency.height)
            return true
        }

        override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
            child.translationY = 0f
        }
    }

    /**
     * Привязать поведение к [view].
     */
    fun initSbisView(view: View) {
        this.view = view
    }

    /**
     * Запрещён ли сдвиг [View.offsetTopAndBottom] на [offset]: сдвиг не нужен, пока вью не привязана.
     */
    fun checkOffsetTopAndBottomInability(offset: Int): Boolean = view == null && offset != 0
}
