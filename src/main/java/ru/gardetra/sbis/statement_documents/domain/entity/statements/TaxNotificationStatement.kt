/*
 * Exposes a tax notification statement's fields by delegating each getter to its TaxNotification.
 * It finds the chosen deduction reason through selected(), which returns the first reason flagged
 * isSelected, or null when none is flagged.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date

sealed interface TaxNotificationStatement {

    val deductionReasons: List<TaxReason>
    val taxNotification: TaxNotification

    val selectedReason : TaxReason?
        get() = deductionReasons.selected()

    val date: Date?
        get() = taxNotification.date

    val notificationNumber: String
        get() = taxNotification.notificationNumber

    val notificationDate: Date?
        get() = taxNotification.notificationDate

    val notificationAddress: String
        get() = taxNotification.notificationAddress

    val amount: Double?
        get() = taxNotification.amount

    val returnTax: Boolean
        get() = taxNotification.returnTax
}
