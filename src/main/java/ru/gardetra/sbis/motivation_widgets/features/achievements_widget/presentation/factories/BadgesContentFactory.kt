/*
 * Lays achievement badges out as a grid in a widget built with ConstraintSet, sizing the grid from
 * measure specs. configureContentByRealSizes derives columns and rows from the available width and
 * height and reports whether they changed. addContent creates columns × rows badge elements, adds
 * them and the name label to the parent and widens the bottom padding. getConstraintsBuilder
 * chains the elements row by row, and bindData fills them from the model, hides the rest and shows
 * the first badge's name for small counts. The mutable columns and rows fields are the shared
 * state: badge creation and constraints both read the grid last measured, and the constraint loop
 * indexes up to rows × columns − 1, so that many elements must already exist.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.factories

import android.view.View
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetView
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.BadgeViewElement
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.ViewFactory
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.getBadgeCountViewOverflow

/**
 * Rows are clamped to MIN_ROWS..MAX_ROWS, so the grid has one or two rows.
 */
private const val MIN_ROWS = 1

private const val MAX_ROWS = 2

private const val MIN_COLUMNS = 1

/**
 * Column count used when the width spec's size is 0.
 */
private const val COLUMNS_FOR_UNSPECIFIED_WIDTH = 3

/**
 * The name label shows only when the displayed badge count falls within
 * MIN_BADGES_FOR_SHOW_NAME..MAX_BADGES_FOR_SHOW_NAME.
 */
private const val MIN_BADGES_FOR_SHOW_NAME = 1

private const val MAX_BADGES_FOR_SHOW_NAME = 3

internal class BadgesContentFactory(
    @Px private val badgeSize: Int,
    @Px private val horizontalPadding: Int,
    @Px private val verticalPadding: Int,
) : AchievementsWidgetContentFactory {

    /**
     * Grid dimensions start at 1 × 1 and are overwritten on each configureContentByRealSizes call.
     */
    private var columns: Int = MIN_COLUMNS
    private var rows: Int = MIN_ROWS

    /**
     * Badges are added first, then the parent padding is set, then the name label is added last.
     */
    override fun addContent(viewFactory: ViewFactory) = viewFactory.run {
        addBadgesView(this)
        configureParent(parent)
        parent.addView(badgeNameView)
    }

    /**
     * Добавляем представления бейджев в родительский компонент [ViewFactory.parent].
     * Количество бейджев опеределяется произведением [columns] на [rows].
     */
    private fun addBadgesView(viewFactory: ViewFactory) = with(viewFactory) {
        // The element count is the current grid size; for example, 4 columns × 2 rows gives 8
        // elements.
        initBadgeViewElements(columns * rows)

        badgeViewElements.forEach { badgeViewElement ->
            badgeViewElement.addContentInParent(parent)
        }
    }

    private fun configureParent(parent: AchievementsWidgetView) {
        parent.apply {
            // With clipping off, children may draw into the padding and past their own bounds,
            // which the enlarged bottom padding below makes room for.
            clipToPadding = false
            clipChildren = false
            // Учитываем высоту счетчика, добавляя её в нижний паддинг.
            // Тем самым отодвигаем конец виджета так, чтобы счетчик полностью влезал со всей отрисовкой.
            setPadding(paddingLeft, paddingTop, paddingRight, getBadgeCountViewOverflow(context))
        }
    }

    override fun bindData(model: AchievementsWidgetModel, viewFactory: ViewFactory) = with(viewFactory) {
        val viewBadges = badgeViewElements

        // Model badges beyond the created elements are dropped; for example, 10 badges on a 3 × 2
        // grid bind only the first 6.
        val badges = model.badges
            .take(viewBadges.size)
        badges.forEachIndexed { index, badge ->
            viewBadges[index].bindData(badge)
            viewBadges[index].setVisibility(true)
        }


        // Устанавливаем имя первого бейджа. Видимо только при небольшом количестве отображаемых бейджей.
        badgeNameView.run {
            val badgeCount = badges.size
            // first() cannot throw here because the range excludes 0. For example, 2 displayed
            // badges show the first name if it is non-empty, while 0 or 4 badges hide the label.
            if (badgeCount in MIN_BADGES_FOR_SHOW_NAME..MAX_BADGES_FOR_SHOW_NAME) {
                val firstBadge = badges.first()
                text = firstBadge.name
                visibility = if (firstBadge.name.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                visibility = View.GONE
            }
        }

        // Elements from the displayed count to the end are hidden, so rebinding with fewer badges
        // clears ones shown earlier.
        hideUnusedBadgesView(badges.size, viewBadges)
    }

    /**
     * Скрываем бейджи, которые нельзя отнести отображением в рамках [displayedBadges].
     */
    private fun hideUnusedBadgesView(
        displayedBadges: Int,
        viewBadges: List<BadgeViewElement>,
    ) {
        (displayedBadges until viewBadges.size).forEach { unusedBadgeViewIndex ->
            viewBadges[unusedBadgeViewIndex].setVisibility(isVisible = false)
        }
    }

    override fun configureContentByRealSizes(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        val newColumns = calculateColumns(widthMeasureSpec)
        val newRows = calculateRows(heightMeasureSpec)

        // Both values are stored whether or not they changed; the result only tells the caller if
        // the grid differs from the last measure.
        val changed = newColumns != columns || newRows != rows

        columns = newColumns
        rows = newRows

        // Если на новом измерении "нельзя ничего изменить",
        // то представление не требует перерисока, можно не делать запрос на layout на основе этого флага.
        return changed
    }

    /**
     * Вычисляем количество рядов бейджей относительно их высоты.
     */
    private fun calculateRows(heightMeasureSpec: Int): Int {
        val measureHeightAvailable = View.MeasureSpec.getSize(heightMeasureSpec)

        // A reported height of 0 falls back to the maximum of two rows.
        return if (measureHeightAvailable == 0) {
            MAX_ROWS
        } else {
            // Высота одного ряда: бейдж и вертикальный отступ с двух сторон.
            val minHeightForTwoRow = badgeSize + verticalPadding * 2
            // For example, badgeSize 40 and verticalPadding 8 give 56 px per row: 130 px yields 2
            // rows, and 50 px yields 0, which is raised to 1.
            val twoRows = measureHeightAvailable / minHeightForTwoRow
            // Количество строк ограничиваем в рамках 2 рядов,
            // даже если общей высоты хватило на больше 2х рядов.
            twoRows.coerceIn(MIN_ROWS, MAX_ROWS)
        }
    }

    /**
     * Вычисляем количество столбцов бейджей относительно их ширины.
     */
    private fun calculateColumns(widthMeasureSpec: Int): Int {
        val measureWidthAvailable = View.MeasureSpec.getSize(widthMeasureSpec)

        // One padding is subtracted once and each column needs a badge plus a padding. For
        // example, width 300, badge 40 and padding 10 give (300 − 10) / 50 = 5 columns. Widths
        // that give 0 or less are raised to 1, and a size of 0 uses the three-column fallback.
        return if (measureWidthAvailable == 0) {
            COLUMNS_FOR_UNSPECIFIED_WIDTH
        } else {
            ((measureWidthAvailable - horizontalPadding) / (badgeSize + horizontalPadding))
                .coerceIn(MIN_COLUMNS, Int.MAX_VALUE)
        }
    }

    /**
     * The returned lambda reads columns and rows when it runs, not when it is created.
     */
    override fun getConstraintsBuilder(viewFactory: ViewFactory): (ConstraintSet.() -> Unit) = {
        val viewBadges = viewFactory.badgeViewElements
        val lastColumn = (columns - 1).coerceAtLeast(0)
        repeat(rows) { row ->
            repeat(columns) { column ->
                val index = row * columns + column

                // The index is row-major: with 3 columns, row 1 and column 2 map to element 5.
                val viewBadge = viewBadges[index]
                viewBadge.constraintsForInnerContent(this)

                val isFirstColumn = column == 0
                // With a single column the first column is also the last, so that element gets
                // both start and end links.
                val isLastColumn = column == lastColumn

                constraintStart(
                    this,
                    viewBadge,
                    index,
                    viewBadges,
                    isFirstColumn,
                    isLastColumn,
                )
                constraintTop(this, row, viewBadge, viewBadges)
            }
        }

        val firstBadgeViewContainer = viewBadges.firstOrNull()
            ?.badgeViewContainer
        val secondBadgeViewContainer = viewBadges.getOrNull(1)
            ?.takeIf { columns > 1 }
            ?.badgeViewContainer
        // Имя привязываем к первому бейджу, если бейджи есть.
        if (firstBadgeViewContainer != null) {
            // The second container counts as a neighbour only when there are at least two columns.
            // With one column, element 1 sits in the next row, so the name is bound to the parent
            // end instead.
            constrainFirstBadgeNameView(
                this,
                firstBadgeViewContainer,
                secondBadgeViewContainer,
                viewFactory.badgeNameView
            )
        }
    }

    /**
     * Выравниваем имя первого бейджа по правому краю первого бейджа,
     * и чтобы правый край не налезал на второй бейдж.
     * Если второго бейджа нет, то выравниваем имя по концу виджета.
     */
    private fun constrainFirstBadgeNameView(
        constraintSet: ConstraintSet,
        firstBadgeView: View,
        secondBadgeView: View?,
        badgeNameView: View
    ) = constraintSet.run {
        // Связываем первый бейдж с именем в цепочку.
        connect(firstBadgeView.id, END, badgeNameView.id, START)

        // The name starts after the first badge's end with the Offset.S margin.
        connect(badgeNameView.id, START, firstBadgeView.id, END, Offset.S.getDimenPx(badgeNameView.context))
        // Linking top and bottom to the first badge centres the name vertically on it.
        connect(badgeNameView.id, TOP, firstBadgeView.id, TOP)
        connect(badgeNameView.id, BOTTOM, firstBadgeView.id, BOTTOM)
        val secondBadge = secondBadgeView
        if (secondBadge == null) {
            // Without a neighbour, the name's end is limited by the parent end minus
            // horizontalPadding.
            connect(badgeNameView.id, END, PARENT_ID, END, horizontalPadding)
        } else {
            connect(badgeNameView.id, END, secondBadge.id, START)
            // This replaces the second badge's start link to the first badge, made earlier in
            // constraintStart, so the chain runs first badge → name → second badge.
            connect(secondBadge.id, START, badgeNameView.id, END, horizontalPadding)
        }


        // This caps a wrap-content name at the space between its constraints, so a long name
        // cannot push past the second badge or the parent end.
        constrainedWidth(badgeNameView.id, true)
    }

    /**
     * Устанавливаем связи между контейнерами бейджей по вертикали: первую строку привязываем к верху родителя,
     * остальные строки - к низу первого бейджа предыдущей строки.
     */
    private fun constraintTop(
        constraintSet: ConstraintSet,
        badgeRow: Int,
        badgeElement: BadgeViewElement,
        badgeViewElements: List<BadgeViewElement>,
    ) {
        val isFirstRow = badgeRow == 0

        val badgeViewContainer = badgeElement.badgeViewContainer

        if (isFirstRow) {
            constraintSet.connect(
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.TOP,
                PARENT_ID,
                ConstraintLayout.LayoutParams.TOP
            )
        } else {
            val columnsDelta = columns
            // Each row hangs from the bottom of the first element of the previous row, plus
            // verticalPadding; for example, row 2 with 4 columns uses element 4.
            val topIndex = badgeRow * columnsDelta - columnsDelta
            val topBadge = badgeViewElements[topIndex]
            constraintSet.connect(
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.TOP,
                topBadge.badgeViewContainer.id,
                ConstraintLayout.LayoutParams.BOTTOM,
                verticalPadding
            )
        }
    }

    /**
     * Устанавливаем связи между контейнерами бейджей по горизонтали.
     */
    private fun constraintStart(
        constraintSet: ConstraintSet,
        badgeViewElement: BadgeViewElement,
        badgeIndex: Int,
        badgeViewElements: List<BadgeViewElement>,
        isFirstColumn: Boolean,
        isLastColumn: Boolean,
    ) {
        val badgeViewContainer = badgeViewElement.badgeViewContainer


        if (isFirstColumn) {
            // Первый столбец привязываем к началу родителя.
            constraintSet.connect(
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.START,
                PARENT_ID,
                ConstraintLayout.LayoutParams.START
            )
            // On the chain head, bias 0 with the packed style keeps each row's badges together and
            // pushed to the start.
            constraintSet.setHorizontalBias(badgeViewContainer.id, 0f)
            constraintSet.setHorizontalChainStyle(badgeViewContainer.id, CHAIN_PACKED)
        } else {
            // The previous element, at index − 1, is in the same row because this is not the first
            // column.
            val previousViewBadge = badgeViewElements[badgeIndex - 1]
            val previousBadgeViewContainer = previousViewBadge.badgeViewContainer
            // The links run both ways, start to the previous end and the previous end to this
            // start, which is what makes the row a horizontal chain.
            constraintSet.connect(
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.START,
                previousBadgeViewContainer.id,
                ConstraintLayout.LayoutParams.END,
                horizontalPadding
            )

            // Выравниваем в обе стороны.
            constraintSet.connect(
                previousViewBadge.badgeViewContainer.id,
                ConstraintLayout.LayoutParams.END,
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.START
            )
        }

        if (isLastColumn) {
            // The last column's end link to the parent, with horizontalPadding, closes the row's
            // chain.
            constraintSet.connect(
                badgeViewContainer.id,
                ConstraintLayout.LayoutParams.END,
                PARENT_ID,
                ConstraintLayout.LayoutParams.END,
                horizontalPadding
            )
        }
    }
}
