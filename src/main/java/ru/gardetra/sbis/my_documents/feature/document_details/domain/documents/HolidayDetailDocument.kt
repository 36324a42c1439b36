package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Детальная информация об отпуске
 *
 * @property commonInfo Общая информация
 * @property type Вид отпуска
 * @property daysCount Количество дней
 * @property startDate Дата начала
 * @property startWeekDay Название дня недели начала
 * @property finishDate Дата конца
 * @property finishWeekDay Название дня недели конца
 * @property positions Список должностей
 * @property sum Сумма отпускных
 */
@Parcelize
data class HolidayDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val type: CharSequence,
    val daysCount: Int,
    val startDate: String,
    val startWeekDay: CharSequence,
    val finishDate: String,
    val finishWeekDay: CharSequence,
    val positions: List<HolidayPosition>,
    val sum: Double,
) : MyDocumentsDetailDocument() {

    /**
     * Флаг, что информация о сумме отпускных должна быть видна
     */
    val isSumVisible: Boolean
        get() = sum != -1.0 && sum != 0.0
}
