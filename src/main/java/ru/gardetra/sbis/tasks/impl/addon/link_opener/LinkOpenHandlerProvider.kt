/*
 * Registers how task-letter and document links open. Task letters always go through
 * accomplishDocument. Document links do too, except the review-item and task-requirements
 * subtypes, which go straight to the web view. accomplishDocument parses the preview's document id
 * and falls back to the web view when parsing fails. Otherwise it reads the task on the io
 * scheduler and turns it into either a main-activity deeplink or a doc-opener request, depending
 * on preview.isIntentSource. It then starts the matching activity on the main thread.
 */
package ru.gardetra.sbis.tasks.impl.addon.link_opener

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.tasks.impl.TasksPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Предоставляет реализацию хендлера для открытия документов и ссылок по [LinkPreview].
 *
 * @see LinkOpenHandler
 */
internal object LinkOpenHandlerProvider : LinkOpenHandler.Provider {

    /**
     * The Disposable returned by subscribe is not stored, so CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun accomplishDocument(preview: LinkPreview, context: Context) {
        val link = preview.href
        val isIntentSource = preview.isIntentSource
        // A null result, e.g. for a docUuid that is not a valid UUID, sends the raw href to the
        // web view and skips the repository read.
        val uuid = UUIDUtils.fromString(preview.docUuid)
        if (uuid == null) {
            startWebViewIntent(context, link)
        } else {
            // Reading runs on io, and the result is switched to the main thread because it ends in
            // startActivity.
            TasksPlugin.diComponent.tasksRepository.read(DocumentRepository.ReadArgs.Uuids(uuid, null))
                .subscribeOn(Schedulers.io())
                .map { task: Task ->
                    val docType = task.document.document.type
                    // Both branches carry the same uuid and the task's document type. The
                    // doc-opener request uses an empty docName and attaches the module key of the
                    // tasks source set.
                    if (isIntentSource) {
                        OpenTaskByUuidDeeplinkAction(uuid.toString(), null, docType)
                    } else {
                        val docModel = DefaultDocModel(
                            uuid = uuid,
                            docType = docType,
                            docName = "",
                            linkData = WithUuidAndEventUuidArgs(uuid, null, docType)
                        )
                        OpenDocByModelRequest(docModel, TasksSourceSetKey.moduleKey)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, _ ->
                    when (response) {
                        is OpenTaskByUuidDeeplinkAction -> {
                            startMainActivityIntent(context, response)
                        }
                        is OpenDocByModelRequest -> {
                            startDocOpenerIntent(context, response)
                        }
                        else -> {
                            startWebViewIntent(context, link, uuid.toString())
                        }
                    }
                }
        }
    }

    /**
     * TasksDependency builds the intent that opens the document for the given request.
     */
    fun startDocOpenerIntent(context: Context, request: OpenDocByModelRequest) {
        context.startActivity(TasksPlugin.diComponent.dependency.createOpenIntent(context, request))
    }

    /**
     * The deeplink action and MY_TASKS go into extras under fixed string keys, which the main
     * activity has to read under the same names.
     */
    fun startMainActivityIntent(context: Context, request: OpenTaskByUuidDeeplinkAction) {
        val intent = TasksPlugin.diComponent.dependency.getMainActivityIntent()
            .putExtra("EXTRA_DEEPLINK_ACTION", request)
            .putExtra("NAVIGATION_MENU_POSITION", MenuNavigationItemType.MY_TASKS)

        context.startActivity(intent)
    }

    /**
     * The title argument is always an empty string; documentUuid defaults to null when the id
     * could not be parsed.
     */
    fun startWebViewIntent(context: Context, link: String, documentUuid: String? = null) {
        TasksPlugin.diComponent.dependency.showDocumentLink(context, "", link, documentUuid)
    }

    /**
     * @return зависимость к [LinkOpenHandler].
     */
    override fun getLinkOpenHandler(): LinkOpenHandler =
        TasksPlugin.diComponent.dependency.getLinkOpenerHandlerCreator().create { handlerBuilder ->

            // Открытие задач
            handlerBuilder.on { eventBuilder ->
                eventBuilder.setType(DocType.TASK_LETTER)
                // Every TASK_LETTER preview goes through accomplishDocument, with no subtype
                // check.
                eventBuilder.accomplish(this::accomplishDocument)
            }

            // Открытие документов
            handlerBuilder.on { eventBuilder ->
                eventBuilder.setType(DocType.DOCUMENT)
                handlerBuilder.priority(LinkOpenHandlerPriority.LOW)
                // REVIEW_ITEM and TASK_REQUIREMENTS previews skip the task read and open in the
                // web view with the unparsed docUuid; all other document subtypes follow the
                // task-letter path.
                eventBuilder.accomplish { preview, context ->
                    if (preview.docSubtype != LinkDocSubtype.REVIEW_ITEM
                        && preview.docSubtype != LinkDocSubtype.TASK_REQUIREMENTS) {
                        accomplishDocument(preview, context)
                    } else {
                        startWebViewIntent(context, preview.href, preview.docUuid)
                    }
                }
            }
        }
}
