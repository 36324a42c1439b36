/*
 * Builds RecyclerView list items for the vacation section of a document detail screen: a
 * working-period text cell, one cell per vacation position, and sum cells. The list extensions
 * append items to the receiver and return the same list (the addSum variants return nothing), so
 * additions can be chained. Observable cells copy the current value of a source ObservableField
 * once, then follow it through a property-changed callback that is registered while the cell is
 * built. Each cell is wrapped in a BindingItem with the same non-highlightable options; cells
 * implementing ViewHolderCallback get a DataBindingViewHolderHelper, and all others are bound by
 * their layout id.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity

import androidx.annotation.AttrRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ObservableTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.DefaultPositionCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.DetailedPositionCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.SinglePositionCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.TextWithValueCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Создание ячейки с рабочими периодами.
 * @param workingPeriod Период работы, с которого считается отпуск.
 * @param workingPeriodDetailed Детализации периода работы, с которого считается отпуск.
 * @param actionsHandler Обработчик действий с ячейками.
 * @param isAnnual Флаг годового отпуска.
 */
internal fun WorkingPeriodCell(
    workingPeriod: ObservableField<String>,
    workingPeriodDetailed: List<WithoutCountPeriodInfo>,
    actionsHandler: VacationActionsHandler,
    isAnnual: Boolean
): ObservableTextCell {
    // Текст ячейки повторяет период работы с заглавной первой буквой.
    val text = ObservableField<SbisString>()
    // The initial value is copied only when it is non-null, so a null period leaves text holding
    // null rather than EMPTY until the first change arrives.
    workingPeriod.get()?.let { text.set(PlatformSbisString.Value(it.capitalized())) }
    // Keeps the cell text in step with later changes of workingPeriod for as long as the source
    // field holds this callback.
    workingPeriod.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The sender is cast to ObservableField; the `is String?` check also passes for null,
            // which then maps to EMPTY, while values of any other type are ignored.
            val value = (sender as ObservableField<*>).get()
            if (value is String?) {
                // For example, a period "period a" becomes "Period a", and a value that is already
                // capitalized passes through unchanged.
                text.set(value?.capitalized()?.let { PlatformSbisString.Value(it) } ?: PlatformSbisString.EMPTY)
            }
        }
    })
    return ObservableTextCell(
        text = text,
        textColor = ObservableField<SbisColor>(
            SbisColor.Attr(
                if (workingPeriodDetailed.isNotEmpty()) {
                    // The link color marks the cell as clickable only when detailed periods exist,
                    // matching the click guard below.
                    CellConfig.TEXT_COLOR_LINK
                } else {
                    // With no details the text is gray and a click does nothing.
                    CellConfig.TEXT_COLOR_GRAY
                }
            )
        ),
        textSize = SbisDimen.Attr(CellConfig.font_m_scaleOff),
        padding = Padding(Padding.PADDING_20, bottom = Padding.PADDING_10),
        onClick = {
            if (workingPeriodDetailed.isNotEmpty()) {
                // The isAnnual flag is passed through unchanged, so the handler can tell annual
                // vacations from other kinds.
                actionsHandler.openWorkingPeriods(workingPeriodDetailed, isAnnual)
            }
        }
    )
}

/**
 * Добавить информацию о периодах отпуска.
 * @receiver Список для добавления информации.
 * @param editor Редактор.
 * @param actionsHandler Обработчик действий с ячейками.
 */
fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionsInfo(
    editor: BaseVacationEditor,
    actionsHandler: VacationActionsHandler
): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
    // An empty positions list adds nothing and returns the receiver as it was.
    editor.positions.takeIf { it.isNotEmpty() }?.let { positions ->
        positions.forEach {
            // `== true` treats a null flag as false; the first flagged position opens a confirm
            // dialog with its own message.
            if (it.needShowError == true) {
                actionsHandler.openConfirmDialog(it.errMsg)
                // Returning here stops the whole build, so no position cell is added for any
                // position, and positions after the flagged one are never checked.
                return this
            }
        }
        // An unknown read-only state is treated as read-only.
        val readOnly = editor.isReadOnly.get() ?: true
        val singlePosCase = positions.size == 1
        if (singlePosCase) {
            // A single position that reports itself empty adds no cell at all.
            if (!positions[0].isEmpty()) {
                // A lone position always gets SinglePositionCell, whatever kind of detailed info
                // it has.
                addSinglePositionInfo(readOnly, positions.first(), actionsHandler)
            }
        } else {
            // With two or more positions, each one picks its own cell type through
            // addPositionInfo.
            positions.forEach {
                addPositionInfo(readOnly, it, actionsHandler)
            }
        }
    }
    return this
}

/**
 * Добавить информацию об одном периоде отпуска.
 * @receiver Список для добавления информации.
 * @param readOnly Предназначен ли список только для чтения.
 * @param positionInfo Информация о периоде отпуска.
 * @param actionsHandler Обработчик действий с ячейками.
 */
fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionInfo(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    actionsHandler: VacationActionsHandler
): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
    // Only ByDaysDetailed info gets the detailed cell with readOnly and click handlers; any other
    // info falls back to the default cell.
    if (positionInfo.detailedInfo is PositionInfo.DetailedInfo.ByDaysDetailed) {
        addDetailedPositionInfo(readOnly, positionInfo, actionsHandler)
    } else {
        // The default cell gets neither readOnly nor the actions handler, so it has no click
        // actions.
        addDefaultPositionInfo(positionInfo)
    }
    return this
}

/** Добавить информацию о единственном периоде отпуска. */
private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addSinglePositionInfo(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    actionsHandler: VacationActionsHandler
): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
    // Tapping the warning opens a dialog only when showWarnDialog is set, and tapping the grounds
    // does so only for ByDaysDetailed info.
    val cell = SinglePositionCell(
        readOnly,
        positionInfo,
        onWarnClickListener = { view ->
            if (positionInfo.showWarnDialog) {
                actionsHandler.openWarnDialog(view, positionInfo.errMsg)
            }
        },
        onGroundClickListener = {
            if (positionInfo.detailedInfo is PositionInfo.DetailedInfo.ByDaysDetailed) {
                actionsHandler.openGroundInfoDialog(positionInfo.detailedInfo.grounds)
            }
        },
        padding = Padding(Padding.PADDING_20, Padding.PADDING_10)
    )
    // Items built with these options are not highlighted on touch and keep the cell's own side
    // padding.
    val options = Options(customSidePadding = true, isHighlightable = false)
    // Ячейка оборачивается в элемент списка с учётом поддерживаемых ею интерфейсов.
    val comparable = (cell as? ComparableItem<PositionCell>) ?: DefaultComparable(cell)
    val mergeable = (cell as? MergeableItem<PositionCell>) ?: DefaultMergeable()
    add(
        if (cell is ViewHolderCallback) {
            // Cells implementing ViewHolderCallback are bound through a helper that forwards
            // view-holder callbacks to the cell, while the other branch binds by layout id alone.
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), comparable, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, comparable, options, mergeable)
        }
    )
    return this
}

/**
 * Добавить подробную информацию о периоде отпуска.
 * @receiver Список для добавления информации.
 * @param readOnly Предназначен ли список только для чтения.
 * @param positionInfo Информация о периоде отпуска.
 * @param actionsHandler Обработчик действий с ячейками.
 */
private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addDetailedPositionInfo(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    actionsHandler: VacationActionsHandler
): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
    // Unlike the single-position cell, a warning tap here always opens the dialog, with no
    // showWarnDialog check.
    val cell = DetailedPositionCell(
        readOnly,
        positionInfo,
        onWarnClickListener = { view -> actionsHandler.openWarnDialog(view, positionInfo.errMsg) },
        onGroundClickListener = {
            (positionInfo.detailedInfo as? PositionInfo.DetailedInfo.ByDaysDetailed)?.grounds
                ?.let { groundsDetailed -> actionsHandler.openGroundInfoDialog(groundsDetailed) }
        },
        padding = Padding(Padding.PADDING_6, Padding.PADDING_6)
    )
    val options = Options(customSidePadding = true, isHighlightable = false)
    // Ячейка оборачивается в элемент списка с учётом поддерживаемых ею интерфейсов.
    val comparable = (cell as? ComparableItem<PositionCell>) ?: DefaultComparable(cell)
    val mergeable = (cell as? MergeableItem<PositionCell>) ?: DefaultMergeable()
    add(
        if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), comparable, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, comparable, options, mergeable)
        }
    )
    return this
}

/**
 * Добавить информацию о периоде отпуска.
 * @receiver Список для добавления информации.
 * @param positionInfo Информация о периоде отпуска.
 */
private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addDefaultPositionInfo(
    positionInfo: PositionInfo
): MutableList<Item<out Any, out RecyclerView.ViewHolder>> {
    // Only the position data and a padding of 6 on each axis are needed, because this cell takes
    // no interaction.
    val cell = DefaultPositionCell(
        positionInfo,
        Padding(Padding.PADDING_6, Padding.PADDING_6)
    )
    val options = Options(customSidePadding = true, isHighlightable = false)
    // Ячейка оборачивается в элемент списка с учётом поддерживаемых ею интерфейсов.
    val comparable = (cell as? ComparableItem<PositionCell>) ?: DefaultComparable(cell)
    val mergeable = (cell as? MergeableItem<PositionCell>) ?: DefaultMergeable()
    add(
        if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), comparable, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, comparable, options, mergeable)
        }
    )
    return this
}

/** Добавить сумму. */
fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addSum(
    text: SbisString,
    sum: ObservableField<Sum>,
    resourceProvider: ResourceProvider
) {
    // The label color is fixed to black here, unlike the other addSum variant, which takes the
    // color as an argument.
    val textColor = SbisColor.Attr(CellConfig.TEXT_COLOR_BLACK)
    // Значение ячейки следит за изменениями суммы.
    val sumText = ObservableField<SbisString>()
    // As with the working period, a null initial sum leaves sumText unset rather than EMPTY.
    sum.get()?.let { sumText.set(PlatformSbisString.CharSequence(getSumAndCurrencyWithSpan(it, resourceProvider))) }
    // Each later change of sum formats the new value again, so the cell always shows the current
    // amount with its currency.
    sum.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val value = (sender as ObservableField<*>).get()
            // A null sum clears the value to EMPTY; values that are not a Sum are ignored.
            if (value is Sum?) {
                sumText.set(
                    if (value == null) {
                        PlatformSbisString.EMPTY
                    } else {
                        PlatformSbisString.CharSequence(getSumAndCurrencyWithSpan(value, resourceProvider))
                    }
                )
            }
        }
    })
    // The value is shown in the 3xl font in the wide layout, next to the label text.
    val cell = TextWithValueCell(
        text,
        textColor,
        value = sumText,
        valueSize = ObservableField<SbisDimen>(SbisDimen.Attr(CellConfig.font_3xl_scaleOff)),
        config = TextWithValueCell.Config(
            Padding(Padding.PADDING_20, Padding.PADDING_10),
            type = TextWithValueCell.Type.WIDE
        )
    )
    val options = Options(customSidePadding = true, isHighlightable = false)
    add(
        if (cell is ViewHolderCallback) {
            // The cell itself serves as both comparable and mergeable, so TextWithValueCell has to
            // implement both roles for this call to compile.
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, cell)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, cell)
        }
    )
}

/** Добавить сумму. */
fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addSum(
    text: SbisString,
    @AttrRes textColor: Int = CellConfig.TEXT_COLOR_BLACK,
    sum: Sum,
    resourceProvider: ResourceProvider
) {
    // The sum is formatted once, so later changes to the Sum object are not reflected in this
    // cell.
    val sumAndCurrency = getSumAndCurrencyWithSpan(sum, resourceProvider)
    // The label is resolved to a CharSequence right away, using the context held by
    // resourceProvider.
    val leftCell = TextCell(
        text = text.getCharSequence(resourceProvider.mContext),
        textColor = textColor,
        textSize = CellConfig.font_m_scaleOff
    )
    // The amount is aligned to the end of the wide cell, opposite the label.
    val rightCell = TextCell(
        text = sumAndCurrency,
        textSize = CellConfig.font_3xl_scaleOff,
        gravity = Gravity.END
    )
    val cell = DoubleTextWideCell(leftCell, rightCell, Padding(Padding.PADDING_20, Padding.PADDING_10))
    val options = Options(customSidePadding = true, isHighlightable = false)
    // Here only merging falls back to DefaultMergeable, while the cell itself is passed as the
    // comparable.
    val mergeable = (cell as? MergeableItem<DoubleTextWideCell>) ?: DefaultMergeable()
    add(
        if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, mergeable)
        }
    )
}

/**
 * Сделать первую букву строки заглавной.
 * @return Результирующая строка.
 */
fun String.capitalized(): String = if (isNotEmpty()) {
    get(0).run {
        // Only a lowercase first character is title-cased with the default locale, so "abc"
        // becomes "Abc" while "1abc" and "Abc" stay unchanged. An empty string is returned as it
        // is.
        if (isLowerCase()) titlecase(Locale.getDefault()) else toString()
    }.plus(substring(1))
} else this

/** Получить сумму с валютой со спаном для всей суммы. */
fun getSumAndCurrencyWithSpan(sum: Sum, resourceProvider: ResourceProvider): CharSequence = SpannableString
    .valueOf(
        SpannableStringBuilder()
            .append(getSumWithSpan(sum.value, resourceProvider))
            .append(" ${sum.currency}")
    )
