/*
 * Implements the repository by handing every call to PivDocumentController or TaskCards, each
 * fetched through its DependencyProvider with get() on every call. The read methods copy the
 * PivFilter's document UUID, page size and anchor into a DocumentFilterRead, and the document
 * reads replace a null result with an empty PivDocument. The subscription methods hand the
 * returned Subscription back to the caller, who then decides when to disable it. Methods marked
 * WorkerThread are meant to be called off the main thread.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository

import androidx.annotation.WorkerThread

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.DocumentFilterCreate
import ru.gardetra.sbis.piv_document.generated.DocumentFilterDelete
import ru.gardetra.sbis.piv_document.generated.DocumentFilterRead
import ru.gardetra.sbis.piv_document.generated.DocumentFilterUpdate
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.EmployeeList
import ru.gardetra.sbis.piv_document.generated.EmployeeValidateFilter
import ru.gardetra.sbis.piv_document.generated.EmployeesValidatedCallback
import ru.gardetra.sbis.piv_document.generated.PivDocument
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory

/** Реализация репозитория работы с серверным api рдана. */
internal class AchievementsSectionRepositoryImpl(
    private val controller: DependencyProvider<PivDocumentController>,
    private val tasksController: DependencyProvider<TaskCards>
) : AchievementsSectionRepository {

    private val repositoryScope = CoroutineScope(Dispatchers.IO)
    private var subscription: Subscription? = null

    /**
     * A null result from documentRead becomes a new empty PivDocument, so callers never see null;
     * readFromCache does the same but calls documentReadRefresh.
     */
    @WorkerThread
    override fun read(filter: PivFilter): PivDocument {
        return controller.get().documentRead(
            DocumentFilterRead(
                filter.documentUUID,
                filter.pageSize,
                filter.anchor
            )
        ) ?: PivDocument()
    }

    @WorkerThread
    override fun readFromCache(filter: PivFilter): PivDocument {
        return controller.get().documentReadRefresh(
            DocumentFilterRead(
                filter.documentUUID,
                filter.pageSize,
                filter.anchor
            )
        ) ?: PivDocument()
    }

    /**
     * Unlike the document reads, the employee reads return the controller's result as is, with no
     * null fallback.
     */
    @WorkerThread
    override fun readEmployees(filter: PivFilter): EmployeeList {
        return controller.get().employeesRead(
            DocumentFilterRead(
                filter.documentUUID,
                filter.pageSize,
                filter.anchor
            )
        )
    }

    @WorkerThread
    override fun readEmployeesFromCache(filter: PivFilter): EmployeeList {
        return controller.get().employeesReadRefresh(
            DocumentFilterRead(
                filter.documentUUID,
                filter.pageSize,
                filter.anchor
            )
        )
    }

    @WorkerThread
    override fun createDocument(create: DocumentFilterCreate): PivDocument {
        return controller.get().documentCreate(create)
    }

    /**
     * setImportant and update both go through documentUpdate; the second argument of
     * DocumentFilterUpdate carries the importance flag here and null in update.
     */
    @WorkerThread
    override fun setImportant(document: PivDocument, important: Boolean) {
        controller.get().documentUpdate(
            DocumentFilterUpdate(
                document,
                important
            )
        )
    }

    @WorkerThread
    override fun update(document: PivDocument) {
        controller.get().documentUpdate(
            DocumentFilterUpdate(
                document,
                null
            )
        )
    }

    @WorkerThread
    override fun delete(uuid: UUID): Boolean {
        return controller.get().documentDelete(DocumentFilterDelete(uuid))
    }

    /**
     * The first two builder steps run on the factory's shared object through apply, which returns
     * that same object, so the chain goes on to setOwnerFace. changeUnread takes the inverse of
     * isRead, so isRead = true sends changeUnread(false). withoutResult(true) requests the update
     * without a server response.
     */
    @WorkerThread
    override fun setReadStatus(documentUuid: UUID, isRead: Boolean, ownerUuid: UUID) {
        tasksController.get().update(
            UpdateFilterForTaskCardsFactory
                .`object`
                .apply {
                    setDocUuid(documentUuid)
                    changeUnread(!isRead)
                }
                .setOwnerFace(ownerUuid)
                .withoutResult(true)
                .build()
        )
    }

    /**
     * The caller's callback is wrapped in a new anonymous DocumentRefreshedCallback that forwards
     * the uuid and success flag, while the error and validation subscriptions pass the caller's
     * callback straight through.
     */
    @WorkerThread
    override fun setRefreshedCallback(callback: DocumentRefreshedCallback): Subscription {
        return controller.get().documentRefreshed().subscribe(
            object : DocumentRefreshedCallback() {
                override fun onEvent(uuid: UUID?, isSuccess: Boolean) {
                    callback.onEvent(uuid, isSuccess)
                }
            }
        )
    }

    @WorkerThread
    override fun setDataErrorEvent(callback: DataErrorCallback): Subscription {
        return controller.get()
            .dataError()
            .subscribe(callback)
    }

    @WorkerThread
    override fun setEmployeesValidateRefreshedCallback(callback: EmployeesValidatedCallback): Subscription {
        return controller.get()
            .employeesValidated()
            .subscribe(callback)
    }

    @WorkerThread
    override fun employeesValidate(filter: EmployeeValidateFilter): EmployeeList {
        return controller.get().employeesValidate(filter)
    }

    @WorkerThread
    override fun employeesValidateRefresh(): EmployeeList {
        return controller.get().employeesValidateRefresh()
    }

    /**
     * Cancels the scope first, then disables any held subscription and clears the field, so a
     * repeated call finds null and does not disable it twice.
     */
    override fun onCleared() {
        repositoryScope.cancel()
        subscription?.disable()
        subscription = null
    }

}
