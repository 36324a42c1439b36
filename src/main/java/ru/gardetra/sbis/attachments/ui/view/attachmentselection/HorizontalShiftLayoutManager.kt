package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Горизонтальный лэйаут менеджер, который смещает чекбокс последнего видимого элемента,
 * чтобы он оставался в видимой области списка
 *
 * @param checkboxAreaSize - размер зоны чекбокса
 */
internal class HorizontalShiftLayoutManager(context: Context, @Px var checkboxAreaSize: Int) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * When false, both checkbox shifting and edge scrolling do nothing.
     */
    private var isEnabled = true

    //используется для вычисления видимой части вью в глобальных координатах
    private val mRect = Rect()

    private var recyclerView: RecyclerView? = null

    /**
     * The adapter switches this with checkability, so these list effects exist only while
     * checkboxes are shown.
     */
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    //оффсет, при котором элемент встает сразу за зоной чекбокса
    private fun getScrollToCurrentOffset() =
        checkboxAreaSize - recyclerView!!.paddingStart

    //оффсет для следующего элемента, при котором текущий элемент полностью виден у правого края
    private fun getScrollToNextOffset(itemView: View) =
        recyclerView!!.width - checkboxAreaSize - recyclerView!!.paddingStart - itemView.getMargins().start

    /**
     * Requires an adapter to be set.
     */
    private fun isLastItemView(itemView: View) =
        recyclerView!!.getChildAdapterPosition(itemView) == recyclerView!!.adapter!!.itemCount - 1

    /**
     * Рассчитывает смещение по X для чекбокса последнего видимого элемента
     * и сбрасывает смещение чекбоксов у полностью видимых элементов
     */
    private fun translateCheckboxPositionX() {
        // Must only run while attached, since recyclerView is used with !!.
        if (isEnabled) {
            //всегда последний
            val lastSelectedAttachment = recyclerView!!.findViewHolderForLayoutPosition(
                findLastVisibleItemPosition()
            ) as? SelectableAttachmentViewHolder ?: return
            // mRect receives only the on-screen part, so its width is the visible width of the
            // item.
            lastSelectedAttachment.itemView.getGlobalVisibleRect(mRect)
            //если видимая часть элемента не меньше зоны чекбокса, чекбокс сдвигается к краю видимой части,
            //иначе - на ширину зоны чекбокса от начала элемента
            if (mRect.width() >= lastSelectedAttachment.checkboxArea.width) {
                // Negative shift by the hidden width. With visible 60 and item 100, translationX
                // is -40.
                lastSelectedAttachment.checkbox.translationX =
                    (mRect.width() - lastSelectedAttachment.itemView.width).toFloat()
            } else {
                // With area 32 and item 100, translationX is -68.
                lastSelectedAttachment.checkbox.translationX =
                    (lastSelectedAttachment.checkboxArea.width - lastSelectedAttachment.itemView.width).toFloat()
            }
            //полностью видимым элементам ставим translationX=0
            for (position in findFirstVisibleItemPosition()..findLastCompletelyVisibleItemPosition()) {
                (recyclerView!!.findViewHolderForLayoutPosition(position) as SelectableAttachmentViewHolder).checkbox.translationX =
                    0f
            }
        }
    }

    /**
     * Прокручивает список так, чтобы выбранный элемент у края списка стал полностью виден
     * 1)если элемент первый видимый или следующий за почти скрытым первым - прижать его к зоне чекбокса
     * 2)если элемент последний видимый или предпоследний при почти скрытом последнем - прижать его к правому краю
     * 3)все остальные случаи не обрабатываются
     */
    fun moveItemToClosestEdgeWithOffset(position: Int) {
        if (isEnabled) {
            val startPosition = findFirstVisibleItemPosition()
            when {
                // Needs at least one laid-out child, because findViewByPosition results are used
                // with !!.
                position == startPosition -> {
                    //если итем первый - перемещаем сразу
                    scrollToPositionWithOffset(position, getScrollToCurrentOffset())
                }
                // Only the item right after the first visible one is checked here.
                position-startPosition==1 -> {
                    val startView = findViewByPosition(startPosition)
                    //проверяем, что видимая часть первого элемента меньше зоны чекбокса
                    if (startView!!.right < checkboxAreaSize) {
                        scrollToPositionWithOffset(position, getScrollToCurrentOffset())
                    }
                }
                else -> {
                    val endPosition = findLastVisibleItemPosition()
                    val endView = findViewByPosition(endPosition)!!

                    when {
                        position == endPosition -> {
                            //если итем последний - перемещаем сразу
                            if (isLastItemView(endView)) {
                                // Nothing follows the final adapter item, so a plain scroll shows
                                // it fully at the end.
                                scrollToPosition(position)
                            } else {
                                scrollToPositionWithOffset(position+1, getScrollToNextOffset(endView))
                            }
                        }
                        // Positions further from either edge are left as they are.
                        endPosition-position==1 -> {
                            //проверяем, что видимая часть последнего элемента меньше зоны чекбокса
                            if (recyclerView!!.width - endView.left < checkboxAreaSize) {
                                scrollToPositionWithOffset(position+1, getScrollToNextOffset(endView))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All private helpers read this reference, so they are valid only between attach and detach.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // Cleared so the manager holds no view after detach.
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Visible items change after every layout pass and every scroll, so the checkbox shifts
        // are recomputed after both.
        translateCheckboxPositionX()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollRange = super.scrollHorizontallyBy(dx, recycler, state)
        translateCheckboxPositionX()
        // The consumed distance from super is returned unchanged.
        return scrollRange
    }
}
