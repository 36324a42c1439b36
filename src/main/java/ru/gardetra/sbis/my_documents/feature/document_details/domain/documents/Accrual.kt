package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Начисление.
 *
 * @param name название начисления.
 * @param currentValue значение текущего периода.
 * @param previousValue значение предыдущего периода.
 * @param isPrepayment признак аванса.
 * @param isPercent признак того, что значение процентное.
 * @param isUnaccented признак неакцентированного начисления.
 * @param paymentType тип выплаты.
 */
@Parcelize
data class Accrual(
    val name: String,
    val currentValue: AccrualValue,
    val previousValue: AccrualValue,
    val isPrepayment: Boolean,
    val isPercent: Boolean,
    val isUnaccented: Boolean,
    val paymentType: PaymentType
) : Parcelable
