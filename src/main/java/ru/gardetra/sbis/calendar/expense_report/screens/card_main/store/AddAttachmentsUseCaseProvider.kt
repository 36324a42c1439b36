/*
 * Hands the store an AddAttachmentsUseCase as a plain function object, reading the plugin's
 * addAttachmentsUseCase holder on every call and keeping no state of its own.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin

/**
 * Класс предоставляет [AddAttachmentsUseCase] из [ExpenseReportPlugin]
 */
internal object AddAttachmentsUseCaseProvider : () -> AddAttachmentsUseCase {

    override fun invoke(): AddAttachmentsUseCase {
        // The holder's get() result is cast unchecked, so a value of any other type makes this
        // call throw.
        return ExpenseReportPlugin.addAttachmentsUseCase.get() as AddAttachmentsUseCase
    }
}
