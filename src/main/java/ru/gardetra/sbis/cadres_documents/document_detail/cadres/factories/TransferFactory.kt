/*
 * Builds the cells of a transfer document card and returns them as one section with no top margin
 * and no dividers. buildScreen passes only the expansion flag to create, which wraps createCells.
 * createCells computes the prefixes and the "anything changed" flag once, then passes them to
 * private list extensions that append cells in a fixed order: the header, the previous-values
 * block (expanded only), dates with sum, then current position, department, payment type, schedule
 * and rate, and a closing divider. resourceProvider supplies strings and formatted sums, and
 * actionsHandler receives the header's open/close and profile actions.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ArrowCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_BLACK
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_SIZE_16
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_SIZE_24
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DividerCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getPaymentTypePrefix
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/** Фабрика создания секций для отображения информации по карточке документа "Перемещение". */
internal class TransferFactory(
    private val resourceProvider: ResourceProvider,
    private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<Transfer> {

    /**
     * Of the screen config, only isExpanded affects the result.
     */
    override fun buildScreen(
        document: Transfer,
        config: ScreenConfig
    ): List<Section> = create(
        document,
        isExpanded = config.isExpanded
    )

    /**
     * Формирует список секций по переданному документу перемещения [document].
     *
     * @param isExpanded признак раскрытия карточки.
     */
    fun create(
        document: Transfer,
        isExpanded: Boolean
    ): List<Section> {
        // All cells go into a single section, so spacing between cells comes only from each cell's
        // own Padding.
        return listOf(
            Section(
                createCells(document, isExpanded),
                Options(hasTopMargin = false, hasDividers = false)
            )
        )
    }

    /**
     * Формирует список ячеек по переданному документу перемещения [document].
     *
     * @param isExpanded признак раскрытия карточки.
     */
    private fun createCells(
        document: Transfer,
        isExpanded: Boolean
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // The order of the appends below is the on-screen order, so previous values render above
        // the dates row and current values below it.
        val items = ArrayList<Item<out Any, out RecyclerView.ViewHolder>>()
        // Empty unless the main payment type changed; the cells that use it are added only under
        // the same flag.
        val paymentTypePrefix: String = getMainPaymentTypePrefix(document)
        // Both prefixes are empty strings when neither schedule nor rate changed, matching the
        // guard in the schedule and rate helpers.
        val (schedulePrefix, ratePrefix) = getScheduleAndRatePrefixes(document)
        // Computed once and shared by the header arrow and the dates-row padding, so both react to
        // the same set of change flags.
        val isSomethingChanged: Boolean = checkSomethingChanged(document)
        items.addCommonInfoCell(document, isSomethingChanged, isExpanded)
        // The previous-values block exists only in expanded mode; collapsed cards show just
        // current values.
        if (isExpanded) {
            items.addExpandedCells(document, paymentTypePrefix, schedulePrefix, ratePrefix)
        }
        items.addDateWithMoneyCell(document, isExpanded, isSomethingChanged)
        items.addPositionCellIfChanged(document)
        items.addDepartmentCellIfChanged(document)
        items.addMainPaymentTypeCellIfChanged(document, paymentTypePrefix)
        items.addScheduleAndRateCellIfChanged(document, schedulePrefix, ratePrefix)
        // The closing divider is appended for every card, changed or not.
        DividerCell(DividerCell.SMALL_6).add(items)
        return items
    }

    /** Добавляет ячейку информации о документе. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCommonInfoCell(
        document: Transfer,
        isSomethingChanged: Boolean,
        isExpanded : Boolean
    ) {
        // The extra arrow is shown only when something changed, and its rotation follows the
        // expansion state; a null profile uuid is dropped instead of being passed to openProfile.
        commonInfoCell(
            resources = resourceProvider,
            commonInfo = document.commonInfo,
            needShowAdditionalArrow = isSomethingChanged,
            arrowRotation = getCurrentRotation(isExpanded),
            openOrCloseAction = actionsHandler::openOrCloseDocument,
            openProfile = { uuid ->
                uuid?.let(actionsHandler::openProfile)
            }
        ).add(this)
    }

    /** Добавляет ячейку дат и суммы перемещения. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addDateWithMoneyCell(
        document: Transfer,
        isExpanded: Boolean,
        isSomethingChanged: Boolean
    ) {
        val dateStart: String = document.dateStart
        val dateEnd: String? = document.dateEnd
        val dateStartWeekDay: String = document.dateStartWeekDay
        // A hidden sum becomes an empty string, so the dates cell is built the same way either
        // way.
        val sumWithSpan: CharSequence = if (document.isSumVisible) getSumWithSpan(
            document.sum,
            resourceProvider
        ) else ""
        // Padding depends on both flags: expanded and changed gives top and bottom PADDING_ZERO;
        // collapsed and changed gives top PADDING_6 and bottom PADDING_ZERO; unchanged gives top
        // PADDING_6 and bottom PADDING_10, whatever the expansion.
        val topPadding: Int? = if (isExpanded && isSomethingChanged) Padding.PADDING_ZERO else Padding.PADDING_6
        val bottomPadding: Int? = if (isSomethingChanged) Padding.PADDING_ZERO else Padding.PADDING_10
        val padding = Padding(top = topPadding, bottom = bottomPadding)
        DateWithMoneyCell.fromDates(
            dateStart = dateStart,
            dateEnd = dateEnd,
            weekDay = dateStartWeekDay,
            money = sumWithSpan,
            padding = padding,
            resourceProvider = resourceProvider
        ).add(this)
    }

    /** Добавляет доп инфо по раскрытой карточке. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addExpandedCells(
        document: Transfer,
        paymentTypePrefix: String,
        schedulePrefix: String,
        ratePrefix: String
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // The previous sum is shown at most once, on the first previous-value row added among
        // position, department and payment type. Example: if only department and payment type
        // changed, the department row carries the sum and the payment row is a plain gray text
        // cell.
        var isSumPrevAdded = false
        val sumPrevText = getPrevSumText(document)
        if (document.positionChanged) {
            isSumPrevAdded = true
            getExpandedDoubleWideCellWithSum(
                text = document.positionPrev,
                sumPrev = sumPrevText
            ).add(this)
        }
        // withSum is false when the position row already carried the sum.
        if (document.departmentChanged) {
            addExpandedCellWithSumCheck(
                text = document.departmentPrev,
                prevSumText = sumPrevText,
                withSum = !isSumPrevAdded
            )
            isSumPrevAdded = true
        }
        if (document.mainPaymentTypeChanged) {
            // Label is the payment prefix, a space, and the previous payment type text, which is
            // empty when the type is unchanged.
            addExpandedCellWithSumCheck(
                text = paymentTypePrefix + " " + getPaymentTypePrefix(document),
                prevSumText = sumPrevText,
                withSum = !isSumPrevAdded
            )
            isSumPrevAdded = true
        }
        // Covers a sum-only change: no labelled row was added, so a row with an empty label
        // carries the previous sum.
        addPrevSumIfNeeded(document, isSumPrevAdded, sumPrevText)
        addScheduleAndRatePrevCell(document, schedulePrefix, ratePrefix)
        // The arrow depends on the document's own hasChanges flag, not on checkSomethingChanged.
        addArrowIfNeeded(document)
        // Returns the same receiver list; createCells ignores this value.
        return this
    }

    /** Добавляет расширенную ячейку с учетом проверки на добавление суммы. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addExpandedCellWithSumCheck(
        text: CharSequence,
        prevSumText: CharSequence,
        withSum: Boolean
    ) {
        if (withSum) {
            getExpandedDoubleWideCellWithSum(
                text = text,
                sumPrev = prevSumText
            ).add(this)
        } else {
            getExpandedTextCell(text).add(this)
        }
    }

    /** Добавляет сумму из предыдущей версии, если она нужна. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPrevSumIfNeeded(
        document: Transfer,
        isSumPrevAdded: Boolean,
        prevSumText: CharSequence
    ) {
        // Adds a row only when the sum changed and no earlier row already showed the previous sum,
        // so the sum never appears twice.
        if (document.sumChanged && !isSumPrevAdded) {
            getExpandedDoubleWideCellWithSum(
                text = "",
                sumPrev = prevSumText
            ).add(this)
        }
    }

    /** Добавляет ячейку должности, если она изменилась. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addPositionCellIfChanged(document: Transfer) {
        if (document.positionChanged) {
            TextCell(
                text = document.position,
                padding = Padding(top = Padding.PADDING_6)
            ).add(this)
        }
    }

    /** Добавляет ячейку подразделения, если оно изменилось. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addDepartmentCellIfChanged(document: Transfer) {
        if (document.departmentChanged) {
            TextCell(
                text = document.department,
                padding = Padding(top = Padding.PADDING_6)
            ).add(this)
        }
    }

    /** Добавляет ячейку основного вида оплаты, если он изменился. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addMainPaymentTypeCellIfChanged(
        document: Transfer,
        paymentTypePrefix: String
    ) {
        if (document.mainPaymentTypeChanged) {
            val textCellLeft = TextCell(
                text = paymentTypePrefix,
                textSize = TEXT_SIZE_16,
                textColor = TEXT_COLOR_GRAY
            )
            val textCellRight = TextCell(
                text = resourceProvider.getPaymentTypePrefix(document.mainPaymentType),
                textSize = TEXT_SIZE_16
            )
            // The current payment type is resolved from mainPaymentType through the resource
            // provider's extension, not through the private overload that takes the whole
            // document.
            DoubleTextCell(textCellLeft, textCellRight, Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6))
                .add(this)
        }
    }

    /** Добавляет стрелку, если в документе есть изменения. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addArrowIfNeeded(document: Transfer) {
        if (document.hasChanges) {
            ArrowCell().add(this)
        }
    }

    /** Добавляет ячейку с предыдущими графиком и ставкой, если они изменились. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addScheduleAndRatePrevCell(
        document: Transfer,
        schedulePrefix: String,
        ratePrefix: String
    ) {
        if (document.scheduleChanged || document.rateChanged) {
            // If a previous value is empty, the current value is used instead, so when only the
            // rate changed the schedule half still shows text.
            val scheduleText = (document.schedulePrev.ifEmpty { document.schedule })
            val rateText = (document.ratePrev.ifEmpty { document.rate })
            DoubleTextWideCell(
                firstValue = TextCell(
                    text = "$schedulePrefix $scheduleText",
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_GRAY
                ),
                secondValue = TextCell(
                    text = "$ratePrefix $rateText",
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_GRAY
                ),
                padding = Padding(top = Padding.PADDING_6)
            ).add(this)
        }
    }

    /** Добавляет ячейку с текущими графиком и ставкой, если они изменились. */
    private fun MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addScheduleAndRateCellIfChanged(
        document: Transfer,
        schedulePrefix: String,
        ratePrefix: String
    ) {
        // Both current schedule and rate are shown together even when only one of them changed.
        if (document.scheduleChanged || document.rateChanged) {
            val firstDoubleTextCell = DoubleTextCell(
                firstValue = TextCell(
                    text = schedulePrefix,
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_GRAY
                ),
                secondValue = TextCell(
                    text = document.schedule,
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_BLACK
                )
            )
            val secondDoubleTextCell = DoubleTextCell(
                firstValue = TextCell(
                    text = ratePrefix,
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_GRAY
                ),
                secondValue = TextCell(
                    text = document.rate,
                    textSize = TEXT_SIZE_16,
                    textColor = TEXT_COLOR_BLACK
                )
            )
            TwoDoubleTextWideOneLineCell(
                firstValue = firstDoubleTextCell,
                secondValue = secondDoubleTextCell,
                padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_6)
            ).add(this)
        }
    }

    /** Возвращает текст-описание предыдущего основного типа платежа. */
    private fun getPaymentTypePrefix(document: Transfer): String {
        // Gives text only when the type really differs from the previous one; otherwise it returns
        // an empty string and the previous-payment row shows just the prefix and a space.
        return if (document.mainPaymentType != document.mainPaymentTypePrev) {
            resourceProvider.getPaymentTypePrefix(document.mainPaymentTypePrev)
        } else ""
    }

    /** Возвращает текст предыдущей суммы, если она видна и отличается от текущей. */
    private fun getPrevSumText(document: Transfer): CharSequence {
        // Empty when the previous sum is hidden or equal to the current one. sumChanged is checked
        // separately by the callers, so a row can still be added with an empty sum text.
        return if (document.isSumPrevVisible && document.sum != document.sumPrev) {
            getSumWithSpan(document.sumPrev, resourceProvider)
        } else ""
    }

    /** Проверяет, изменилось ли что-то в карточке. */
    private fun checkSomethingChanged(document: Transfer): Boolean {
        // Includes sumChanged, a case that addExpandedCells covers through addPrevSumIfNeeded
        // rather than through a labelled row.
        return document.departmentChanged || document.positionChanged || document.rateChanged ||
                document.scheduleChanged || document.mainPaymentTypeChanged || document.sumChanged
    }

    /** Возвращает префиксы графика и ставки, если они изменились. */
    private fun getScheduleAndRatePrefixes(document: Transfer): Pair<String, String> {
        // Both strings are loaded together because the schedule and rate cells always show the
        // pair, even when only one value changed.
        return if (document.scheduleChanged || document.rateChanged) {
            val schedulePrefix = resourceProvider.getString(R.string.my_documents_detail_schedule_prefix)
            val ratePrefix = resourceProvider.getString(R.string.my_documents_detail_rate_prefix)
            schedulePrefix to ratePrefix
        } else "" to ""
    }

    /** Возвращает обычную стилизованную текст ячейку. */
    private fun getExpandedTextCell(text: CharSequence): TextCell {
        // Used for previous-value rows that carry no sum: gray 16-size text with only top padding.
        return TextCell(
            text = text,
            textSize = TEXT_SIZE_16,
            textColor = TEXT_COLOR_GRAY,
            padding = Padding(top = Padding.PADDING_6)
        )
    }

    /** Возвращает обычную стилизованную ячейку с предыдущим значением суммы. */
    private fun getExpandedDoubleWideCellWithSum(text: CharSequence, sumPrev: CharSequence): DoubleTextWideCell {
        // Left side holds the gray 16-size label, and the right side holds the previous sum in
        // gray at size 24; the label may be empty, as in the sum-only row.
        return DoubleTextWideCell(
            firstValue = TextCell(
                text = text,
                textSize = TEXT_SIZE_16,
                textColor = TEXT_COLOR_GRAY
            ),
            secondValue = TextCell(
                text = sumPrev,
                textSize = TEXT_SIZE_24,
                textColor = TEXT_COLOR_GRAY
            ),
            padding = Padding(top = Padding.PADDING_6)
        )
    }

    /** Возвращает префикс основного вида оплаты, если он изменился. */
    private fun getMainPaymentTypePrefix(document: Transfer): String {
        // Empty when the payment type is unchanged, so callers can pass it on without checking
        // again.
        return if (document.mainPaymentTypeChanged) {
            resourceProvider.getString(R.string.my_documents_detail_main_payment_type_prefix)
        } else ""
    }
}
