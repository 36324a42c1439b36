package ru.gardetra.sbis.task_common.data

/**
 * Детализация кадрового документа изменения должности и начислений
 */
data class CadresChangePostAccrualsDetail(
    val docNumber: CharSequence,
    val docDate: CharSequence,
    val accrualsVisible: Boolean,
    //Начисления после изменения
    val accruals: List<Accrual>,
    //Начисления до изменения
    val accrualsPrev: List<Accrual>,
    val company: CharSequence,
    val department: CharSequence,
    val cadresDate: CharSequence,
    val cadresDateWeekDay: CharSequence,
    val position: CharSequence,
    val employees: List<CadresEmployee>,
    val sum: Double,
    val sumPrev: Double,
    //получена информация по одному сотруднику
    val isSinglePerson: Boolean,
    val showAdditionalFields: Boolean
) : AdditionalDocumentInfo()
