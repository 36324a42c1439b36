/*
 * Exposes the deprecated tasks module to other modules by forwarding each contract call to the
 * module's singleton component. Most calls go to its tasks repository; phase info and the reassign
 * pane go to its tasks interface. Both are looked up through TasksPlugin on every access, so the
 * plugin's component must exist before any member is used, and this object keeps no state besides
 * the link handler creator provider. It also serves as a link-open handler provider, turning a
 * task letter or document link preview into an Intent for the task screen, a deeplink-style route
 * through the main activity, or a generic document viewer.
 */
package ru.gardetra.sbis.tasks.contract

import android.content.Intent
import androidx.fragment.app.DialogFragment
import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.edo_decl.CurrentPhaseInfo
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.OperationButtonAction
import ru.gardetra.sbis.task_common.data.OperationButtonDialogConfig
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.data.TaskMessagesCountListener
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.tasks.TasksPlugin
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import unnamed.RepositoryDisposer

/**
 * Реализация публичного контракта модуля "Задачи"
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class TasksFeatureImpl(
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider
) : TasksFeature, LinkOpenHandler.Provider {

    /**
     * Returns the tasks repository itself, so callers reading this property and callers using this
     * object as a DocumentRepository reach the same backing repository.
     */
    override val documentRepository: DocumentRepository
        get() = tasksRepository

    /**
     * Each forwarding member below passes its arguments unchanged and returns the repository's
     * result as is, so errors and threading are whatever the repository gives.
     */
    override fun createTaskErrorFrom(throwable: Throwable): TaskError {
        return tasksRepository.createTaskErrorFrom(throwable)
    }

    /**
     * Unlike most members, phase info comes from the component's tasks interface rather than the
     * repository.
     */
    override fun getCurrentDocPhaseInfo(uuid: String): Observable<CurrentPhaseInfo> {
        return singletonComponent.tasksInterface.getCurrentDocPhaseInfo(uuid)
    }

    override val docviewContext: String
        get() = tasksRepository.docviewContext

    override fun getFaceWithPhotoReplacedByHeadPhoto(faceId: Long): Observable<Face> =
        tasksRepository.getFaceWithPhotoReplacedByHeadPhoto(faceId)

    /**
     * A new handler is created on every read of this property and registered for task letters and
     * documents. Its branches are checked in order, so the first match decides the result.
     */
    override val linkOpenHandler: LinkOpenHandler
        get() = linkOpenerHandlerCreatorProvider
            .linkOpenerHandlerCreator
            .createSingleForRouter(arrayOf(DocType.TASK_LETTER, DocType.DOCUMENT)) { linkPreview, context ->
                when {
                    // Review items, requirements and certificates among documents get no intent
                    // here, even when the link is an intent source, because this branch is checked
                    // first.
                    linkPreview.docType == DocType.DOCUMENT && (
                            linkPreview.docSubtype == LinkDocSubtype.REVIEW_ITEM ||
                                    linkPreview.docSubtype == LinkDocSubtype.TASK_REQUIREMENTS ||
                                    linkPreview.docSubtype == LinkDocSubtype.TASK_SERTIFICATE
                            ) -> null
                    // For intent-source links the subtype picks a fixed base task name for
                    // incentives or penalties, and null for any other subtype. Either way the main
                    // activity intent gets an OpenTaskByUuidDeeplinkAction with the guid and that
                    // name, plus the my-tasks menu position.
                    linkPreview.isIntentSource -> when {
                        linkPreview.docSubtype == LinkDocSubtype.TASK_INCENTIVE -> "Поощрение"
                        linkPreview.docSubtype == LinkDocSubtype.TASK_PENALTY -> "Взыскание"
                        else -> null
                    }.let {
                        createDeeplinkActionRouteIntent(linkPreview.guid, it)
                    }
                    // Opens the task screen directly when there is a guid and the link is a task
                    // letter or a document of a known subtype. For example, a DOCUMENT with an
                    // UNKNOWN subtype, or any link with an empty guid, falls through to the
                    // document viewer.
                    !linkPreview.guid.isNullOrEmpty() && (linkPreview.docSubtype != LinkDocSubtype.UNKNOWN || linkPreview.docType != DocType.DOCUMENT) -> {
                        // The new-task flag lets this intent be started from a context that is not
                        // an activity.
                        Intent(context, TaskDetailActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(TASK_ACTIVITY_TASK_UUID, linkPreview.guid)
                    }
                    else -> singletonComponent.dependency.createDocumentActivityIntent(
                        context,
                        linkPreview.title,
                        linkPreview.href,
                        linkPreview.guid
                    )
                }
            }

    override fun getOperationButtonTitle(operationButtonType: OperationButtonType) =
        tasksRepository.getOperationButtonTitle(operationButtonType)

    override fun getSubTasks(taskId: Long, limit: Int, offset: Int) =
        tasksRepository.getSubTasks(taskId, limit, offset)

    override val taskDetailRefreshRequiredEvent
        get() = tasksRepository.taskDetailRefreshRequiredEvent

    override val taskDetailSubtasksRefreshRequiredEvent
        get() = tasksRepository.taskDetailSubtasksRefreshRequiredEvent

    override fun getTaskObservable(identifiers: TaskIdentifiers, useCached: Boolean, checkNetwork: Boolean): Observable<TaskRead> {
        return tasksRepository.getTaskObservable(identifiers, useCached, checkNetwork)
    }

    /**
     * Built by the component's tasks interface, not the repository, with the four flags passed
     * through in the same order.
     */
    override fun newReassignBottomPane(taskId: Long, isSourceTask: Boolean, isTargetTask: Boolean, sendDirectly: Boolean): DialogFragment {
        return singletonComponent.tasksInterface.newReassignBottomPane(
            taskId,
            isSourceTask,
            isTargetTask,
            sendDirectly
        )
    }

    override fun observeTimelineChanges(taskUUID: String, listener: TaskMessagesCountListener?): Observable<List<DocPhase>> =
        tasksRepository.observeTimelineChanges(taskUUID, listener)

    override fun onOperationButtonClicked(operationButtonType: OperationButtonType, taskUuid: String): Observable<Pair<OperationButtonDialogConfig, List<OperationButtonAction>>> =
        tasksRepository.onOperationButtonClicked(operationButtonType, taskUuid)

    override fun onOperationButtonSelected(operationButtonType: OperationButtonType, taskUuid: String, text: String, payload: String, files: List<FileInfo>): Observable<OperationButtonResultAction> =
        tasksRepository.onOperationButtonSelected(operationButtonType, taskUuid, text, payload, files)

    override fun stopListenForTimelineChanges(): Completable =
        tasksRepository.stopListenForTimelineChanges()

    override val taskModifiedEvent
        get() = tasksRepository.taskModifiedEvent

    /**
     * Cleanup is handed to RepositoryDisposer with this object as the target.
     */
    override fun dispose() {
        RepositoryDisposer.dispose(this)
    }

    /**
     * Получить синглтон-компонент модуля
     */
    private val singletonComponent: TasksSingletonComponent
        get() = TasksPlugin.singletonComponent

    /**
     * Получить репозиторий "Задачи"
     */
    private val tasksRepository: TasksRepository
        get() = singletonComponent.tasksRepository

    /**
     * Создать Intent, для формирования маршрута, который будет имитировать deeplink.
     */
    private fun createDeeplinkActionRouteIntent(guid: String, baseTaskName: String?): Intent =
        singletonComponent
            .dependency
            .mainActivityIntent
            .putExtra(
                "EXTRA_DEEPLINK_ACTION",
                OpenTaskByUuidDeeplinkAction(
                    guid,
                    null,
                    baseTaskName
                )
            )
            .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.MY_TASKS)


    /**
     * Intent extra keys for the task detail screen; within this class only the uuid key is
     * written, by the link handler.
     */
    companion object {

        const val TASK_ACTIVITY_TASK_UUID = "task_uuid"
        const val TASK_ACTIVITY_TASK_CLOUD_ID = "task_cloud_id"
        const val TASK_ACTIVITY_TASK_EVENT_UUID = "task_event_uuid"
        const val TASK_ACTIVITY_IS_CRYPTO_OPERATION = "task_is_crypto"
        const val TASK_ACTIVITY_FROM_NOTIFICATION = "task_from_notification"
    }

}
