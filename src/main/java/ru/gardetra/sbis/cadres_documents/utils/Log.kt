package ru.gardetra.sbis.cadres_documents.utils

import ru.gardetra.sbis.staffdoc.generated.VacationEventResult

import timber.log.Timber

private const val VACATIONS_TAG = "VACATIONS"
private const val DOCUMENT_DETAILS_TAG = "DOCUMENT_DETAILS"

/**
 * Напечатать лог детального просмотра документа.
 */
fun documentDetailLog(msg: String) {
    Timber.d("$DOCUMENT_DETAILS_TAG || $msg")
}

/**
 * Возвращает текстовое представление [VacationEventResult].
 */
fun VacationEventResult.getLogText():String {
    // Тип события определяет, какое из полей результата заполнено.
    val more = when(getType()){
        3 -> { fieldVacationReadUpdatedDto?.let { dto -> "Read || docUuids: ${dto.docUuids}" } }
        0 -> { fieldCalculatedVacationDto?.let { dto -> "Calculate || callId: ${dto.callId}; Period: ${dto.vacation.common.period}" } }
        1 -> { fieldUpdatedVacationDto?.let { dto -> "Update || callId: ${dto.callId}" } }
        2 -> { fieldVacationErrorDto?.let { dto -> "Error || callId: ${dto.callId}; error: ${dto.error}; errorMsg: ${dto.errorMsg}; method: ${dto.method}" } }
        4 -> { fieldAccountPeriodsDto?.let { dto -> "Account || size: ${dto.accountPeriodsByPositions.size}" } }
        5 -> { fieldRulesVacationDto?.let { dto -> "Rules || size: ${dto.rulesByTypes.size}" } }
        else -> null
    }

    // When the type is unknown or its field is null, the raw type and value are logged instead, so
    // no event is logged empty.
    return if (more != null)
        """VacationEventResult(
    $more
)"""
    else
        "${toString()} || type: ${getType()}; value: ${getValue()}"
}

/**
 * Напечатать лог для всех операций в модуле.
 */
fun vacationLog(msg: String) {
    Timber.d("$VACATIONS_TAG || $msg")
}

/**
 * Напечатать ошибку для всех операций в модуле.
 */
fun vacationLog(throwable: Throwable) {
    // Errors go through Timber.d with the same tag as ordinary messages, so all module output can
    // be filtered together.
    Timber.d("$VACATIONS_TAG || $throwable")
}

/**
 * Напечатать ошибку для всех операций в модуле.
 */
fun vacationLog(throwable: Throwable, msg: String) {
    Timber.d("$VACATIONS_TAG || Throwable: $throwable | msg: $msg")
}
