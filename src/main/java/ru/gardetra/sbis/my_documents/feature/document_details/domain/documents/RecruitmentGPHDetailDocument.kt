package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Модель отображения деталей трудоустройства ГПХ
 *
 * @property position должность
 * @property department подразделение
 * @property dateStart дата начала работы
 * @property dateStartWeekDay день недели даты "с"
 * @property dateEnd дата окончания работы
 * @property rewardType вид вознаграждения
 * @property sum сумма вознаграждения
 * @property secondarySum вторая сумма (аванс)
 * @property prepaymentDate дата выплаты аванса
 * @property phases этапы работ
 */
@Parcelize
data class RecruitmentGPHDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val position: String,
    val department: String,
    val dateStart: String,
    val dateStartWeekDay: String,
    val dateEnd: String,
    val rewardType: RewardType,
    val sum: Double,
    val secondarySum: Double,
    val prepaymentDate: String,
    val phases: List<GphPhase>,
) : MyDocumentsDetailDocument() {

    /**
     * The advance amount is hidden when it is -1.0 or zero. For example, 0.0 or -1.0 gives false
     * and 1500.0 gives true.
     */
    val isSecondarySumVisible get() = secondarySum != -1.0 && secondarySum != 0.0
    /**
     * The main sum follows the same rule: it is hidden for -1.0 and zero.
     */
    val isSumVisible get() = sum != -1.0 && sum != 0.0
}
