/*
 * Handles a breadcrumb click by opening, through the presenter, either the task's single base
 * document or the list of its base documents.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.TaskRead

private class BreadCrumbClickHandler(
    private val taskRead: TaskRead,
    private val presenter: DocumentPresenter
) : (BreadCrumb) -> Unit {
    override fun invoke(breadCrumb: BreadCrumb) {
        // A count of exactly one opens that document, titled by reglInfo or an empty string; zero
        // or several show the list, and a null mView does nothing.
        if (taskRead.baseDocs.count == 1) {
            presenter.openTask(
                TaskIdentifiers().apply { uuid = taskRead.baseDocs.list.first().uuid },
                taskRead.reglInfo?.title ?: "",
                taskRead.docType,
                taskRead.printForm
            )
        } else {
            presenter.mView?.openBaseDocsList(presenter.mTaskIdentifiers, presenter.location)
        }
    }
}
