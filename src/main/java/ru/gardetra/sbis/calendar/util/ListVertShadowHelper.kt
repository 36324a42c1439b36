package ru.gardetra.sbis.calendar.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.AnimationUtil

/**
 * Класс для отображения (или исчезновения) тени под какой-нибудь полезной элементом при прокрутке
 * списка с помощью [RecyclerView.OnScrollListener].
 * P. S. Добавлен [ru.gardetra.sbis.design.utils.AnimationUtil.updateAlpha] для красивого отображения тени.
 */
class ListVertShadowHelper(private val direction: Int = DIRECTION_UP) : RecyclerView.OnScrollListener() {

    /**
     * Вью с тенью.
     */
    var headerView: View? = null

    /**
     * Признак вью с тенью должна невидимой.
     */
    private var toInvisible: Boolean = true

    /**
     * @SelfDocumented
     */
    private fun shadowOnScrollEnabled(recyclerView: RecyclerView): Boolean {
        // Up: the shadow shows once the list has left the top. Otherwise it shows while content
        // remains below. Example: range 1000, offset 600, extent 400 gives 0, meaning the bottom
        // is reached and there is no shadow.
        return when (direction) {
            DIRECTION_UP -> recyclerView.computeVerticalScrollOffset() > 0
            else -> recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollOffset() - recyclerView.computeVerticalScrollExtent() > 0
        }
    }

    /**
     * Отчистить связанную вью с тенью.
     */
    fun clear() {
        // Only the view is dropped; the remembered state is kept.
        headerView = null
    }

    /**
     * @see RecyclerView.OnScrollListener.onScrolled.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // True means the shadow must be hidden. The state starts as hidden, so a list at its edge
        // triggers no animation.
        val enabled = !shadowOnScrollEnabled(recyclerView)
        if (enabled != toInvisible) {
            // The state is updated even without a view, so a view set later animates only on the
            // next change.
            toInvisible = enabled
            headerView?.let {
                // Fades 1 to 0 when hiding and 0 to 1 when showing.
                AnimationUtil.updateAlpha(it,
                    when {
                        enabled -> 1f
                        else -> 0f
                    },
                    when {
                        enabled -> 0f
                        else -> 1f
                    },
                    null
                )
            }
        }
    }

    companion object {

        /**
         * Направление прокрутки - вверх.
         */
        const val DIRECTION_UP = -1

        /**
         * Направление прокрутки - вниз.
         */
        const val DIRECTION_DOWN = 1
    }
}
