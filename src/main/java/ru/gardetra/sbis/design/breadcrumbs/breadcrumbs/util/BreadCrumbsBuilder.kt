package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.util

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.Px

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumbViewData
import ru.gardetra.sbis.design.utils.nonSyncLazy

private const val ELLIPSIS_ID = "ELLIPSIS_ID"

/**
 * Билдер для определения видимых элементов хлебных крошек.
 *
 * @param context контекст.
 * @param arrowWidth ширина стрелочки.
 * @param minItemWidth минимальный размер для отображения текстовой ссылки.
 */
class BreadCrumbsBuilder(
    private val context: Context,
    private val arrowWidth: Int,
    private val minItemWidth: Int
) {
    /**
     * ViewHolder для элемента многоточие (...), который используется между некоторыми крошками.
     */
    private val ellipsisItemViewHolder by nonSyncLazy {
        // Created once and reused by every build. Its desiredWidth is measured from "…", and
        // updateEllipsisItem keeps that title, so the width stays valid.
        TextBreadCrumbItemViewHolder(BreadCrumb("…", ELLIPSIS_ID), context)
    }

    /**
     * Вычисляем ширину элементов, которые будут отображаться не скрываясь в многоточие.
     *
     * @param items все элементы.
     * @param ellipsizedIndex индекс первого скрываемого в многоточие элемента.
     */
    private fun calculateVisibleItemsWidth(
        items: List<BreadCrumbItemViewHolder>,
        ellipsizedIndex: Int
    ): Int {
        // Counts the crumbs summed here, so that one arrow is added between each neighbouring
        // pair.
        var itemCount = 0
        var itemsWidth = 0

        // Вычисляем ширину элементов, которые всегда показаны и не скрываются в многоточие (кроме последнего)
        for (i in 0 until ellipsizedIndex) {
            itemCount++
            itemsWidth += items[i].desiredWidth
        }

        // Вычисляем ширину элемента, обозначаемого многоточием
        if (ellipsizedIndex < items.lastIndex - 1) {
            itemCount++
            itemsWidth += ellipsisItemViewHolder.desiredWidth
        }

        // Вычисляем ширину последнего элемента
        if (items.size > 1) {
            itemCount++
            itemsWidth += items.last().desiredWidth
        }

        // With a single item and index 0 nothing is counted, and this avoids returning
        // -arrowWidth.
        if (itemCount == 0) {
            return 0
        }

        // Leaves out items[ellipsizedIndex]; the caller adds it with its arrow. For widths 50, 60,
        // 70, 80, arrow 10, ellipsis e and index 1, this gives 50 + e + 80 + 20.
        return itemsWidth + (itemCount - 1) * arrowWidth
    }

    /**
     * Создаем список видимых крошек.
     * Исходим из того, что в иерархии всегда должно быть два элемента,
     * остальные могут проскакивать.
     * Если нам не хватает места, скрываем некоторые элементы в многоточие (…).
     * В случаях когда только младшую крошку уже не поместить, пытаемся показать её частично,
     * распределяя доступное пространство между старшим и младшим элементами иерархии.
     *
     * @param items все элементы.
     * @param availableWidth ширина, доступная для формирования.
     */
    private fun createVisibleBreadCrumbs(
        items: List<BreadCrumbItemViewHolder>,
        @Px availableWidth: Int
    ): List<BreadCrumbViewData> {
        // Starts at lastIndex - 1, where no ellipsis is needed, and each lower index hides one
        // more crumb. For a single item it runs only index 0.
        for (index in (items.lastIndex - 1).coerceAtLeast(0) downTo 0) {
            val itemsBeforeLastWidth = calculateVisibleItemsWidth(items, index)
            val lastItemExpectedWidth = items[index].desiredWidth

            // The arrow after items[index] exists only when a later crumb follows it.
            val arrowAndLastItemWidth = lastItemExpectedWidth + if (items.size > 1) arrowWidth else 0
            if (itemsBeforeLastWidth + arrowAndLastItemWidth <= availableWidth) {
                // Нашли вариант, в котором влезли последние два элемента
                return getVisibleBreadCrumbs(items, index)
            }

            // Предыдущих элементов больше нет, скрывать в многоточие нечего
            if (index <= 0) break

            // есть ли место на отображение последнего элемента
            val lastItemWidth = availableWidth - itemsBeforeLastWidth - arrowWidth
            // Shrinks items[index] to the remaining space when that space holds at least the
            // smaller of minItemWidth and its natural width.
            if (minOf(minItemWidth, lastItemExpectedWidth) <= lastItemWidth) {
                // Пытаемся отобразить элемент с текущим вариантом ширин
                return getVisibleBreadCrumbs(items, index, lastItemWidth)
            }
        }

        // Reached only when the single item does not fit. It is still shown, as the last crumb
        // without an arrow.
        if (items.size == 1) {
            return getVisibleBreadCrumbs(items, 0, lastItemWidth = availableWidth)
        }

        // не хватает места даже на последний элемент, пытаемся вместить две крошки,
        // распределяя доступное пространство между ними
        val itemCount = items.size
        val lastItemExpectedWidth = items.last().desiredWidth
        // Space for items[0] and the last crumb. It subtracts the arrow between them and, with
        // more than two items, the ellipsis and its arrow. Example: 200 - 10 - (20 + 10) = 160,
        // and the half is 80.
        val availableItemsWidthWithEllipsis = availableWidth - arrowWidth - if (itemCount > 2) {
            ellipsisItemViewHolder.desiredWidth + arrowWidth
        } else 0
        val halfOfAvailableItemsWidth = availableItemsWidthWithEllipsis / 2

        return when {
            // The last crumb keeps its natural width and items[0] gets the rest. Example: a last
            // width of 60 leaves 100.
            lastItemExpectedWidth <= halfOfAvailableItemsWidth -> {
                // вмещаем только последнюю
                val lastItemWidth = availableItemsWidthWithEllipsis - lastItemExpectedWidth
                getVisibleBreadCrumbs(items, 0, lastItemWidth)
            }
            else -> {
                val nextItemExpectedWidth = items[0].desiredWidth
                when {
                    // items[0] keeps its natural width and the last crumb takes the rest.
                    nextItemExpectedWidth <= halfOfAvailableItemsWidth -> {
                        // пытаемся полностью вместить первую крошку
                        val newNextItemWidth = availableItemsWidthWithEllipsis - nextItemExpectedWidth
                        getVisibleBreadCrumbs(items, 0, lastItemWidth = newNextItemWidth)
                    }
                    else -> {
                        // делим доступное пространство пополам между двумя последними
                        val newNextItemWidth = halfOfAvailableItemsWidth
                        // Subtracting instead of reusing the half keeps the odd pixel. Example:
                        // 161 splits into 80 and 81.
                        val newLastItemWidth = availableItemsWidthWithEllipsis - newNextItemWidth
                        getVisibleBreadCrumbs(items, 0, newNextItemWidth, newLastItemWidth)
                    }
                }
            }
        }
    }

    /**
     * Формируем список видимых крошек.
     *
     * @param items все элементы.
     * @param ellipsizedItemIndex индекс первого скрываемого в многоточие элемента.
     * @param ellipsizedItemWidth ширина элемента, скрываемого в многоточие, либо
     * [ViewGroup.LayoutParams.WRAP_CONTENT], если она определяется по контенту.
     * @param lastItemWidth ширина последнего элемента, либо [ViewGroup.LayoutParams.WRAP_CONTENT],
     * если она определяется по контенту.
     */
    private fun getVisibleBreadCrumbs(
        items: List<BreadCrumbItemViewHolder>,
        ellipsizedItemIndex: Int,
        @Px ellipsizedItemWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        @Px lastItemWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): List<BreadCrumbViewData> =
        buildList {
            // Количество элементов до многоточия не должно превышать общего числа всех элементов
            val ellipsizedItemIndex = ellipsizedItemIndex.coerceAtMost(items.lastIndex)

            // Добавляем элементы, идущие до многоточия (...)
            for (i in 0 until ellipsizedItemIndex) {
                // Crumbs before items[ellipsizedItemIndex] keep their explicit or content width
                // and get an arrow.
                add(toViewData(items[i]))
            }

            // Добавляем элемент, скрываемый в многоточие, с указанной шириной
            if (ellipsizedItemIndex < items.lastIndex) {
                // Skipped when that index is the last item, which is always added below.
                add(toViewData(items[ellipsizedItemIndex], width = ellipsizedItemWidth))
            }

            // Если скрытых элементов больше 1, устанавливаем заголовок многоточия
            if (ellipsizedItemIndex < items.lastIndex - 1) {
                // The shared holder is changed in place, so any earlier result that holds its view
                // sees the new highlight too.
                updateEllipsisItem(ellipsisItemViewHolder, items, ellipsizedItemIndex)
                add(toViewData(ellipsisItemViewHolder, isEllipsis = true))
            }

            // Добавляем последний элемент
            add(toViewData(items.last(), width = lastItemWidth, hasArrow = false))
        }

    /**
     * Преобразуем элемент во view для его отображения.
     *
     * @param width ширина. Если не указана, используется явная ширина элемента, иначе ширина определяется по контенту.
     */
    private fun toViewData(
        holder: BreadCrumbItemViewHolder,
        @Px width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        hasArrow: Boolean = true,
        isEllipsis: Boolean = false
    ): BreadCrumbViewData {
        // WRAP_CONTENT here means "no width given", so an explicit layout width takes precedence
        // over it.
        val resultWidth = if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            holder.explicitWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            width
        }
        return BreadCrumbViewData(
            item = holder.item,
            view = holder.view,
            hasArrow = hasArrow,
            width = resultWidth,
            isEllipsis = isEllipsis
        )
    }

    /**
     * Обновить многоточие.
     *
     * @param itemViewHolder holder элемента многоточие, который показывается, когда не все крошки помещаются.
     * @param items все элементы.
     * @param firstEllipsizedIndex индекс первого скрытого под многоточием элемента, смотри [getVisibleBreadCrumbs].
     */
    private fun updateEllipsisItem(
        itemViewHolder: TextBreadCrumbItemViewHolder,
        items: List<BreadCrumbItemViewHolder>,
        firstEllipsizedIndex: Int
    ) {
        // Каждая следующая крошка, которая может быть скрыты в многоточие,
        // может иметь подсветку. Тогда в тексте многоточия также нужно выделить первую букву.
        val needToHighlight = run {
            val lastItemIndex = items.lastIndex
            for (i in firstEllipsizedIndex until lastItemIndex) {
                // Only text crumbs carry highlights. Custom crumbs never turn on the ellipsis
                // highlight.
                val item = (items[i] as? TextBreadCrumbItemViewHolder)?.item
                if (!item?.highlights.isNullOrEmpty()) {
                    return@run true
                }
            }
            false
        }
        // Only the highlight changes and the title stays "…", so the measured width stays valid.
        itemViewHolder.updateItem(BreadCrumb("…", ELLIPSIS_ID, if (needToHighlight) listOf(0..1) else emptyList()))
    }

    /**
     * Отображаемые элементы хлебных крошек.
     *
     * @param items модели всех элементов.
     * @param availableWidth ширина, доступная для формирования.
     *
     * @return список хлебных крошек, в котором будет храниться информация о том, как их необходимо показывать.
     */
    fun buildDisplayedBreadCrumbs(
        items: List<BreadCrumbItemViewHolder>,
        @Px availableWidth: Int
    ): List<BreadCrumbViewData> {
        // Если нет иерархии, заполнять нечего
        if (items.isEmpty()) {
            // The steps below call items.last(), so they require a non-empty list.
            return emptyList()
        }

        return createVisibleBreadCrumbs(items, availableWidth)
    }
}
