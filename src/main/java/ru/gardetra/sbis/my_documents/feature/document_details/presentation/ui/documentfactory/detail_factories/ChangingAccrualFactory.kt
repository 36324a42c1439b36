/*
 * Builds the ordered list of recycler Items for the detail screen of a changing-accrual document,
 * comparing a previous period with the current or new one. The single method reads the shared
 * common info and two accrual lists from the document, and fetches its label prefixes once from
 * resourceProvider. The expandedBlock flag decides whether the previous-period rows are built and
 * adjusts the position row and the date row's padding. The current-period rows are built in both
 * states. Clicks on the person card are forwarded to openCloseCommand as OpenProfile or
 * OpenOrCloseBlock actions; the toggle action carries no value of its own.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangingAccrualDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.ArrowCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.CellConfig
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DateWithMoneyCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.DoubleTextWideCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.TwoDoubleTextWideOneLineCell
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.getCurrentRotation
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.personUUID
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.add
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.departmentCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.formatSumWithPrefix
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.getSumWithSpan
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.headerCell
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells.personCardCell

/**
 * Фабрика для создания списка [Item] для деталировки изменения начислений.
 *
 * @param resourceProvider Источник ресурсов.
 * @param openCloseCommand Команда для открытия экрана профиля или клика на стрелку.
 */
class ChangingAccrualFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val openCloseCommand: OpenCloseCommand
) {

    /**
     * Создвть деталировку для изменнения начислений.
     *
     * @param document       Основные данные по документу.
     * @param expandedBlock  Флаг, свернут блок или развернут.
     * @return Список элементов [Item].
     */
    fun createChangingAccrualDetail(
        document: ChangingAccrualDetailDocument,
        expandedBlock: Boolean
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // One commonInfo reference feeds the header, the deleted check, the person card and the
        // position row, so every one of them describes the same document.
        val commonInfo: MyDocumentsDetailCommonInfo = document.commonInfo
        // The prefixes are resolved once before any cell is built. The schedule and rate prefixes
        // are then reused by both periods' rows, and the date prefix is used only by the
        // DateWithMoneyCell.
        val datePrefix = resourceProvider.getString(R.string.my_documents_detail_date_prefix)
        val schedulePrefix = resourceProvider.getString(R.string.my_documents_detail_schedule_prefix)
        val ratePrefix = resourceProvider.getString(R.string.my_documents_detail_rate_prefix)

        // Cells go in as the add(list) calls run, so the list order is the screen order, and the
        // mutable list is returned as a read-only List. In the person card, openProfile drops a
        // null uuid, so OpenProfile is only sent with a value.
        return mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>().also { list ->
            headerCell(
                commonInfo.company,
                commonInfo.docNumber,
                commonInfo.docDate,
            ).add(list)
            // A deleted document gets a red notice placed between the header and the person card.
            // Otherwise nothing is inserted there.
            if (commonInfo.rpDocument.doc.deleted) {
                //Заголовок документа, если удалён
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_detail_document_deleted),
                    textColor = CellConfig.TEXT_COLOR_RED,
                    padding = Padding(top = Padding.PADDING_6)
                ).add(list)
            }
            //Ячейка персональной карты
            personCardCell(
                fullName = commonInfo.fullName,
                uuid = commonInfo.rpDocument.personUUID(),
                photoUrl = commonInfo.photoUrl,
                additionalInfoCell = PersonCardCell.AdditionalInfo(
                    departmentCell(
                        resourceProvider = resourceProvider,
                        department = commonInfo.department,
                        blackIcon = true,
                        padding = Padding(top = Padding.PADDING_6)
                    )
                ),
                showFullInfo = true,
                expandDetailBlock = expandedBlock.getCurrentRotation(),
                openProfile = { uuid ->
                    if (uuid != null) openCloseCommand(action = OpenCloseCommand.Action.OpenProfile(uuid))
                },
                openOrCloseBlock = {
                    openCloseCommand(
                        action = OpenCloseCommand.Action.OpenOrCloseBlock
                    )
                }
            ).add(list)
            //Cтрока с текущей должностью
            DoubleTextWideCell(
                leftCell = TextCell(
                    text = commonInfo.position,
                    textColor = CellConfig.TEXT_COLOR_GRAY_LIGHT,
                    textSize = CellConfig.TEXT_SIZE_14,
                    maxLines = if (expandedBlock) 2 else 1
                ),
                //Блок доступен только когда развернута основная левая ячейка, и у предыдушей документа есть сумма
                rightCell = TextCell(
                    text = if (expandedBlock && document.accrualsPrevList.isAccrualSumVisible) document.accrualsPrevList.accrualsSum.getSumWithSpan(resourceProvider) else "",
                    textColor = CellConfig.TEXT_COLOR_GRAY,
                    textSize = CellConfig.TEXT_SIZE_24
                ),
                padding = Padding(top = Padding.PADDING_4)
            ).add(list)
            // When collapsed, the position row shows at most one line with an empty right text,
            // and none of the previous-period rows below are built. When expanded, the position
            // row allows two lines and shows the previous sum if isAccrualSumVisible is set. The
            // block then adds the previous accruals, one schedule-and-rate row and an ArrowCell
            // rotated by 90. After the block, the DateWithMoneyCell gets no top padding when
            // expanded, so it follows the arrow directly, and 6 when collapsed. Its sum text is
            // empty unless current accruals exist and their sum is visible.
            if (expandedBlock) {
                //Список начислений из предыдушего периода - Длинная строка
                document.accrualsPrevList.accruals.forEachIndexed { index, accrual ->
                    val topPadding: Padding = if (index == 0
                    ) Padding(top = Padding.PADDING_10)
                    else Padding(top = Padding.PADDING_6)
                    // Each previous accrual's sum comes from formatSumWithPrefix over the accrual
                    // and its currentValue. These rows are always gray, whatever the prepayment or
                    // unaccented flags are.
                    val resultSum = formatSumWithPrefix(
                        accrual,
                        accrual.currentValue,
                        resourceProvider = resourceProvider
                    )
                    // Only the first previous accrual gets top padding 10, and the rest get 6. For
                    // example, three accruals come out as 10, 6, 6. An empty previous list adds no
                    // rows but still adds the schedule row and the arrow.
                    DoubleTextWideCell(
                        leftCell = TextCell(
                            text = accrual.name,
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        rightCell = TextCell(
                            text = resultSum,
                            textColor = CellConfig.TEXT_COLOR_GRAY,
                            textSize = CellConfig.TEXT_SIZE_16
                        ),
                        padding = topPadding
                    ).add(list)
                }
                //Строки с графиком и ставкой из предыдушего периода - Длинная строка
                DoubleTextWideCell(
                    leftCell = TextCell(
                        text = "$schedulePrefix ${document.schedulePrev}",
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    rightCell = TextCell(
                        text = "$ratePrefix ${document.ratePrev}",
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    padding = Padding(top = Padding.PADDING_6)
                ).add(list)
                //Стрелка
                ArrowCell(rotation = 90f).add(list)
            }
            //Дата изменения + сумма в некоторых случаях - Длинная строка
            DateWithMoneyCell(
                datePrefix = datePrefix,
                date = document.dateStart,
                weekDate = document.dateStartWeekDay,
                accruals = if (!document.accrualsList.accruals.isEmpty() && document.accrualsList.isAccrualSumVisible
                ) document.accrualsList.accrualsSum.getSumWithSpan(resourceProvider)
                else "",
                showSums = document.accrualsList.isAccrualSumVisible,
                padding = if (expandedBlock) Padding(top = Padding.PADDING_ZERO) else Padding(top = Padding.PADDING_6)
            ).add(list)
            //Список начислений из текущего/нового периода - Длинная строка
            document.accrualsList.accruals.forEachIndexed { index, accrual ->
                val textColor: Int =
                    if (accrual.isPrepayment || accrual.isUnaccented) CellConfig.TEXT_COLOR_GRAY
                    else CellConfig.TEXT_COLOR_BLACK

                // The current rows use the same padding rule: with two accruals the paddings are
                // 10 then 6. With no current accruals the loop adds nothing, and the date row
                // above already fell back to an empty sum.
                val topPadding: Padding =
                    if (index == 0) Padding(top = Padding.PADDING_10)
                    else Padding(top = Padding.PADDING_6)
                // The current sums use the same formatSumWithPrefix call as the previous period,
                // so both columns are formatted alike. A prepayment or unaccented accrual is drawn
                // gray, and any other accrual black.
                val resultSum = formatSumWithPrefix(
                    accrual,
                    accrual.currentValue,
                    resourceProvider = resourceProvider
                )
                // Name and sum share one textColor, so a gray accrual is gray on both sides. After
                // this loop, the schedule and rate pair is always added last, with bottom padding
                // 10, closing the list in both states.
                DoubleTextWideCell(
                    leftCell = TextCell(
                        text = accrual.name,
                        textColor = textColor,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    rightCell = TextCell(
                        text = resultSum,
                        textColor = textColor,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    padding = topPadding
                ).add(list)
            }
            //Список ячеек с расписанием и ставкой из тектущего/нового периода - Длинная строка
            TwoDoubleTextWideOneLineCell(
                leftCell = DoubleTextCell(
                    leftCell = TextCell(
                        text = schedulePrefix,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_16
                    ),
                    rightCell = TextCell(
                        text = document.schedule,
                        textSize = CellConfig.TEXT_SIZE_16
                    )
                ),
                centerCell = DoubleTextCell(
                    leftCell = TextCell(
                        text = ratePrefix,
                        textColor = CellConfig.TEXT_COLOR_GRAY,
                        textSize = CellConfig.TEXT_SIZE_16
                    ), rightCell = TextCell(
                        text = document.rate,
                        textSize = CellConfig.TEXT_SIZE_16
                    )
                ),
                padding = Padding(
                    top = Padding.PADDING_6,
                    bottom = Padding.PADDING_10
                )
            ).add(list)
        }
    }
}
