package ru.gardetra.sbis.design.tags.ellipsize_container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.ellipsize_container.contract.EllipsizableContainerConfig
import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.Orientation
import timber.log.Timber

/**
 * LayoutManager вью [EllipsizableContainerView].
 * Вью упорядочивает и представляет элементы списка таким образом, что они отображаются
 * все вместе в виде строки или столбца. В конце этой строки или столбца
 * размещается кнопка "показать все".
 * Все видимые элементы и кнопка "показать все" должны помещаться в контейнер.
 * Если после размещения видимых элементов и кнопки "показать все" происходит выход за границы контейнера,
 * то последние размещенные видимые элементы убираются, пока кнопка не поместится.
 *
 * @param context контекст
 * @param attrs атрибуты
 * @param defStyleAttr атрибут стилей
 * @param defStyleRes атрибут ресурсов для стилей
 *
 * @constructor
 *
 * @see [EllipsizableContainerView]
 */
internal class EllipsizableContainerLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Adapter positions of the children kept in the current pass, in layout order. Its size is the
     * number of children kept, and children beyond that count are recycled after layout.
     */
    private val attachedItems: MutableList<Int> = mutableListOf()

    /** Максимальное количество видимых элементов
     * @see EllipsizableContainerApi.setMaxVisibleItems
     */
    var maxVisibleItems: Int? = null

    /** Схема построения контейнера.*/
    var config: EllipsizableContainerConfig = EllipsizableContainerConfig()
        set(value) {
            field = value
            updateOrientation()
        }

    init {
        updateOrientation()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Views and positions from the old adapter mean nothing for the new one, so all of them are
     * dropped.
     */
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
        attachedItems.clear()
    }

    /**
     * Scrolling is disabled: items that do not fit are hidden behind the "more" button instead.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int = 0

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //если данных в адаптере нет, удаляем вью
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // дропаем состояние лейаутменеджера
        detachAndScrapAttachedViews(recycler)
        attachedItems.clear()
        // Раскладываем элементы в зависимости от ориентации
        if (config.orientation == Orientation.HORIZONTAL) onLayoutChildrenHorizontal(recycler, state)
        else onLayoutChildrenVertical(recycler, state)

        // Очистка невидимых вью
        for (i in childCount - 1 downTo attachedItems.size) {
            // Runs from the last index down, so lower indices stay valid while children are
            // removed.
            getChildAt(i)?.let { view ->
                removeViewAt(i)
                recycler.recycleView(view)
            }
        }
    }

    private fun onLayoutChildrenHorizontal(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // количество потраченного места
        var usedWidth = 0

        // Доступное место
        val availableSpace = width - paddingLeft - paddingRight

        //Флаг завершения лейаута
        var layoutFinished = false

        for (i in 0 until state.itemCount) {
            //берем view для текущей позиции
            val view = recycler.getViewForPosition(i)

            // The button is placed only by tryAddMoreButton*, so when every item fits, no button
            // is shown.
            if (view.id == R.id.design_tags_ellipsizable_container_more_btn) continue

            //добавляем вью к менеджеру
            addView(view)

            //измерем вью с учетом отступов
            measureChildWithMargins(view, 0, 0)

            //получаем размеры view
            val viewW = getDecoratedMeasuredWidth(view)
            val viewH = getDecoratedMeasuredHeight(view)

            // Example: availableSpace 300, usedWidth 250 and a 60-wide tag give 310 > 300, so this
            // tag and all later ones are hidden and the button is tried instead. With
            // maxVisibleItems = 2, the third tag stops layout even if it fits.
            if (usedWidth + viewW > availableSpace || maxVisibleItemsReached()) {
                //когда не осталось места для всех последующих view
                //убираем текущее вью и пробуем добавить вью кнопки
                removeView(view)
                recycler.recycleView(view)
                //пробуем добавить кнопку "Ещё"
                if (state.itemCount - i > 0) {
                    // The returned width counts the button, so the alignment shift below leaves
                    // room for it.
                    usedWidth = tryAddMoreButtonHorizontal(recycler, availableSpace, usedWidth, i)
                }
                layoutFinished = true
            } else {
                layoutHorizontal(view, usedWidth, viewW, viewH)
                attachedItems.add(i)
                usedWidth += viewW
            }


            if (layoutFinished) {
                break
            }
        }
        // сдвигаем все элементы в зависимости от выравнивания
        moveChildrenByAlignment(availableSpace - usedWidth)

    }

    private fun onLayoutChildrenVertical(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // количество потраченного места
        var usedHeight = 0

        // Доступное место
        val availableSpace = height - paddingTop - paddingBottom

        //Флаг завершения лейаута
        var layoutFinished = false

        for (i in 0 until state.itemCount) {
            //берем view для текущей позиции
            val view = recycler.getViewForPosition(i)

            if (view.id == R.id.design_tags_ellipsizable_container_more_btn) continue

            //добавляем вью к менеджеру
            addView(view)

            //измерем вью с учетом отступов
            measureChildWithMargins(view, 0, 0)

            //получаем размеры view
            val viewW = getDecoratedMeasuredWidth(view)
            val viewH = getDecoratedMeasuredHeight(view)

            // Same rule as the horizontal pass, measured on height. Vertical layout applies no
            // alignment shift.
            if (usedHeight + viewH > availableSpace || maxVisibleItemsReached()) {
                //когда не осталось места для всех последующих view
                //убираем текущее вью и пробуем добавить вью кнопки
                removeView(view)
                recycler.recycleView(view)
                //пробуем добавить кнопку "Ещё"
                if (state.itemCount - i > 0) {
                    tryAddMoreButtonVertical(recycler, availableSpace, usedHeight, i)
                }
                layoutFinished = true
            } else {
                layoutVertical(view, usedHeight, viewW, viewH)
                attachedItems.add(i)
                usedHeight += viewH
            }


            if (layoutFinished) {
                break
            }
        }
    }

    /**
     * currentWidth is the distance from the start edge. Left-to-right grows from the left padding
     * and right-to-left from the right padding. Example: width 400, paddingRight 10, currentWidth
     * 100, viewWidth 50 give left 240 and right 290.
     */
    private fun layoutHorizontal(view: View, currentWidth: Int, viewWidth: Int, viewHeight: Int) {
        when (config.direction) {
            Direction.LEFT_TO_RIGHT -> layoutDecoratedWithMargins(
                view,
                paddingLeft + currentWidth,
                paddingTop,
                paddingLeft + currentWidth + viewWidth,
                paddingTop + viewHeight
            )

            Direction.RIGHT_TO_LEFT -> layoutDecoratedWithMargins(
                view,
                width - paddingRight - currentWidth - viewWidth,
                paddingTop,
                width - paddingRight - currentWidth,
                paddingTop + viewHeight
            )

            else -> Timber.e("Не используйте вертикальные направления для горизонтальной ориентации контейнера.")
        }
    }

    private fun layoutVertical(view: View, currentHeight: Int, viewWidth: Int, viewHeight: Int) {
        layoutDecoratedWithMargins(
            view,
            paddingLeft,
            paddingTop + currentHeight,
            paddingLeft + viewWidth,
            paddingTop + currentHeight + viewHeight
        )
    }

    /**
     * availableSpace is the free width left after layout. Left-to-right rows start at the left, so
     * RIGHT shifts by all of it and CENTER by half. Right-to-left rows start at the right, so the
     * shifts are negative. Example: 80 px free with CENTER moves a left-to-right row 40 px right.
     */
    private fun moveChildrenByAlignment(availableSpace: Int) {
        when (config.direction) {
            Direction.LEFT_TO_RIGHT -> {
                when (config.alignment) {
                    HorizontalAlignment.LEFT -> return
                    HorizontalAlignment.RIGHT -> {
                        offsetChildrenHorizontal(availableSpace)
                        return
                    }
                    HorizontalAlignment.CENTER -> {
                        offsetChildrenHorizontal(availableSpace / 2)
                        return
                    }
                }
            }
            Direction.RIGHT_TO_LEFT -> {
                when (config.alignment) {
                    HorizontalAlignment.RIGHT -> return
                    HorizontalAlignment.LEFT -> {
                        offsetChildrenHorizontal(-availableSpace)
                        return
                    }
                    HorizontalAlignment.CENTER -> {
                        offsetChildrenHorizontal(-availableSpace / 2)
                        return
                    }
                }
            }
            else -> Timber.e("Не используйте вертикальные направления для горизонтальной ориентации контейнера.")
        }
    }

    /**
     * Returns the used width plus the button width whenever the button view was obtained.
     */
    private fun tryAddMoreButtonHorizontal(
        recycler: RecyclerView.Recycler,
        availableSpace: Int,
        usedWidth: Int,
        currentItemPosition: Int
    ): Int {
        //сохраняем текущую ширину
        var newUsedWidth = usedWidth
        //получаем вью кнопки "Ещё"
        val moreBtn = createMoreView(recycler)
        moreBtn?.let { view ->
            //измеряем вью
            measureChildWithMargins(view, 0, 0)

            //получаем размеры
            val viewW = getDecoratedMeasuredWidth(view)
            val viewH = getDecoratedMeasuredHeight(view)
            //если место под нее уже имеется - добавляем вью, иначе начинаем убирать добавленные вью,
            //чтобы освободить место.
            if (usedWidth + viewW <= availableSpace) {
                addView(view)
                layoutHorizontal(view, usedWidth, viewW, viewH)
                // The button is recorded in attachedItems so the cleanup in onLayoutChildren keeps
                // it as a child.
                attachedItems.add(currentItemPosition)
            } else {
                // Laid-out items are removed from the end one at a time until the button fits in
                // the freed space. Example: availableSpace 300, usedWidth 280, button 50. Dropping
                // a 40-wide last tag leaves 240, and 240 + 50 <= 300, so the button is placed at
                // 240.
                while (attachedItems.isNotEmpty()) {
                    val viewIndex = attachedItems.lastOrNull()
                    val viewToRemove = viewIndex?.let(::getChildAt)
                    if (viewToRemove != null) {
                        removeView(viewToRemove)
                        recycler.recycleView(viewToRemove)
                        newUsedWidth -= getDecoratedMeasuredWidth(viewToRemove)
                        attachedItems.remove(viewIndex)
                        if (newUsedWidth + viewW <= availableSpace) {
                            addView(view)
                            layoutHorizontal(view, newUsedWidth, viewW, viewH)
                            attachedItems.add(currentItemPosition)
                            break
                        }
                    }
                }
            }

            newUsedWidth += viewW
        }
        return newUsedWidth
    }

    /**
     * Vertical counterpart of tryAddMoreButtonHorizontal. Nothing is returned because vertical
     * layout has no alignment step.
     */
    private fun tryAddMoreButtonVertical(
        recycler: RecyclerView.Recycler,
        availableSpace: Int,
        usedHeight: Int,
        currentItemPosition: Int
    ) {
        var newUsedHeight = usedHeight
        //получаем вью кнопки "Ещё"
        val moreBtn = createMoreView(recycler)
        moreBtn?.let { view ->
            //измеряем вью
            measureChildWithMargins(view, 0, 0)

            //получаем размеры
            val viewW = getDecoratedMeasuredWidth(view)
            val viewH = getDecoratedMeasuredHeight(view)
            //если место под нее уже имеется - добавляем вью, иначе начинаем убирать добавленные вью,
            //чтобы освободить место.
            if (usedHeight + viewH <= availableSpace) {
                addView(view)
                layoutVertical(view, usedHeight, viewW, viewH)
                attachedItems.add(currentItemPosition)
            } else {
                while (attachedItems.isNotEmpty()) {
                    val viewIndex = attachedItems.lastOrNull()
                    val viewToRemove = viewIndex?.let(::getChildAt)
                    if (viewToRemove != null) {
                        removeView(viewToRemove)
                        recycler.recycleView(viewToRemove)
                        newUsedHeight -= getDecoratedMeasuredHeight(viewToRemove)
                        attachedItems.remove(viewIndex)
                        if (newUsedHeight + viewH <= availableSpace) {
                            addView(view)
                            layoutVertical(view, newUsedHeight, viewW, viewH)
                            attachedItems.add(currentItemPosition)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter keeps the button as its last item, so it is fetched by position itemCount - 1. A
     * failure is logged and gives null, and then no button is placed.
     */
    private fun createMoreView(recycler: RecyclerView.Recycler): View? {
        return try {
            recycler.getViewForPosition(itemCount - 1)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Maps the config orientation onto LinearLayoutManager's orientation. Called from init and
     * from the config setter so the two stay in step.
     */
    private fun updateOrientation() {
        orientation = if (config.orientation == Orientation.HORIZONTAL) {
            RecyclerView.HORIZONTAL
        } else {
            RecyclerView.VERTICAL
        }
    }

    /**
     * With no limit set, only space stops layout. Example: with a limit of 3, the fourth item
     * brings in the button once three items are attached.
     */
    private fun maxVisibleItemsReached(): Boolean {
        return maxVisibleItems?.let { maxItems -> attachedItems.size >= maxItems } ?: false
    }
}
