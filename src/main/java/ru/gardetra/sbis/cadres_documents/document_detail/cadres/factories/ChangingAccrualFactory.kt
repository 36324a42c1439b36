package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import android.view.Gravity

import java.util.ArrayList

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.commonInfoCell
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.getCurrentRotation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ArrowCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_BLACK
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_COLOR_GRAY
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_SIZE_16
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.CellConfig.Companion.TEXT_SIZE_24
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TwoDoubleTextWideOneLineCell
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.add
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.formatSumWithPrefix
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.getSumWithSpan
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

/**
 * Фабрика экрана с детализацией по документу "Изменение в начислении"
 *
 * @property resourceProvider Поставщик ресурсов
 * @property actionsHandler Интерфейс кадровых действий
 */
internal class ChangingAccrualFactory(private val resourceProvider: ResourceProvider,
                                      private val actionsHandler: CadresDocumentActionsHandler
) : CadresDocumentScreenFactory<ChangingAccrual> {

    /**
     * Формирует секции экрана. Имеется только одна секция, которая содержит в себе весь контент экрана
     *
     * @param document Документ для отображения
     *
     * @param isExpanded Признак, указывающий на то, что экран отображается в раскрытом состоянии
     *
     * @return Список секций экрана
     */
    fun create(document: ChangingAccrual, isExpanded: Boolean): List<Section> {

        // Создаем список ячеек, составляющих содержимое секции
        val cells = createCells(document, isExpanded)
        // Создаем секцию
        val section = Section(items = cells, options = Options(hasDividers = false, hasTopMargin = false))

        // The whole content is one section without dividers or top margin, so spacing comes only
        // from each cell's Padding.
        return listOf(section)
    }

    private fun createCells(document: ChangingAccrual, isExpanded: Boolean): List<Item<*, *>>{
        // A mutable list lets each extension append in call order. The returned list keeps that
        // order as the display order.
        val cells = ArrayList<Item<*, *>>()

        // Добавление общей информации
        cells.addCommonInfoCell(document, isExpanded)

        // Подготовка текста приставки для ячеек графика и месячной ставки (если будут использоваться)
        val schedulePrefix = resourceProvider.getString(R.string.my_documents_detail_schedule_prefix)
        // Both prefixes are fetched once and shared by the previous row and the current row, so
        // the two rows carry the same labels.
        val ratePrefix = resourceProvider.getString(R.string.my_documents_detail_rate_prefix)

        // Блок отображения предыдущего состояния
        if (isExpanded) {
            // Cell order sets the screen layout: common info, then the previous state with its
            // arrow (expanded only), then the period cell, the current accruals, and the schedule
            // and rate row.
            cells.addExpandedCells(document, schedulePrefix, ratePrefix)
        }

        // Добавление ячейки с датами периода и суммой начислений
        cells.addDateWithMoneyCell(document, isExpanded)

        // Данные по новым начислениям
        cells.addNewAccrualsCells(document)
        // Данные по графику и ставке
        cells.addScheduleAndRateCells(document, schedulePrefix, ratePrefix)

        return cells
    }

    /**
     * Конвертирует данные из DTO в модель отображения ячейки, содержащей общую информацию документа
     *
     * @param document Документ с детализацией
     *
     * @param isExpanded Признак, указывающий на то, что экран отображается в раскрытом состоянии
     */
    private fun MutableList<Item<*, *>>.addCommonInfoCell(document: ChangingAccrual, isExpanded: Boolean) {

        // Отобразим общую информацию на экране
        val commonInfo = document.commonInfo

        // The header is drawn on a dark surface, and its rotation follows isExpanded. A header
        // click toggles the expanded state, which rebuilds the cells with the other branch.
        val cell = commonInfoCell(resources = resourceProvider,
            commonInfo = commonInfo,
            needShowAdditionalArrow = true,
            arrowRotation = getCurrentRotation(isExpanded),
            openOrCloseAction = actionsHandler::openOrCloseDocument,
            openProfile = { if (it != null) actionsHandler.openProfile(it)  })
        cell.add(this)
    }

    /**
     * Конвертирует данные из DTO в модель отображения ячеек в случае раскрытого экрана,
     * содержащих ранее действующие данные документа:
     * 1) предыдущие начисления (если они есть) и их сумму
     * 2) предыдущий график и ставку (если они есть и не совпадают)
     *
     * @param document Документ с детализацией
     *
     * @param schedulePrefix Текст приставки для ячейки графика
     *
     * @param ratePrefix Текст приставки для ячейки оплаты
     */
    private fun MutableList<Item<*, *>>.addExpandedCells(document: ChangingAccrual, schedulePrefix: String, ratePrefix: String): MutableList<Item<*, *>> {

        with(document.accrualsPrevList) {
            // Заносим информацию о сумме только если она должна отображаться
            if (isAccrualSumVisible) {
                // Inside with(document.accrualsPrevList) a bare this is the previous accruals
                // object, so cells are added through this@addExpandedCells to reach the target
                // list.
                TextCell(
                        text = getSumWithSpan(accrualsSum, resourceProvider),
                        textColor = TEXT_COLOR_GRAY,
                        textSize = TEXT_SIZE_24,
                        gravity = Gravity.END,
                        padding = Padding(top = Padding.PADDING_4, bottom = Padding.PADDING_4)
                ).add(this@addExpandedCells)
            }
            for (accrual in accruals) {
                val accrualSum =
                        accrual.formatSumWithPrefix(accrual.currentValue, resources = resourceProvider)
                val cellName = TextCell(
                        text = accrual.name,
                        textColor = TEXT_COLOR_GRAY,
                        textSize = TEXT_SIZE_16
                )
                val cellAmount = TextCell(
                        text = accrualSum,
                        textColor = TEXT_COLOR_GRAY,
                        textSize = TEXT_SIZE_16
                )
                // Same labelled receiver as above. Every previous accrual gets a gray row. An
                // empty list adds no rows, but the sum above may still appear, because it depends
                // only on isAccrualSumVisible.
                DoubleTextWideCell(
                        firstValue = cellName,
                        secondValue = cellAmount,
                        padding = Padding(top = Padding.PADDING_6)
                ).add(this@addExpandedCells)
            }
        }

        // The previous schedule and rate row needs both flags. If either is false, the expanded
        // block may contain only the arrow.
        if (document.hasPrevScheduleOrRate && document.hasDifferentScheduleAndRate) {
            val cellSchedule = TextCell(
                    text = "$schedulePrefix ${document.schedulePrev}",
                    textColor = TEXT_COLOR_GRAY,
                    textSize = TEXT_SIZE_16
            )
            val cellRate = TextCell(
                    text = "$ratePrefix ${document.ratePrev}",
                    textColor = TEXT_COLOR_GRAY,
                    textSize = TEXT_SIZE_16
            )
            DoubleTextWideCell(
                    firstValue = cellSchedule,
                    secondValue = cellRate,
                    padding = Padding(top = Padding.PADDING_6)
            ).add(this)
        }

        // Добавляем стрелку
        ArrowCell(rotation = 90f).add(this)

        // The receiver list is returned after the arrow is appended. The cells are already added
        // to that list, so the caller need not use the result.
        return this
    }

    /**
     * Конвертирует данные из DTO в модель отображения ячейки с общей информацией по документу
     * - даты периода
     * - общая сумма начислений
     *
     * @param document Документ с детализацией
     *
     * @param isExpanded Признак, указывающий на то, что экран отображается в раскрытом состоянии
     */
    private fun MutableList<Item<*, *>>.addDateWithMoneyCell(document: ChangingAccrual, isExpanded: Boolean) {
        // Money text is empty when there are no current accruals or the sum is hidden.
        // isSumIndented follows visibility alone, so a visible sum with no accruals keeps the
        // indent around empty text.
        val cell = DateWithMoneyCell.fromDates(
                dateStart = document.dateStart,
                dateEnd = document.dateEnd,
                weekDay = document.dateStartWeekDay,
                money =
                if (document.accrualsList.accruals.isNotEmpty() && document.accrualsList.isAccrualSumVisible) {
                    getSumWithSpan(document.accrualsList.accrualsSum, resourceProvider)
                } else {
                    ""
                },
                needShowMoney = document.accrualsList.isAccrualSumVisible,
                padding = Padding(
                        top = if (isExpanded) Padding.PADDING_ZERO else Padding.PADDING_6,
                        bottom = Padding.PADDING_4
                ),
                resourceProvider = resourceProvider
        )
        cell.add(this)
    }

    /**
     * Конвертирует данные из DTO в модель отображения ячеек, содержащих
     * - данные по начислениям
     *
     * @param document Документ с детализацией
     */
    private fun MutableList<Item<*, *>>.addNewAccrualsCells(document: ChangingAccrual) {
        for (accrual in document.accrualsList.accruals) {
            // Цвет текста ячеек зависит от того, является ли начисление авансом или неакцентированным
            val textColor = if (accrual.isPrepayment || accrual.isUnaccented) TEXT_COLOR_GRAY else TEXT_COLOR_BLACK
            // The sum is formatted from the accrual together with its currentValue, the same way
            // as in the previous accrual rows.
            val accrualSum = accrual.formatSumWithPrefix(accrual.currentValue, resources = resourceProvider)
            val cellName = TextCell(
                    text = accrual.name,
                    textColor = textColor,
                    textSize = TEXT_SIZE_16
            )
            val cellAmount = TextCell(
                    text = accrualSum,
                    textColor = textColor,
                    textSize = TEXT_SIZE_16
            )
            val cell = DoubleTextWideCell(
                    firstValue = cellName,
                    secondValue = cellAmount,
                    padding = Padding(top = Padding.PADDING_6)
            )
            cell.add(this)
        }
    }

    /**
     * Конвертирует данные из DTO в модель отображения ячейки с данными графика и оплаты,
     * если указанные поля заполнены
     *
     * @param document Документ с детализацией
     *
     * @param schedulePrefix Текст приставки для ячейки графика
     *
     * @param ratePrefix Текст приставки для ячейки оплаты
     */
    private fun MutableList<Item<*, *>>.addScheduleAndRateCells(document: ChangingAccrual, schedulePrefix: String, ratePrefix: String) {
        // Создаем ячейки с данными графика и ставки
        if (document.hasScheduleOrRate && document.hasDifferentScheduleAndRate) {
            // Заполняем левую ячейку
            val leftCellContentLabelText = TextCell(
                    text = schedulePrefix,
                    textColor = TEXT_COLOR_GRAY,
                    textSize = TEXT_SIZE_16
            )
            // No text color is passed for the values, so only the labels are gray and the values
            // take the cell's default color.
            val leftCellContentValueText = TextCell(
                    text = document.schedule,
                    textSize = TEXT_SIZE_16
            )
            val leftCellConfig = DoubleTextCell(
                    firstValue = leftCellContentLabelText,
                    secondValue = leftCellContentValueText
            )

            // Заполняем правую ячейку
            val rightCellContentLabelText = TextCell(
                    text = ratePrefix,
                    textColor = TEXT_COLOR_GRAY,
                    textSize = TEXT_SIZE_16
            )
            val rightCellContentValueText = TextCell(
                    text = document.rate,
                    textSize = TEXT_SIZE_16
            )
            val rightCellConfig = DoubleTextCell(
                    firstValue = rightCellContentLabelText,
                    secondValue = rightCellContentValueText
            )

            // The bottom padding of PADDING_10 applies only when this row exists. Otherwise the
            // last accrual row or the period cell ends the screen with its own padding.
            val mainCell = TwoDoubleTextWideOneLineCell(
                    firstValue = leftCellConfig,
                    secondValue = rightCellConfig,
                    padding = Padding(top = Padding.PADDING_6, bottom = Padding.PADDING_10)
            )

            mainCell.add(this)
        }
    }

    /**
     * Only isExpanded is taken from the config. Everything else comes from the document.
     */
    override fun buildScreen(document: ChangingAccrual, config: ScreenConfig): List<Section> = create(document, config.isExpanded)
}
