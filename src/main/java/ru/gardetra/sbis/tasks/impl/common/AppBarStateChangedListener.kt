package ru.gardetra.sbis.tasks.impl.common

import androidx.annotation.IntDef
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Базовый класс слушателя состояния аппбара
 *
 * @property lastState последнее состояние аппбара
 */
internal abstract class AppBarStateChangedListener(@AppBarState lastState: Int = INTERMEDIATE) :
    AppBarLayout.OnOffsetChangedListener {

    @AppBarState
    var lastState: Int = lastState
        private set

    /**
     * Final, so subclasses react only through onAppBarStateChanged. The offset is zero or
     * negative, hence abs: with totalScrollRange 300, offset -150 is intermediate and -300
     * collapsed.
     */
    final override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            // Checked first, so when totalScrollRange is 0 an offset of 0 counts as expanded, not
            // collapsed.
            verticalOffset == 0 -> {
                postEventIfStateChanged(appBarLayout, EXPANDED)
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                postEventIfStateChanged(appBarLayout, COLLAPSED)
            }
            else -> {
                postEventIfStateChanged(appBarLayout, INTERMEDIATE)
            }
        }
    }

    private fun postEventIfStateChanged(appBarLayout: AppBarLayout, @AppBarState state: Int) {
        // Only transitions are reported; repeated offsets within the same state are dropped.
        if (lastState == state) return
        onAppBarStateChanged(appBarLayout, state)
        // Updated after the callback, so inside onAppBarStateChanged lastState still holds the
        // previous state.
        lastState = state
    }

    /**
     * Вызывается, когда [AppBarLayout] меняет [AppBarState]
     * @param appbarLayout аппбар
     * @param state [AppBarState]
     */
    abstract fun onAppBarStateChanged(appbarLayout: AppBarLayout, @AppBarState state: Int)

    /**
     * Возможные состояния аппбара
     *
     * @property EXPANDED развернут
     * @property COLLAPSED свернут
     * @property INTERMEDIATE промежуточное
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(EXPANDED, COLLAPSED, INTERMEDIATE)
    annotation class AppBarState

    companion object {
        /**
         * Аппбар развернут
         */
        const val EXPANDED = 0

        /**
         * Аппбар свернут
         */
        const val COLLAPSED = 1

        /**
         * Промежуточное состояние аппбара
         */
        const val INTERMEDIATE = 2
    }
}
