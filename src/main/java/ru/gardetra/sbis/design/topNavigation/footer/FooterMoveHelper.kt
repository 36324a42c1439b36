package ru.gardetra.sbis.design.topNavigation.footer

import android.graphics.Rect
import android.view.View
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber
import kotlin.math.abs

/**
 * Shifts footers as the top panel moves. A footer's currentOffset is how many pixels of its top
 * are clipped off. It runs from 0 (fully shown) to its measured height (fully hidden).
 */
internal object FooterMoveHelper {

    /**
     * Обрабатывает каскадное смещение списка футеров на основании полученного динамического смещения.
     * При неотрицательном смещении сначала уменьшается смещение футера в промежуточном состоянии,
     * затем смещение каскадно распределяется по футерам в порядке [itemsSortedByPriority].
     * @param offset разница между старым и новым смещением топ-панели
     * @param items список футеров, для которых требуется применить смещение
     * @param itemsSortedByPriority футеры в порядке, в котором к ним применяется смещение
     */
    fun applyFooterCascadingOffset(
        offset: Int,
        items: List<SbisTopNavigationView.FooterItemData>,
        itemsSortedByPriority: List<SbisTopNavigationView.FooterItemData>
    ) {
        var remainingOffset = offset
        // A negative offset hides footers, so currentOffset grows. Zero or positive reveals them,
        // so currentOffset shrinks.
        val offsetConsumed = remainingOffset < 0

        if (!offsetConsumed) {
            // Only the first partially hidden footer is reduced before the priority order is used.
            val intermediateFooter = items.firstOrNull { item ->
                item.toFooterInfo().isIntermediateState
            }
            if (intermediateFooter != null) {
                //если уменьшение смещение выходит за пределы текущего каскада, то процессим смещение дальше
                val footersToShift = items.subList(0, intermediateFooter.viewPositionInParent)
                val currentOffset = intermediateFooter.currentOffset
                // For example, with currentOffset 20, an offset of 15 leaves 5 and stops here. An
                // offset of 30 zeroes it and passes the remaining 10 to the loop.
                if (remainingOffset <= currentOffset) {
                    intermediateFooter.currentOffset -= remainingOffset
                    offsetTopAndBottom(footersToShift, -remainingOffset)
                    updateFooterVisualState(intermediateFooter)
                    return
                } else {
                    intermediateFooter.currentOffset = 0
                    remainingOffset -= currentOffset
                    offsetTopAndBottom(footersToShift, -currentOffset)
                    updateFooterVisualState(intermediateFooter)
                }
            }
        }
        for (f in itemsSortedByPriority) {
            // FIXED footers are never clipped or shifted.
            if (f.model.behavior == SbisTopNavigationFooterBehavior.FIXED) {
                continue
            }
            val footersToShift = items.subList(0, f.viewPositionInParent)
            val dy = abs(remainingOffset)
            if (offsetConsumed) {
                // A GONE footer counts as height 0, so it has nothing left to hide and is skipped.
                val footerHeight = f.binding.rootView?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0
                val leftShift = footerHeight - f.currentOffset
                if (leftShift == 0) {
                    continue
                }
                // For example, with height 40, currentOffset 10 and dy 50, the footer takes its
                // remaining 30. remainingOffset goes from -50 to -20 for the next footer.
                if (dy > leftShift) {
                    f.currentOffset = f.binding.rootView?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0
                    val footerOffset = leftShift
                    // remainingOffset is negative here, so adding moves it toward zero.
                    remainingOffset += leftShift
                    offsetTopAndBottom(footersToShift, footerOffset)
                    updateFooterVisualState(f)
                } else {
                    f.currentOffset += dy
                    val footerOffset = dy
                    offsetTopAndBottom(footersToShift, footerOffset)
                    updateFooterVisualState(f)
                    break
                }
            } else {
                if (f.currentOffset == 0) {
                    continue
                }
                // The first footer that can absorb all the rest ends the cascade.
                if (dy <= f.currentOffset) {
                    f.currentOffset -= dy
                    offsetTopAndBottom(footersToShift, -dy)
                    updateFooterVisualState(f)
                    break
                } else {
                    val currentOffset = f.currentOffset
                    f.currentOffset = 0
                    val footerOffset = -currentOffset
                    remainingOffset -= currentOffset
                    offsetTopAndBottom(footersToShift, footerOffset)
                    updateFooterVisualState(f)
                }
            }
        }
    }

    /**
     * Скрыть футер [footer], считая, что его никто не задерагивал до исчезновения
     * @return смещение, на которое был скрыт футер
     */
    fun hideFooter(topNavigationView: SbisTopNavigationView, footer: SbisTopNavigationView.FooterItemData): Int {
        // Debug builds throw. Release builds log and then return 0 without moving anything.
        if (footer.currentOffset != 0) {
            val exception = IllegalStateException("Функция предназначена для работы с подвалом, который полностью виден.")
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }
        // если оффсет футера уже сдвинут, значит, ему не придется убирать смещение выше
        if (footer.currentOffset != 0) return 0
        // The whole visible height is hidden. It is 0 for a GONE footer.
        val scrollOffset = footer.binding.rootView?.takeIf { it.visibility != View.GONE }?.measuredHeight ?: 0
        topNavigationView.topNavOffsetTopAndBottom(-scrollOffset, true, false)
        val footersToShift =
            topNavigationView.footerModels.subList(0, footer.viewPositionInParent)
        footer.currentOffset = scrollOffset
        offsetTopAndBottom(footersToShift, scrollOffset)
        updateFooterVisualState(footer)
        topNavigationView.updateTitleFooterTransition()
        return scrollOffset
    }

    /**
     * Обновление состояния футера [item] по установившемуся в нем currentOffset.
     * Данный метод обновляет область клипа и альфу футера
     * */
    fun updateFooterVisualState(item: SbisTopNavigationView.FooterItemData) {
        val rootView = item.binding.rootView

        // Without a measured height, the alpha division below would divide by zero.
        if (rootView.measuredHeight == 0) {
            return
        }

        val clipRect = Rect(0, item.currentOffset, rootView.measuredWidth, rootView.measuredHeight)
        rootView.clipBounds = clipRect
        // For example, with height 40 and currentOffset 10, the clip starts at y 10 and alpha is
        // 0.75. A FooterAlphaController root applies the alpha itself.
        val alpha = (rootView.measuredHeight - item.currentOffset).toFloat() / rootView.measuredHeight
        (rootView as? FooterAlphaController)?.updateFooterAlpha(item.currentOffset, alpha)
            ?: run { rootView.alpha = alpha }
        // INVISIBLE keeps the layout space, unlike GONE. Heights here are still counted, since
        // only GONE footers are treated as 0.
        rootView.visibility = if (alpha == 0f) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Функция для сдвига дочерних вью на определенное расстояние
     */
    private fun offsetTopAndBottom(footers: List<SbisTopNavigationView.FooterItemData>, offset: Int) {
        footers.forEach {
            it.binding.rootView.offsetTopAndBottom(offset)
        }
    }
}
