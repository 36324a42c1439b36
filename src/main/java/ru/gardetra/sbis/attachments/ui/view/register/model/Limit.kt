package ru.gardetra.sbis.attachments.ui.view.register.model

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import kotlin.ranges.coerceAtLeast

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.MESSAGE
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.REGISTRY

/**
 * Коэффициент "полновидимости" последнего элемента.
 * При больших значениях, кол-во видимых элементов будет определяться более консервативно,
 * При малых - элементы будут прокручиваться слегка информативно, но производительно, за счет
 * библиотеки моментальных превью (меньшее кол-во элементов в viewHolder'ах).
 */
private const val MIN_COMPLETELY_VISIBLE_ITEM_WIDTH_RATE = 0.9f

/** Модель-заглушка для лимита. */
val DEFAULT_LIMIT_MODEL = VisibleLimitModel(Int.MAX_VALUE, 0, WRAP_CONTENT)

/**
 * Рассчитывает лимит отображения аттачментов в View.
 * @receiver режим отображения.
 * @param view view аттачментов.
 * @param measuredWidth считанная заранее ширина view аттачментов.
 * @param totalCount общее кол-во аттачментов.
 */
fun AttachmentsViewMode.calculateLimit(
    view: View,
    measuredWidth: Int,
    totalCount: Int
): VisibleLimitModel {
    return when (this) {
        REGISTRY -> {
            with(view.resources) {
                val leftMargin = getDimensionPixelSize(R.dimen.attachmentsui_item_start_margin_default)
                val middleMargin = getDimensionPixelSize(R.dimen.attachmentsui_item_middle_margin_default)
                val itemWidth = getDimensionPixelSize(R.dimen.attachmentsui_item_width_default)
                val itemAndMargins = itemWidth + middleMargin + middleMargin
                // Example: width 1000, start margin 16, middle margin 8 and item 200 give
                // itemAndMargins 216, with 776 left after the first item.
                val widthWithoutFirstItemWithStartMargin = measuredWidth - itemWidth - leftMargin - middleMargin

                var currentWidthRemaining = widthWithoutFirstItemWithStartMargin
                var itemsCount = 1
                // An item is added only while more than one full slot remains. In the example 776
                // → 560 → 344 → 128 gives 4 items. A width too small for the first item still
                // yields 1.
                while (currentWidthRemaining - itemAndMargins > 0) {
                    currentWidthRemaining -= itemAndMargins
                    itemsCount++
                }

                /**
                 * Если есть ещё место для отображения аттачмента, то считаю его,
                 * иначе убираю вычисленный в последней итерации.
                 */
                if (currentWidthRemaining - middleMargin <= 0) {
                    // With no room left, the last width becomes a full item plus one margin.
                    // In the example the leftover 128 instead gives a partial item of 120.
                    currentWidthRemaining = itemAndMargins - middleMargin
                } else {
                    currentWidthRemaining -= middleMargin
                    itemsCount++
                }

                /**
                 * Если последний view влезает полностью, то я не отображаю last and more, иначе
                 * для явного указания того, сто "там есть ещё аттачмент, ты просто ещё не доскроллил"
                 */
                val fullySeenItem =
                    if (currentWidthRemaining >= itemAndMargins * MIN_COMPLETELY_VISIBLE_ITEM_WIDTH_RATE) 1
                    else 0
                // The remain count is whatever does not fit, plus one for the more item when
                // something remains or the last item is cut. With 6 total and 4 visible the result
                // is 3. visibleCount is not capped by totalCount.
                var moreItemThreshold = (totalCount - itemsCount).coerceAtLeast(0)
                if (moreItemThreshold > 0 || fullySeenItem == 0) moreItemThreshold++
                VisibleLimitModel(
                    visibleCount = itemsCount,
                    remainCount = moreItemThreshold,
                    lastItemWidth = currentWidthRemaining
                )
            }
        }

        // MESSAGE has no limit, and lastItemWidth here is WRAP_CONTENT, not a pixel width.
        MESSAGE -> DEFAULT_LIMIT_MODEL
    }
}
