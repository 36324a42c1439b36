/*
 * Names a ReadResult carrying an ExpenseReportDto model; model is null by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfExpenseReportDto = ReadResult<ExpenseReportDto>
