/*
 * Supplies the read use case factory for the fine card, and converts the generated StatusCode into
 * CommonStatusCode. The factory only wraps the document uuid in a PenaltyReadUseCaseFactory and
 * does not use the PenaltyScope receiver.
 */
package ru.gardetra.sbis.penalty.impl.widget

import java.util.UUID
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.source.CommonStatusCode
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.fm_core.generated.StatusCode
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * Фабрика реализаций [DocCardReadUseCase] для карточки постановления.
 */
@Suppress("UnusedReceiverParameter")
internal fun PenaltyScope.createReadUseCaseFactory(uuid: UUID): DocCardReadUseCase.Factory<TrafficPoliceFineCard> =
    PenaltyReadUseCaseFactory(uuid)

/**
 * The when has no else branch, so it must cover every StatusCode value, and any new value would
 * need its own branch here. Each value maps to the CommonStatusCode with the same name.
 */
@Suppress("CyclomaticComplexMethod")
internal fun StatusCode.toCommonStatusCode() = when (this) {
    // For example, SUCCESS becomes CommonStatusCode.SUCCESS; the other seven values follow the
    // same rule.
    StatusCode.SUCCESS -> CommonStatusCode.SUCCESS
    StatusCode.DOCUMENT_DELETED -> CommonStatusCode.DOCUMENT_DELETED
    StatusCode.NO_CONNECTION -> CommonStatusCode.NO_CONNECTION
    StatusCode.NO_PERMISSIONS -> CommonStatusCode.NO_PERMISSIONS
    StatusCode.CACHED_LOCALLY -> CommonStatusCode.CACHED_LOCALLY
    StatusCode.VALIDATE_ERROR -> CommonStatusCode.VALIDATE_ERROR
    StatusCode.CREATE_ERROR -> CommonStatusCode.CREATE_ERROR
    StatusCode.UNKNOWN_ERROR -> CommonStatusCode.UNKNOWN_ERROR
}
