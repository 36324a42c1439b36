/*
 * Turns user actions on a news item screen into state messages, labels and background jobs, all
 * through IntentArgs, which supplies the current state, dispatch, publish, a coroutine scope and
 * use cases. The toggle intents flip a flag read from the current state. LoadAchievement stores
 * the document UUID in state, then starts a job that subscribes to refresh and error events, reads
 * the document, and holds both subscriptions until the job is cancelled. Refresh reads only once
 * that UUID is in state, and LoadMoreEmployees reads only once a document is loaded.
 */
package ru.gardetra.sbis.achievements.feature.news_section.store

import java.util.UUID

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.RecipientsPaginationFilter
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Представляет доступные действия с форматом данных [IntentArgs].
 */
internal interface Intent : BaseIntent<IntentArgs> {

    /**
     * Разворачивает или сворачивает Preview работников.
     */
    object ChangeExpandedEmployees : Intent {
        /**
         * Sends the inverse of the flag as held in state at this moment, so a state of true
         * dispatches isExpanded = false.
         */
        override fun handle(args: IntentArgs) {
            args.dispatch(
                Message.UpdateEmployeesExpanded(
                    isExpanded = !args.state.employeesIsExpanded,
                ),
            )
        }
    }

    /**
     * Разворачивает или сворачивает комментарий работника.
     * @property employeeUUID идентификатор работника.
     */
    class ChangeExpandedEmployeeComment(
        private val employeeUUID: UUID,
    ) : Intent {
        /**
         * Only the UUID is sent, with no target value, so the expanded or collapsed result is
         * decided where the message is reduced.
         */
        override fun handle(args: IntentArgs) {
            args.dispatch(
                Message.UpdateEmployeeCommentExpanded(employeeUUID = employeeUUID),
            )
        }
    }

    /**
     * Разворачивает или сворачивает Preview вложений.
     */
    object ChangeExpandedAttachments : Intent {
        /**
         * Sends the inverse of the current attachments flag, the same way as the employees toggle.
         */
        override fun handle(args: IntentArgs) {
            args.dispatch(
                Message.UpdateAttachmentsExpanded(
                    isExpanded = !args.state.attachmentsIsExpanded,
                ),
            )
        }
    }

    /**
     * Загрузить подробности новостного объекта.
     * @property documentUUID Идентификатор новостного документа для обогащения.
     */
    class LoadAchievement(
        private val documentUUID: UUID,
    ) : Intent {

        /**
         * Логика отписки от событий
         */
        private suspend fun disableWhenJobCancelled(pair: Pair<Subscription, Subscription>) {
            // awaitCancellation never returns normally, so the finally block runs only when the
            // enclosing job is cancelled, which ties the lifetime of both subscriptions to that
            // job.
            try {
                awaitCancellation()
            } finally {
                pair.first.disable()
                pair.second.disable()
            }
        }

        /**
         * Главная логика считывания документа.
         * @property args аргументы выполнения намерения.
         */
        private suspend fun readDocumentWithSync(args: IntentArgs) {
            // A null result dispatches nothing and leaves state unchanged; when a document is
            // read, the viewer configuration label is published before the document message.
            args.useCase.read(documentUUID = documentUUID)?.also {
                args.publish(
                    Label.UpdateViewerConfiguration(
                        rpDocument = it.rpDocument,
                    ),
                )
                args.dispatch(
                    Message.UpdateDocument(doc = it),
                )
            }
        }

        /**
         * Подписка на ошибки чтения документа.
         * @property args - аргументы выполнения намерения.
         */
        private suspend fun subscribeToError(args: IntentArgs): Subscription {
            // The callback dispatches from a coroutine launched in args.scope rather than
            // directly, and the error becomes the stub content.
            return args.useCase.subscribeToError(documentUUID = documentUUID) { error ->
                args.scope.launch {
                    args.dispatch(
                        Message.UpdateStub(error),
                    )
                }
            }
        }

        /**
         * Подписка на события.
         * @property args аргументы выполнения намерения.
         */
        private suspend fun subscribeToEvents(args: IntentArgs): Pair<Subscription, Subscription> {
            // Both subscriptions exist before handle launches the first read, so events fired
            // during that read reach the callbacks.
            val updateSubscription = subscribeToRefresh(args)
            val errorSubscription = subscribeToError(args)

            return updateSubscription to errorSubscription
        }

        /**
         * Подписка на обновление документа.
         * @property args аргументы выполнения намерения.
         */
        private suspend fun subscribeToRefresh(args: IntentArgs): Subscription {
            return args.useCase.subscribeToRefresh(documentUUID = documentUUID) {
                args.scope.launch {
                    // On refresh the document comes from the cache, and a successful read also
                    // clears the stub with UpdateStub(null), which the initial read does not do.
                    args.useCase.readFromCache(documentUUID = documentUUID)?.also {
                        args.publish(
                            Label.UpdateViewerConfiguration(
                                rpDocument = it.rpDocument,
                            ),
                        )
                        args.dispatch(
                            Message.UpdateDocument(doc = it),
                        )
                        args.dispatch(
                            Message.UpdateStub(null),
                        )
                    }
                }
            }
        }

        /**
         * The UUID is dispatched first, so Refresh can later find it in state.documentUUID.
         */
        override fun handle(args: IntentArgs) = with(args) {
            dispatch(
                Message.UpdateCurrentDocumentUUID(uuid = documentUUID),
            )
            // The job is passed to updateLoadDataJob, and its body ends suspended in
            // disableWhenJobCancelled, so it stays active while the subscriptions are needed.
            updateLoadDataJob(scope.launch {
                val subscriptions = subscribeToEvents(args = args)

                // The read runs in a child coroutine, so the parent reaches
                // disableWhenJobCancelled without waiting for it, and cancelling the job also
                // cancels the read.
                launch { readDocumentWithSync(args = args) }

                disableWhenJobCancelled(subscriptions)
            })
        }
    }

    /**
     * Обновить подробности объекта
     */
    object Refresh : Intent {
        /**
         * Обновляет [State] документа.
         * @param args аргументы выполнения интента
         */
        override fun handle(args: IntentArgs): Unit = with(args) {
            // The label is published even when no UUID is set and the read below is skipped.
            publish(Label.RefreshAttachmentsViewer)
            scope.launch {
                val documentUUID = state.documentUUID ?: return@launch
                // Unlike LoadAchievement, this read publishes no viewer configuration label.
                useCase.read(documentUUID = documentUUID)?.also {
                    dispatch(
                        Message.UpdateDocument(doc = it),
                    )
                    dispatch(
                        Message.UpdateStub(null),
                    )
                }
            }
        }
    }

    /**
     * Загрузить следующую страницу получателей новости
     */
    object LoadMoreEmployees : Intent {
        /**
         * Дочитывает из кэша следующую страницу получателей и добавляет их к уже загруженным.
         * @param args аргументы выполнения интента
         */
        override fun handle(args: IntentArgs) = with(args) {
            // Without a loaded document, nothing is read or dispatched.
            val document = state.document ?: return@with
            val lastRecipient = document.lastRecipient

            // handle is not a suspend function, so this cache read runs directly on the caller,
            // not in scope. Each page holds 10 recipients and is anchored at the last loaded
            // recipient; with none loaded, the anchor is null.
            val loadedRecipients = readEmployeesUseCase.readRecipientsFromCache(
                filter = RecipientsPaginationFilter(
                    docUUID = document.uuid,
                    pageSize = 10L,
                    anchor = lastRecipient?.uuid,
                ),
                interactType = document.fundInteractType,
            )
            // New recipients are appended after the existing ones in order, and duplicates are not
            // filtered here.
            dispatch(
                Message.UpdateDocument(
                    document.copy(
                        alreadyLoadedRecipients = document.alreadyLoadedRecipients + loadedRecipients
                    )
                )
            )
        }
    }
}
