package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс сотрудника для формы документа "Индексация сотрудника"
 */
@Parcelize
data class IndexationEmployee(
    val commonModel: Employee,                      //Базовая модель
    val indexationRate: String,                     //Процент индексации
    val rate: String,                               //Ставка
    val sumPrev: Double,                            //Предыдущая сумма
    val sum: Double,                                //Сумма  с учетом индексации
    val salaryIsVisible: Boolean = sum != -1.0 && sum != 0.0,
    val prevSalaryIsVisible: Boolean = sumPrev != -1.0 && sumPrev != 0.0
): Parcelable
