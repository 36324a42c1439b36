package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Расшифровка документов формата смены начислений и моментов труда.
 * @property position - название новой должности
 * @property positionPrev - название предыдущей должности
 * @property department - отдел
 * @property rate - новая ставка
 * @property ratePrev - прошлая ставка
 * @property schedule - новый график работы
 * @property schedulePrev - предыдущий график работы
 */
@Parcelize
data class ChangingAccrualDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,
    val dateStart: String,
    val dateStartWeekDay: String,
    val accrualsList: AccrualList,
    val accrualsPrevList: AccrualList,
    val department: String,
    val position: String,
    val positionPrev: String,
    val rate: String,
    val ratePrev: String,
    val schedule: String,
    val schedulePrev: String
) : MyDocumentsDetailDocument()
