/*
 * A linear layout manager that catches exceptions from layout and vertical scrolling instead of
 * letting them propagate, and turns off predictive item animations.
 */
package ru.gardetra.sbis.socnet_common.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.CommonUtils
import timber.log.Timber

/**
 * Менеджер компоновки потомков, который решает некоторые проблемы
 * [LinearLayoutManager]
 */
@Suppress("MemberVisibilityCanBePrivate")
open class SimpleLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int) : super(context, orientation, false)

    /**
     * Расположение элементов в RecyclerView.
     * При [IndexOutOfBoundsException] ошибка логируется, а [recycler] очищается.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?,
                                  state: RecyclerView.State) {
        try {
            // On IndexOutOfBoundsException the error is logged and the recycler cleared, and no
            // retry of the layout happens here.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
            recycler?.clear()
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        try {
            // Any exception goes to CommonUtils.handleException, and 0 is returned, so no scroll
            // distance is reported for that call.
            return super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            CommonUtils.handleException(e)
        }

        return 0
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
