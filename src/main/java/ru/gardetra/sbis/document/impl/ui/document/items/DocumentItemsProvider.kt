/*
 * Merges the streams of several document-card features (linked documents, header details,
 * additional fields, attachments, subtasks and timeline) into one observable list of sections for
 * a document card. Messages passed to post rebuild the header, push configs into the feature
 * components and narrow the allowed attachment actions. start subscribes to the features and feeds
 * their items into BehaviorSubjects, which items combines into a DocumentItemsProviderResult with
 * flat scroll positions. Two lock subjects order the loading: attachments state is applied only
 * after additional fields emit, and timeline sections only after that. stop disposes every stored
 * subscription, and each handler-registration method replaces its own previous subscription on
 * every call.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.DetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.EdoConfigsFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineParticipantClickHandler
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.SubdocsComponent
import ru.gardetra.sbis.tasks.feature.SubdocsEvent
import timber.log.Timber

/**
 * Провайдер элементов карточки документа.
 *
 * Для ожидающих загрузки данных могут показываться плейсхолдеры. В [items] реализована логика
 * скрытия/показа разделов.
 *
 * @param [T] наследник [DetailFactory] для создания элементов.
 *
 * @property [detailFactory] инструмент для создания элементов.
 * @property [edoConfigsFactory] инструмент для создания конфигов эдо фич.
 * @property [subdocsComponent] фича подзадач.
 * @property [timelineComponent] фича таймлайна.
 * @property [linkedDocsComponent] фича документов основания.
 * @property [additionalFieldsComponent] фича допольнительных полей.
 */
abstract class DocumentItemsProvider<T : DetailFactory<*, *, *>>(
    private val detailFactory: T,
    private val edoConfigsFactory: EdoConfigsFactory,
    private val subdocsComponent: SubdocsComponent,
    private val timelineComponent: TimelineComponent,
    private val linkedDocsComponent: LinkedDocsComponent,
    internal val additionalFieldsComponent: AdditionalFieldsComponent,
    viewer: AttachmentCardListViewer
) {

    /**
     * Flat position of the first additional-field item across all sections. The items combiner
     * writes it and the auto-validation subscription reads it to turn a field's index within its
     * section into a list position.
     */
    private var additionalFieldsStartIndex = 0
    /**
     * One-shot flag set by the MessageSent message; the next items emission turns it into a scroll
     * to the last item and clears it.
     */
    private var isScrollToLastMessageItem = false
    /**
     * Three states: null means not yet armed, false means armed by
     * TryToResetAttachmentsIsConfigured, and true means catalog params were set. Catalog params
     * are applied only in the false state, so they are set at most once until the value is reset
     * to false again, and never before the reset message has arrived.
     */
    private var attachmentsIsConfigured: Boolean? = null
    /**
     * Deferred request from a Refresh message; it is consumed by the next Model message, which
     * restarts subtask pagination and clears it.
     */
    private var isNeedToRefreshSubdocs = false

    /** Признак того, что фичи уже слушаются. */
    private var isStarted = false

    private val detailsSectionOptions = Options(showTopBottomDividers = false, showDivider = false)
    private val attachmentsSectionOptions = Options(showTopBottomDividers = false, showDivider = false)
    private val additionalFieldsSectionOptions = Options(showTopBottomDividers = false, showDivider = false)
    /**
     * The subtask section has two option sets because its divider depends on whether the
     * attachments block above it is visible.
     */
    private val subDocsSectionOptionsWithDivider = Options(showTopBottomDividers = true, showDivider = true)
    private val subDocsSectionOptionsWithoutDivider = Options(showTopBottomDividers = true, showDivider = false)
    /**
     * Same choice for the first timeline section, which also depends on whether subtasks sit
     * between it and the attachments.
     */
    private val timelineFirstSectionOptionsWithDivider = Options(showTopBottomDividers = false, showDivider = true)
    private val timelineFirstSectionOptionsWithoutDivider = Options(showTopBottomDividers = false, showDivider = false)

    /**
     * Every subject feeding items starts with an empty list, so combineLatest can emit as soon as
     * it is subscribed, before any feature has produced data.
     */
    private val linkedDocsSubject = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())
    /**
     * Holding an already disposed instance lets stop and the handler-registration methods call
     * dispose() unconditionally before any subscription exists.
     */
    private var linkedDocsEvents: Disposable = Disposables.disposed()

    private val headerSubject = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())

    private val additionalFieldsSubject = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())
    private var additionalFieldsEvents: Disposable = Disposables.disposed()
    private var additionalFieldsChangedEvents: Disposable = Disposables.disposed()
    private var additionalFieldsAutoValidationFails: Disposable = Disposables.disposed()

    private var timelineEvents: Disposable = Disposables.disposed()
    private var timelineMessagesCountEvents: Disposable = Disposables.disposed()

    /**
     * A single attachments item built once and reused in every emission; its viewer receives all
     * attachment commands, and its visibility flag drives the divider choices in items.
     */
    private val attachments = DocumentItem.Attachments(viewer, false, false).createWrapper()
    private var attachmentsEvents: Disposable = Disposables.disposed()

    private val subtasksSubject = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())
    private var subdocsEvents: Disposable = Disposables.disposed()
    private var subdocsOtherEvents: Disposable = Disposables.disposed()

    /**
     * Starts locked; start unlocks it once the attachments state has been applied, and only then
     * are timeline sections published.
     */
    private val isTimelineLock = BehaviorSubject.createDefault(true)
    /**
     * Starts locked; start unlocks it on the first additional-fields emission it keeps, and only
     * then is attachment state applied.
     */
    private val isAttachmentsLock = BehaviorSubject.createDefault(true)

    private val timelineSubject = BehaviorSubject.createDefault<List<Section>>(emptyList())

    /** Список секции с детализацией документа, вложениями, подзадачами и таймлайном. */
    val items: Observable<DocumentItemsProviderResult> = Observable.combineLatest(
        linkedDocsSubject,
        headerSubject,
        additionalFieldsSubject,
        subtasksSubject,
        timelineSubject
    ) { linkedDocs, header, additionalFields, subdocs, timelineSections ->
        val sections: MutableList<Section> = mutableListOf()

        // Общая секция с детализацией документа и связанными документами.
        val detailsSectionItems = when {
            // Linked documents go before the header. If the header begins with a
            // BaseDocsPlaceholder, the real linked documents take its place; for example 2 linked
            // docs plus a 4-item header starting with the placeholder gives 5 items.
            linkedDocs.isEmpty() -> header
            header.isEmpty() -> linkedDocs
            header.first().data is DocumentItem.BaseDocsPlaceholder -> linkedDocs + header.drop(1)
            else -> linkedDocs + header
        }
        val detailsSection = Section(detailsSectionItems, detailsSectionOptions)
        sections.add(detailsSection)

        // Running count of items across all sections added so far; after the details section it
        // equals that section's size.
        var lastItemIndex = sections.last().items.size

        // Возможно секция с допполями.
        if (additionalFields.isNotEmpty()) {
            val additionalFieldsSection = Section(additionalFields, additionalFieldsSectionOptions)
            sections.add(additionalFieldsSection)
            // The additional fields begin right after the details items, e.g. 5 details items give
            // a start index of 5 and lastItemIndex becomes 9 for 4 fields.
            additionalFieldsStartIndex = lastItemIndex

            lastItemIndex += additionalFields.size
        }

        // Секция вложений.
        val attachmentsSection = Section(listOf(attachments), attachmentsSectionOptions)
        sections.add(attachmentsSection)
        // The attachments section is always present and always holds exactly one item.
        lastItemIndex++

        val isAttachmentsVisible = attachments.data.attachmentsVisibility.get() ?: false
        // The attachments visibility read just above treats an unset flag as hidden; together with
        // this flag it picks the divider options below.
        val isSubtasksAdded = subdocs.isNotEmpty()

        // Возможно секция с подзадачами.
        val subdocsScrollToItem = if (subdocs.isNotEmpty()) {
            // With attachments visible the subtasks section drops its own divider; otherwise it
            // draws one.
            val subtasksSectionWithDivider = if (isAttachmentsVisible) {
                subDocsSectionOptionsWithoutDivider
            } else {
                subDocsSectionOptionsWithDivider
            }
            val subtasksSection = Section(subdocs, subtasksSectionWithDivider)
            sections.add(subtasksSection)

            // Position of the first subtask item. Continuing the example, 5 details + 4 fields + 1
            // attachments item gives 10, and 3 subtasks move lastItemIndex to 13.
            val itemPosition = lastItemIndex
            lastItemIndex += subdocs.size

            itemPosition
        } else {
            // Zero when there are no subtasks.
            0
        }

        // Возможно секции с таймилнием.
        val isTimelineAdded = timelineSections.firstOrNull()?.let { firstTimelineSection ->
            if (firstTimelineSection.items.isNotEmpty()) {
                // Первая секция таймлайна.
                val timelineFirstSectionWithDivider = if (isAttachmentsVisible && !isSubtasksAdded) {
                    // The first timeline section hides its divider only when attachments are
                    // visible and no subtask section lies between them.
                    timelineFirstSectionOptionsWithoutDivider
                } else {
                    timelineFirstSectionOptionsWithDivider
                }
                // Only the first timeline section gets its options replaced; the others keep the
                // options they came with.
                val timelineSection = firstTimelineSection.copy(options = timelineFirstSectionWithDivider)

                sections.add(timelineSection)
                lastItemIndex += timelineSection.items.size

                // Остальные секции таймлайна.
                for (section in 1 until timelineSections.size) {
                    // Remaining timeline sections are added as they are, and their items still
                    // advance lastItemIndex so the scroll target stays the last item.
                    sections.add(timelineSections[section])
                    lastItemIndex += timelineSections[section].items.size
                }

                true
            } else {
                // An empty first timeline section means no timeline is added, even if later
                // sections hold items.
                false
            }
        } ?: false

        // The holder draws dividers unless attachments are visible and neither subtasks nor
        // timeline were added.
        val isUseDividers = isSubtasksAdded || isTimelineAdded || !isAttachmentsVisible
        val sectionsHolder = SectionsHolder(sections, useDividers = isUseDividers)
        val sectionsValue = Sections(sectionsHolder)

        // Скролл до последнего элемента после отправки сообщения.
        val scrollToItem = if (isScrollToLastMessageItem) {
            // The flag is cleared inside the combiner, so only the emission right after
            // MessageSent scrolls. With 13 items plus timeline sections of 2 and 4, lastItemIndex
            // is 19 and the target is 18.
            isScrollToLastMessageItem = false
            lastItemIndex - 1
        } else {
            // Zero means no scroll requested.
            0
        }

        // subdocsScrollToItem is sent on every emission, not only after MessageSent.
        DocumentItemsProviderResult(
            sections = sectionsValue,
            scrollToItem = scrollToItem,
            subdocsScrollToItem = subdocsScrollToItem
        )
    }

    /**
     * Подписывается на обновления данных дополнительных полей, а также на фейлы авто-валидации.
     *
     * @param fieldsValueChangedHandler действие при изменении значения доп. поля.
     * @param autoValidationFailsHandler действие при фейле авто-валидации.
     */
    fun additionalFieldsEvent(
        fieldsValueChangedHandler: () -> Unit,
        autoValidationFailsHandler: (failedItemIndex: Int) -> Unit
    ) {
        // Disposing the old subscriptions first keeps repeated calls from stacking handlers.
        additionalFieldsChangedEvents.dispose()
        additionalFieldsAutoValidationFails.dispose()

        additionalFieldsChangedEvents = additionalFieldsComponent.fieldValueChangedEvents
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fieldsValueChangedHandler() },
                { error -> Timber.e(error) }
            )
        // A failure is matched against the current additional-field items by equality. A match at
        // index 2 with a start index of 5 yields 7; no match means the handler is not called.
        additionalFieldsAutoValidationFails = additionalFieldsComponent.autoValidationFails
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fail ->
                    // Вычисляем индекс до поля в списке айтемов.
                    val failedItemIndex = additionalFieldsSubject.value
                        ?.indexOfFirst { it == fail.itemToScroll }
                        ?.takeIf { it != -1 }
                        ?.let { additionalFieldsStartIndex + it }
                        ?: return@subscribe

                    autoValidationFailsHandler(failedItemIndex)
                },
                { error -> Timber.e(error) }
            )
    }

    /**
     * Получает модели доп.полей и отдает их в colback.
     *
     * @param successHandler действие при успехе
     * @param errorHandler действие при ошибке
     */
    @SuppressLint("CheckResult")
    fun getAdditionalFieldsModels(
        successHandler: (AdditionalItemsModels) -> Unit,
        errorHandler: (error: Throwable) -> Unit
    ) {
        // runBlocking runs the suspending getModels on an io thread, and the result is delivered
        // on the main thread. The subscription is not stored, so stop does not cancel it.
        Single.fromCallable { runBlocking { additionalFieldsComponent.getModels() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is AdditionalFieldsGetModelsResult.Success -> {
                            // Only a Success result reaches successHandler; a validation failure
                            // or any other result calls neither handler.
                            successHandler(result.models)
                        }

                        is AdditionalFieldsGetModelsResult.ValidationFail -> Unit

                        else -> Unit
                    }
                },
                { error -> errorHandler(error) }
            )
    }

    /** Обрабатывает переданное сообщение [DocumentItemsProviderMessage]. */
    fun post(message: DocumentItemsProviderMessage) {
        // Runs synchronously on the caller's thread, including the abstract create calls.
        when (message) {
            is DocumentItemsProviderMessage.MessageSent -> {
                // Нужно выполнить скролл до секции с добавленным сообщением.
                isScrollToLastMessageItem = true
            }

            is DocumentItemsProviderMessage.Model -> {
                // При загрузке модели создаем айтемы детализации и вызываем соответствующий метод create().
                try {
                    // If create throws, the error is sent to headerSubject, which ends that
                    // subject.
                    val header = create(detailFactory, message.document)
                    headerSubject.onNext(header)
                } catch (error: Throwable) {
                    headerSubject.onError(error)
                }

                // Перезапускаем подзадачи, если запрошено обновление или изменилось их количество.
                val isRestartSubtasks = isNeedToRefreshSubdocs ||
                        message.document.subTasksCount != message.lastSubdocsCount
                // Subtasks restart when a refresh was requested or the document's subtask count
                // differs from the last known one, e.g. 5 against 4; the new count sets up the
                // pagination.
                if (isRestartSubtasks) {
                    subdocsComponent.restartPaginationNow(message.document.subTasksCount.toInt())
                }
                // Cleared after every Model message, whether or not the restart happened.
                isNeedToRefreshSubdocs = false

                // Создаем эдо фичи.
                val configs = edoConfigsFactory.create(message.document)
                // Each feature is configured only when the factory produced a config for it.
                configs.timeline?.let { timelineComponent.setConfig(it) }
                configs.linkedDocs?.let { linkedDocsComponent.setConfig(it) }

                configs.additionalFields?.let {
                    // The config is set first, then the mode, then the UI models.
                    additionalFieldsComponent.setConfig(it.componentConfig)
                    additionalFieldsComponent.setMode(it.mode)
                    additionalFieldsComponent.setModels(it.createUIModels)
                }

                // Настраиваем каталог вложений, только если он ещё не настроен.
                if (configs.attachments != null && attachmentsIsConfigured == false) {
                    // Runs only after TryToResetAttachmentsIsConfigured has moved the flag from
                    // null to false.
                    attachments.data.attachmentCardListViewer.setCatalogParams(configs.attachments!!.documentParams)
                    attachmentsIsConfigured = true
                }

                // Переопределяем набор действий.
                val attachmentCardListViewer: AttachmentListViewer = attachments.data.attachmentCardListViewer
                // Starts from every action type and removes some by permission and document type;
                // the checks are independent, so several may apply to one document.
                val actions = EnumSet.allOf(AttachmentActionType::class.java)
                val type = message.document.document.document.type
                val canEdit = message.document.document.document.permissions?.canEdit ?: false

                // Without edit permission (treated as absent when permissions are null) renaming
                // and deleting are removed.
                if (!canEdit) {
                    actions.remove(AttachmentActionType.RENAME)
                    actions.remove(AttachmentActionType.DELETE)
                }
                // The type checks look for substrings, ignoring case.
                if (type.contains("InstructionDoc", ignoreCase = true)) {
                    actions.remove(AttachmentActionType.DELETE)
                }
                if (type.contains("Отчет", ignoreCase = true)) {
                    actions.remove(AttachmentActionType.VIEW_REDACTIONS)
                    actions.remove(AttachmentActionType.VIEW_ACCESS_RIGHTS)
                }
                if (type.contains("Приказ", ignoreCase = true)) {
                    actions.remove(AttachmentActionType.SIGN)
                }

                // Called on every Model message, so a later document can widen the set again.
                attachmentCardListViewer.setAllowedActions(actions)
            }

            is DocumentItemsProviderMessage.MainDetails -> {
                // При загрузке модели создаем айтемы детализации и вызываем соответствующий метод create().
                try {
                    // Same header rebuild as for a full model, but from the short details; no
                    // feature configs or actions are touched.
                    val header = create(detailFactory, message.mainDetails)
                    headerSubject.onNext(header)
                } catch (error: Throwable) {
                    headerSubject.onError(error)
                }
            }

            is DocumentItemsProviderMessage.AttachmentsToAndroidComponent -> {
                attachments.data.attachmentCardListViewer.attachToAndroidComponent(message.androidComponent)
            }

            is DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured -> {
                // Moves only null to false; once true, the flag stays true and the catalog is not
                // configured again.
                if (attachmentsIsConfigured == null) attachmentsIsConfigured = false
            }

            is DocumentItemsProviderMessage.StartAddAttachmentProcess -> {
                attachments.data.attachmentCardListViewer.startAddAttachmentProcess()
            }

            is DocumentItemsProviderMessage.Refresh -> {
                // Attachments refresh only when the message carries a value; that value is passed
                // as the blocking-load flag.
                message.attachments?.let { withBlockingLoad ->
                    attachments.data.attachmentCardListViewer.refresh(withBlockingLoad)
                }
                // Subtasks are not refreshed here; the next Model message does it.
                if (message.subdocs) {
                    // Просто говорит о том, нужно перезапустить фичу.
                    // Будет выполнено при следующей загруке модели.
                    isNeedToRefreshSubdocs = true
                }
                if (message.timeline) timelineComponent.refresh()
            }
        }
    }

    /**
     * Подписывается на данные фич. Данные вложений обрабатываются не раньше доп. полей,
     * данные таймлайна - не раньше вложений.
     */
    fun start() {
        // Repeated calls do nothing until stop clears the flag.
        if (isStarted) return

        // Linked-document items are passed through unchanged, with no thread switch.
        linkedDocsEvents = linkedDocsComponent.observableItems
            .subscribe(
                { linkedDocsSubject.onNext(it) },
                { error -> Timber.e(error) }
            )

        // The first items emission of the additional fields is dropped; each later one replaces
        // the section and, the first time, unlocks attachments.
        additionalFieldsEvents = additionalFieldsComponent.items
            .asObservable()
            .skip(1)
            .subscribe(
                { items ->
                    additionalFieldsSubject.onNext(items)
                    // Пишем значение в лок, для продолжения дальнейших загрузок.
                    if (isAttachmentsLock.value == true) isAttachmentsLock.onNext(false)
                },
                { error -> Timber.e(error) }
            )

        // While locked, attachment states are ignored. Once unlocked, the latest state sets the
        // visibility flag, which items reads on its next combination, and unlocks the timeline;
        // combineLatest replays the last state, so none is lost while waiting.
        attachmentsEvents = Observable.combineLatest(
            isAttachmentsLock,
            attachments.data.attachmentCardListViewer.attachmentListStateEvents(),
            BiFunction { lock: Boolean, state: AttachmentListState ->
                // Дожидаемся снятия блокировки, для продолжения дальнейших загрузок.
                if (!lock) {
                    attachments.data.attachmentsVisibility.set(state.isNotEmpty())
                    if (isTimelineLock.value == true) isTimelineLock.onNext(false)
                }
                Unit
            }
        ).subscribe({ }, { Timber.e(it) })

        // Subtask items are forwarded as they come, without a lock.
        subdocsEvents = subdocsComponent.items
            .subscribe(
                { subdocs -> subtasksSubject.onNext(subdocs) },
                { Timber.e(it) }
            )

        // Timeline sections are published only when unlocked and non-empty, so an empty timeline
        // keeps the last published sections.
        timelineEvents = Observable.combineLatest(
            isTimelineLock,
            timelineComponent.simpleTimeline,
            BiFunction { lock: Boolean, timeline: Timeline ->
                // Дожидаемся снятия блокировки, для продолжения дальнейших загрузок.
                if (!lock && timeline.sections.isNotEmpty()) timelineSubject.onNext(timeline.sections)
                Unit
            }
        ).subscribe({ }, { Timber.e(it) })

        isStarted = true
    }

    /**
     * The locks and cached subject values are not reset, so after a new start the gates stay open
     * and items keeps the last data.
     */
    fun stop() {
        if (!isStarted) return

        linkedDocsEvents.dispose()
        linkedDocsEvents = Disposables.disposed()

        additionalFieldsEvents.dispose()
        additionalFieldsEvents = Disposables.disposed()

        additionalFieldsChangedEvents.dispose()
        additionalFieldsChangedEvents = Disposables.disposed()

        additionalFieldsAutoValidationFails.dispose()
        additionalFieldsAutoValidationFails = Disposables.disposed()

        attachmentsEvents.dispose()
        attachmentsEvents = Disposables.disposed()

        subdocsEvents.dispose()
        subdocsEvents = Disposables.disposed()

        subdocsOtherEvents.dispose()
        subdocsOtherEvents = Disposables.disposed()

        timelineEvents.dispose()
        timelineEvents = Disposables.disposed()

        timelineMessagesCountEvents.dispose()
        timelineMessagesCountEvents = Disposables.disposed()

        isStarted = false
    }

    /**
     * Подписывается на события карточки подзадачи и персоны.
     *
     * @param subdocClickHandler обработчик события нажатия на карточку подзадачи.
     * @param personClickHandler обработчик события нажатия на персона.
     */
    fun subdocsEvent(
        subdocClickHandler: (mainDetails: DocumentMainDetails) -> Unit,
        personClickHandler: (UUID) -> Unit
    ) {
        subdocsOtherEvents.dispose()
        // Only subtask and person clicks reach the handlers; other events are ignored.
        subdocsOtherEvents = subdocsComponent.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    when (event) {
                        is SubdocsEvent.SubdocClicked -> subdocClickHandler(event.details)
                        is SubdocsEvent.PersonClicked -> personClickHandler(event.uuid)
                        else -> Unit
                    }
                },
                { error -> Timber.e(error) }
            )
    }

    /**
     * Подписывается на события нажатия на участника таймлайна и изменения счётчика сообщений.
     *
     * @param participantClickHandler обработчик события нажатия на участника.
     * @param messagesCountHandler обработчик изменения счётчика сообщений.
     */
    fun timelineEvent(
        participantClickHandler: (UUID) -> Unit,
        messagesCountHandler: (TimelineMessagesCounter) -> Unit
    ) {
        // Each call registers a new handler object that forwards the participant UUID.
        timelineComponent.setParticipantClickHandler(object : TimelineParticipantClickHandler {
            override fun onParticipantClick(participantUUID: UUID) {
                participantClickHandler(participantUUID)
            }
        })

        timelineMessagesCountEvents.dispose()
        // The previous counter subscription is disposed first so only the latest handler receives
        // counts on the main thread.
        timelineMessagesCountEvents = timelineComponent.messagesCounter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messagesCounter -> messagesCountHandler(messagesCounter) },
                { error -> Timber.e(error) }
            )
    }

    /**
     * Функция сборки UI списка.
     *
     * @param factory фабрика элементов.
     * @param task модель данных.
     */
    @WorkerThread
    abstract fun create(factory: T, task: Task): List<Item<*, *>>

    /**
     * Функция сборки UI списка с использованием сокращенной модели детализации.
     *
     * @param factory фабрика элементов.
     * @param mainDetails модель данных основной детализации.
     */
    @MainThread
    abstract fun create(factory: T, mainDetails: DocumentMainDetails): List<Item<*, *>>
}
