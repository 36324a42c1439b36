/*
 * Holds the router, result helper and view that Label.handle implementations need; one instance is
 * passed to whichever label is being handled.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView

class LabelArgs(
    val router: SalaryListRouter,
    val returnResultHelper: ReturnResultHelper<SalaryListSelectionResult>,
    val view: SalaryListView
)
