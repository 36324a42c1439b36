package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.common.util.FileUriUtil

/**
 * Класс предоставляет [FileUriUtil] для контекста из интента выбора чека
 *
 * @property intent интент
 */
internal class FileUriUtilProvider(private val intent: ExpenseReportStore.Intent) : () -> FileUriUtil {

    override fun invoke(): FileUriUtil {
        // Works only for SelectExpenseItem intents, and any other intent throws
        // ClassCastException. Each call wraps that intent's context in a new FileUriUtil.
        return FileUriUtil((intent as ExpenseReportStore.Intent.SelectExpenseItem).context)
    }
}
