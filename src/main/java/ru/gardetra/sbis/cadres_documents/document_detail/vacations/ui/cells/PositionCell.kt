package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo

/**
 * Фабрика ячейки с информацией о должности в начальном состоянии.
 *
 * @param positionInfo  Информация о должности.
 * @param padding       Отступы ячейки.
 */
fun DefaultPositionCell(
    positionInfo: PositionInfo,
    padding: Padding = Padding(),
): PositionCell = PositionCell(
    positionName = positionInfo.positionName,
    error = positionInfo.errMsg.orEmpty(),
    providesTypeFormat = positionInfo.provide.orEmpty(),
    detailedInfoFormat = positionInfo.detailedInfo.value,
    detailedInfoValueType = positionInfo.detailedInfo.valueType,
    plannedText = positionInfo.plannedText,
    config = PositionCell.Config(
        type = PositionCell.Type.DEFAULT,
        padding = padding,
    ),
)

/**
 * Фабрика ячейки с детализированной информацией о должности.
 *
 * @param readOnly              true, если документ только для чтения.
 * @param positionInfo          Информация о должности.
 * @param onWarnClickListener   Обработчик клика на иконку ошибок.
 * @param onGroundClickListener Обработчик клика на назначение.
 * @param padding               Отступы ячейки.
 */
fun DetailedPositionCell(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    onWarnClickListener: (View) -> Unit,
    onGroundClickListener: () -> Unit,
    padding: Padding = Padding(),
): PositionCell {
    // Null unless detailedInfo is ByDaysDetailed. Then grounds is empty, groundDetails is null,
    // the ground detail is hidden and the provide text has no days type.
    val detailed = positionInfo.detailedInfo as? PositionInfo.DetailedInfo.ByDaysDetailed
    return PositionCell(
        positionName = positionInfo.positionName,
        error = positionInfo.errMsg.orEmpty(),
        providesTypeFormat = getProvideText(positionInfo.provide, detailed?.daysType),
        detailedInfoFormat = positionInfo.detailedInfo.value,
        detailedInfoValueType = positionInfo.detailedInfo.valueType,
        grounds = detailed?.groundText.orEmpty(),
        groundDetails = detailed?.more,
        plannedText = positionInfo.plannedText,
        isGroundDetailVisible = !detailed?.grounds.isNullOrEmpty(),
        config = PositionCell.Config(
            type = PositionCell.Type.DEFAULT_DETAILED,
            isReadOnly = readOnly,
            onWarnClickListener = onWarnClickListener,
            onGroundClickListener = onGroundClickListener,
            padding = padding,
        ),
    )
}

/**
 * Фабрика единственной ячейки с информацией о должности для всех состояний.
 *
 * @param readOnly              true, если документ только для чтения.
 * @param positionInfo          Информация о должности.
 * @param onWarnClickListener   Обработчик клика на иконку ошибок.
 * @param onGroundClickListener Обработчик клика на назначение.
 * @param padding               Отступы ячейки.
 */
fun SinglePositionCell(
    readOnly: Boolean,
    positionInfo: PositionInfo,
    onWarnClickListener: (View) -> Unit,
    onGroundClickListener: () -> Unit,
    padding: Padding = Padding(),
): PositionCell {
    // Same casting as the detailed cell. This cell passes neither positionName nor the detailed
    // info value and type.
    val detailed = positionInfo.detailedInfo as? PositionInfo.DetailedInfo.ByDaysDetailed
    return PositionCell(
        error = positionInfo.errMsg.orEmpty(),
        providesTypeFormat = getProvideText(positionInfo.provide, detailed?.daysType),
        grounds = detailed?.groundText.orEmpty(),
        groundDetails = detailed?.more,
        plannedText = positionInfo.plannedText,
        isGroundDetailVisible = !detailed?.grounds.isNullOrEmpty(),
        config = PositionCell.Config(
            type = PositionCell.Type.SINGLE,
            isReadOnly = readOnly,
            onWarnClickListener = onWarnClickListener,
            onGroundClickListener = onGroundClickListener,
            padding = padding,
        ),
    )
}

/**
 * Текст о типе предоставления отпуска вместе с типом дней; пустой, если тип предоставления не задан.
 */
private fun getProvideText(provide: String?, daysType: String?): String {
    // A null or blank provide gives an empty string even when daysType is set, so the days type is
    // never shown on its own.
    if (provide != null && !provide.isBlank()) {
        // trim drops the space left when daysType is null or empty: provide "A" with null gives
        // "A", and with "B" gives "A B". It also strips leading spaces of provide and trailing
        // spaces of daysType.
        return "$provide ${daysType.orEmpty()}".trim()
    }
    return ""
}
