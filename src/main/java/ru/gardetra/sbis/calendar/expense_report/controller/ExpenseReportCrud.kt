/*
 * Builds the expense report repositories on first use: repository wraps a DependencyProvider of
 * ExpenseReportController, and viewRepository wraps one of ExpenseReportViewController. All three
 * properties are Kotlin lazy delegates, so each is built once per ExpenseReportCrud and then
 * reused. Reading repository is what first builds controller.
 */
package ru.gardetra.sbis.calendar.expense_report.controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewController

class ExpenseReportCrud {

    /**
     * Held as its own lazy so the repository gets a single provider instance; the view side
     * creates its provider inline instead.
     */
    private val controller by lazy {
        provideController()
    }

    internal val repository by lazy {
        provideRepository(
            controller = controller
        )
    }

    val viewRepository by lazy {
        provideViewRepository(
            controller = provideViewController()
        )
    }

    private fun provideController(): DependencyProvider<ExpenseReportController> {
        return DependencyProvider.create {
            ExpenseReportController.instance()
        }
    }

    private fun provideRepository(
        controller: DependencyProvider<ExpenseReportController>
    ): ExpenseReportRepository {
        return ExpenseReportRepositoryImpl(
            controller = controller,
        )
    }

    private fun provideViewController(): DependencyProvider<ExpenseReportViewController> {
        return DependencyProvider.create {
            ExpenseReportViewController.instance()
        }
    }

    private fun provideViewRepository(
        controller: DependencyProvider<ExpenseReportViewController>
    ): ExpenseReportViewControllerRepository {
        return ExpenseReportViewControllerRepositoryImpl(
            controller = controller
        )
    }
}
