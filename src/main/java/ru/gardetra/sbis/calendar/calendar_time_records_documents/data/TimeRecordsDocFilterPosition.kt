package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Mapping function to convert the [PositionDto] to the [TimeRecordsDocumentFilterPosition] model.
 *
 * @return [TimeRecordsDocumentFilterPosition] UI model, initially unchecked.
 */
internal fun PositionDto.toUiModel() = TimeRecordsDocumentFilterPosition(
    positionName = positionName,
    chainId = chainId,
    organizationName = organizationName,
    isMainPosition = isMainPosition,
    isChecked = false
)
