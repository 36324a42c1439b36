/*
 * Converts each backend error code into the achievements stub case with the same constant name.
 * The mapping is one-to-one. The `when` is used as an expression and has no `else`, so every
 * `ErrorCodeEnum` constant needs a branch here for the code to compile.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub

import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum

/**
 * Маппер моделей ошибок.
 *
 * @receiver код ошибки из бэка
 */
fun ErrorCodeEnum.map(): AchievementsStubCase = when (this) {
    ErrorCodeEnum.NETWORK_OFFLINE -> AchievementsStubCase.NETWORK_OFFLINE
    ErrorCodeEnum.NO_FUNDS_AVAILABLE -> AchievementsStubCase.NO_FUNDS_AVAILABLE
    ErrorCodeEnum.INSUFFICIENT_FUNDS -> AchievementsStubCase.INSUFFICIENT_FUNDS
    ErrorCodeEnum.CREATE -> AchievementsStubCase.CREATE
    ErrorCodeEnum.READ -> AchievementsStubCase.READ
    ErrorCodeEnum.UPDATE -> AchievementsStubCase.UPDATE
    ErrorCodeEnum.DELETE -> AchievementsStubCase.DELETE
    ErrorCodeEnum.INCORRECT_DATA -> AchievementsStubCase.INCORRECT_DATA
    ErrorCodeEnum.ADD_ATTACHMENTS -> AchievementsStubCase.ADD_ATTACHMENTS
    ErrorCodeEnum.UPDATE_RECEIVERS -> AchievementsStubCase.UPDATE_RECEIVERS
    ErrorCodeEnum.VALIDATE_EMPLOYEES -> AchievementsStubCase.VALIDATE_EMPLOYEES
    ErrorCodeEnum.DOCFLOW_ERROR -> AchievementsStubCase.DOCFLOW_ERROR
    // `UNKNOWN` gets its own branch. It is not a fallback for unmatched codes.
    ErrorCodeEnum.UNKNOWN -> AchievementsStubCase.UNKNOWN
}
