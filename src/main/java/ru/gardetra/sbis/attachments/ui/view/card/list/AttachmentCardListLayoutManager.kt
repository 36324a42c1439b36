package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

@Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
class AttachmentCardListLayoutManager(context: Context) : PaginationLayoutManager(context) {

    init {
        // Cards are laid out in a single horizontal row.
        orientation = RecyclerView.HORIZONTAL
    }

    private val itemDividerWidth: Int = context.resources
        .getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
    private val itemMinWidth: Int = context.resources
        .getDimensionPixelSize(R.dimen.attachment_card_list_item_min_width)
    private val itemMinHeight: Int = context.resources
        .getDimensionPixelSize(R.dimen.attachment_card_list_item_min_height)

    /**
     * One Rect is reused for decoration insets so measuring does not allocate.
     */
    private val insetsRect: Rect = Rect()

    /**
     * Проверяет, верно ли, что child уже был измерен с указанными [spec]
     * и размером [childLayoutParamSize] из [ViewGroup.LayoutParams].
     *
     * @param childSize ширина или высота дочернего элемента.
     * @param spec результирующие параметры размера.
     * @param childLayoutParamSize высота или ширина объекта [ViewGroup.LayoutParams] дочернего элемента.
     * @return true, если измерение кэшировано.
     */
    private fun isMeasurementUpToDate(childSize: Int, spec: Int, childLayoutParamSize: Int): Boolean {
        val specMode = View.MeasureSpec.getMode(spec)
        val specSize = View.MeasureSpec.getSize(spec)
        // A fixed size in the layout params must match the measured size, whatever the spec
        // allows.
        if (childLayoutParamSize > 0 && childSize != childLayoutParamSize) return false
        return when (specMode) {
            View.MeasureSpec.EXACTLY -> specSize == childSize
            View.MeasureSpec.AT_MOST -> specSize >= childSize
            View.MeasureSpec.UNSPECIFIED -> true
            else -> false
        }
    }

    /**
     * Определяет, нужно ли измерять дочерние элементы.
     */
    private fun shouldMeasureChild(child: View, widthSpec: Int, heightSpec: Int, lp: ViewGroup.LayoutParams): Boolean {
        // The child is measured again if it asked for layout, if caching is off, or if its size no
        // longer fits the new specs.
        return child.isLayoutRequested
                || !isMeasurementCacheEnabled
                || !isMeasurementUpToDate(child.width, widthSpec, lp.width)
                || !isMeasurementUpToDate(child.height, heightSpec, lp.height)
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        calculateItemDecorationsForChild(child, insetsRect)

        // ширина делится поровну между элементами с учётом разделителей, но не меньше минимальной;
        // высота равна ширине, но не меньше минимальной
        val itemsCount = itemCount
        // With no adapter or no items, both sizes stay 0 and the child is measured as 0 x 0.
        var desiredWidth = 0
        var desiredHeight = 0
        if (itemsCount != 0) {
            // With width 1000, 16 px padding on each side, 8 px dividers and 3 items: (1000 - 32 -
            // 16) / 3 = 317.
            desiredWidth = (width - paddingLeft - paddingEnd - (itemDividerWidth * (itemsCount - 1))) / itemsCount
            if (desiredWidth < itemMinWidth) {
                // Once items would be narrower than the minimum, every card takes the minimum size
                // and the row becomes wider than the list.
                desiredWidth = itemMinWidth
                desiredHeight = itemMinHeight
            } else {
                desiredHeight = if (desiredWidth < itemMinHeight) {
                    itemMinHeight
                } else {
                    desiredWidth
                }
            }
        }

        val currentWidthSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY)
        val currentHeightSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.EXACTLY)

        // The exact specs are compared with the child's current size, so an unchanged card is not
        // measured again.
        if (shouldMeasureChild(child, currentWidthSpec, currentHeightSpec, child.layoutParams)) {
            child.measure(currentWidthSpec, currentHeightSpec)
        }
    }
}
