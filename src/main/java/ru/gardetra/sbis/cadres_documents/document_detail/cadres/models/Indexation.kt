package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель БК для документа индексации.
 *
 * @param commonInfo основная информация по документу.
 * @param startDate дата начала периода, за который производится индексация.
 * @param startDateWeekDay день недели для даты начала периода.
 * @param employees список сотрудников, чью заработную плату индексует документ.
 * @param indexationRounding способ округления индексации.
 * @param indexationRate коэффициенты и значения индексации.
 * @param accrualsSum сумма начислений по таблице.
 */
data class Indexation(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val startDate: String,
    val startDateWeekDay: String,
    val employees: List<IndexationEmployee>,
    val indexationRounding: String,
    val indexationType: String,
    val indexationRate: String,
    val accrualsSum: String,
    val isSinglePerson: Boolean,
    val departmentForListDocument: String? = null
) : AbstractCadresDocument.IndexationCadresDocument()
