package ru.gardetra.sbis.design.tags.picker.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import timber.log.Timber

/**
 * FlexboxLayoutManager с поддержкой ограничения высоты списка тегов.
 *
 * После раскладки сообщает количество линий и высоту контента
 * через [layoutInfoListener].
 *
 * Логика определения высоты контента:
 * - Если отображено [MAX_LINES] или меньше линий - используется
 *   позиция нижнего края последнего дочернего элемента;
 * - Если отображено больше [MAX_LINES] линий - используется
 *   позиция нижнего края первого дочернего элемента линии с номером [MAX_LINES];
 * - В обоих случаях учитывается нижний отступ.
 *
 * @property mode текущий режим отображения.
 * @property layoutInfoListener слушатель с данными о линиях и высоте контента.
 */
internal class TagsPickerFlexboxLayoutManager(
    context: Context,
    private val mode: TagsDisplayMode
) : FlexboxLayoutManager(context) {

    /** Слушатель изменений информации о лайауте */
    var layoutInfoListener: LayoutInfoListener? = null

    private fun calculateAndNotify() {
        if (childCount > 0) {
            val lineCount = flexLinesInternal.size

            val cutLinePosition = if (lineCount > MAX_LINES) {
                // If no child is returned at this position, the reported height is 0.
                getChildAt(flexLinesInternal[MAX_LINES - 1].firstIndex)
                    ?.let { view ->
                        view.bottom + paddingBottom
                    } ?: 0
            } else {
                // With MAX_LINES lines or fewer, the last attached child marks the bottom of the
                // content.
                getChildAt(childCount - 1)
                    ?.let { view ->
                        view.bottom + paddingBottom
                    } ?: 0
            }

            layoutInfoListener?.onLayoutInfoChanged(
                lineCount = lineCount,
                contentHeight = cutLinePosition
            )
        }
    }

    override fun canScrollVertically(): Boolean {
        // Прокрутка запрещена в режиме окна
        return mode !is TagsDisplayMode.Window
    }

    /**
     * Layout exceptions are logged and swallowed, so a failed pass reports nothing instead of
     * crashing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
            if (childCount > 0) {
                calculateAndNotify()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        try {
            super.onLayoutCompleted(state)
            // This also runs after onLayoutChildren, so the listener may get the same values twice
            // in one pass.
            calculateAndNotify()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Слушатель обновлений FlexBoxLayoutManager
     */
    fun interface LayoutInfoListener {

        /**
         * Параметры лайаута изменились
         *
         * @param lineCount количество линий лайаута
         * @param contentHeight высота контента (нижний край отображаемого child view с учётом нижнего отступа)
         */
        fun onLayoutInfoChanged(lineCount: Int, contentHeight: Int)
    }
}
