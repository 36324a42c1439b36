package ru.gardetra.sbis.task_common.data

/**
 * Расшифровка к кадровому документу приёма по договору ГПХ.
 */
data class CadresRecruitmentGPHDetail(
    val docNumber: CharSequence,
    val docDate: CharSequence,
    val accrualsVisible: Boolean,
    val company: CharSequence,
    val contractNumber: CharSequence,
    val contractDate: CharSequence,
    val department: CharSequence,
    val departmentPath: CharSequence,
    val endDate: CharSequence,
    val cadresDate: CharSequence,
    val cadresDateWeekDay: CharSequence,
    val position: CharSequence,
    val rewardType: RewardType,
    val secondarySum: Double,
    val sum: Double,
    val prepaymentDate: CharSequence,
    val phases: List<GphPhase>,
    val showAdditionalFields: Boolean
) : AdditionalDocumentInfo()
