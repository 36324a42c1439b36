/*
 * Carries the executor and result factory that each Intent.handle uses to publish labels or
 * dispatch messages.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult

class IntentArgs(
    val executor: SalaryListExecutor,
    val resultFactory: SalaryListSelectionResult.Factory
)
