/*
 * Builds the rows of a document card list by merging four BehaviorSubjects (linked documents,
 * header, additional fields, timeline) with combineLatest into a SectionsHolder plus a scroll
 * position, published as items. Callers drive it through post(): Model and MainDetails messages
 * rebuild the header with the abstract create extensions, and Model also configures the timeline,
 * linked docs, additional fields and attachment components. start() pipes component streams into
 * the subjects through a lock chain: additional fields unlock attachments, and the attachment list
 * state unlocks the timeline, so timeline sections reach the list only after both have reported.
 * stop() disposes every subscription, and both calls are guarded by isStarted so repeating them
 * does nothing.
 */
package ru.gardetra.sbis.document.impl.card.items

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumSet
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.card.factory.DetailFactory
import ru.gardetra.sbis.document.impl.card.factory.EdoConfigsFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import timber.log.Timber

/**
 * Combines the document header, linked documents, additional fields, attachments and timeline
 * into the sections of the document card list.
 */
internal abstract class DocumentItemsProvider<T : DetailFactory<*, *, *>>(
    private val detailFactory: T,
    private val edoConfigsFactory: EdoConfigsFactory,
    private val timelineComponent: DocTimelineComponent,
    private val linkedDocsComponent: LinkedDocsComponent,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    attachmentViewer: AttachmentCardListViewer
) {
    /**
     * The timeline's two first-section variants differ only in hasTopMargin; every other section
     * gets neither dividers nor a top margin.
     */
    private val detailsSectionOptions =
        Options(hasDividers = false, hasTopMargin = false)
    private val attachmentsSectionOptions =
        Options(hasDividers = false, hasTopMargin = false)
    private val additionalFieldsSectionOptions =
        Options(hasDividers = false, hasTopMargin = false)
    private val timelineFirstSectionOptionsWithDivider =
        Options(hasDividers = false, hasTopMargin = true)
    private val timelineFirstSectionOptionsWithoutDivider =
        Options(hasDividers = false, hasTopMargin = false)
    /**
     * Seeding each subject with an empty list lets combineLatest emit as soon as items is
     * subscribed, without waiting for any component.
     */
    private val linkedDocsSubject: BehaviorSubject<List<Item<*, out RecyclerView.ViewHolder>>> =
        BehaviorSubject.createDefault(emptyList())
    /**
     * Disposables.disposed() is a placeholder so dispose() in stop() or in the event setters does
     * no harm before the first subscription.
     */
    private var linkedDocsEvents: Disposable = Disposables.disposed()
    private val headerSubject: BehaviorSubject<List<Item<*, out RecyclerView.ViewHolder>>> =
        BehaviorSubject.createDefault(emptyList())
    private val additionalFieldsSubject: BehaviorSubject<List<Item<*, out RecyclerView.ViewHolder>>> =
        BehaviorSubject.createDefault(emptyList())
    private var additionalFieldsEvents: Disposable = Disposables.disposed()
    private var additionalFieldsChangedEvents: Disposable = Disposables.disposed()
    private var additionalFieldsAutoValidationFails: Disposable = Disposables.disposed()
    private var timelineEvents: Disposable = Disposables.disposed()
    private var timelineMessagesCountEvents: Disposable = Disposables.disposed()
    /**
     * One attachments wrapper is reused in every combined emission; its data carries the viewer
     * and the visibility value read by the items combiner.
     */
    private val attachments = DocumentItem.Attachments(attachmentViewer, false, false).createWrapper()
    private var attachmentsEvents: Disposable = Disposables.disposed()
    /**
     * Both locks start closed (true) and are opened once, in order, by the subscriptions made in
     * start().
     */
    private val isTimelineLock = BehaviorSubject.createDefault(true)
    private val isAttachmentsLock = BehaviorSubject.createDefault(true)
    private val timelineSubject: BehaviorSubject<List<Section>> = BehaviorSubject.createDefault(emptyList())

    /**
     * Объединенный из 4 потоков [DocumentItemsProviderResult].
     */
    val items: Observable<DocumentItemsProviderResult> = Observable.combineLatest(
        linkedDocsSubject,
        headerSubject,
        additionalFieldsSubject,
        timelineSubject,
        { linkedDocs, header, additionalFields, timeline ->
            val sections = mutableListOf<Section>()
            // Linked docs go above the header, and a leading BaseDocsPlaceholder is dropped only
            // when linked docs exist. For example, linked [L1, L2] with header [placeholder, H1]
            // gives [L1, L2, H1].
            val detailsItems = when {
                linkedDocs.isEmpty() -> header
                header.isEmpty() -> linkedDocs
                header.first().data is DocumentItem.BaseDocsPlaceholder -> linkedDocs + header.subList(1, header.size)
                else -> linkedDocs + header
            }
            sections += Section(detailsItems, detailsSectionOptions)
            // scrollToPosition accumulates the item count of every appended section, so it ends as
            // the size of the whole flattened list.
            var scrollToPosition = sections.last().items.size

            if (additionalFields.isNotEmpty()) {
                sections += Section(additionalFields, additionalFieldsSectionOptions)
                // Writing this here, inside the combiner, keeps the offset of the first additional
                // field in step with the list that was last built.
                additionalFieldsStartIndex = scrollToPosition
                scrollToPosition += additionalFields.size
            }

            // The attachments section, a single row, is shown only while the header has items.
            val attachmentsShow = header.isNotEmpty()
            if (attachmentsShow) {
                val attachmentItems = listOf<Item<*, out RecyclerView.ViewHolder>>(attachments)
                sections += Section(attachmentItems, attachmentsSectionOptions)
                scrollToPosition += 1
            }

            // A null visibility counts as false.
            val attachmentsGone = attachments.data.attachmentsVisibility.get() ?: false
            val isOneSectionPlaceholder = attachmentsGone

            var hasSubSection = false

            val firstTimeline = timeline.firstOrNull()
            // The whole timeline is skipped when its first section is empty, even if later
            // sections have items. The first section is rebuilt with the chosen options, and the
            // others are appended unchanged.
            if (timeline.isNotEmpty() && firstTimeline != null && firstTimeline.items.isNotEmpty()) {
                hasSubSection = true
                sections += Section(
                    firstTimeline.items,
                    options = if (isOneSectionPlaceholder) timelineFirstSectionOptionsWithoutDivider
                    else timelineFirstSectionOptionsWithDivider
                )
                scrollToPosition += firstTimeline.items.size
                for (i in 1 until timeline.size) {
                    sections += timeline[i]
                    scrollToPosition += timeline[i].items.size
                }
            }
            // The placeholder is hidden only when no timeline section was added and attachment
            // visibility is true.
            val showPlaceholder = hasSubSection || !isOneSectionPlaceholder
            val sectionsHolder = SectionsHolder(sections, placeholderIsVisible = showPlaceholder)

            // Scroll only once to the last message after it has been sent
            val resultScrollPosition = if (isScrollToLastMessageItem) {
                isScrollToLastMessageItem = false
                scrollToPosition - 1
            } else {
                0
            }

            DocumentItemsProviderResult(
                sections = Sections(sectionsHolder),
                messagePositionToScroll = resultScrollPosition
            )
        }
    )

    /**
     * These fields are declared after items, but the combiner only runs on subscription, after
     * construction, so they are already initialised when it reads them.
     */
    private var isScrollToLastMessageItem = false
    private var isStarted = false
    /**
     * Offset of the additional fields in the flattened list, written by the items combiner.
     */
    private var additionalFieldsStartIndex = 0
    /**
     * Three states: null means not reset yet, false means ready to configure, and true means
     * catalog params are applied.
     */
    private var attachmentsIsConfigured: Boolean? = null

    /**
     * Создание элементов ui из [DocumentMainDetails] с помощью фабрики [T]
     *
     * @receiver DetailFactory that describes how to build the concrete ui elements
     * @param data MainDetails to be used to build the ui elements
     * @return ui elements
     */
    @MainThread
    abstract fun T.create(data: DocumentMainDetails): List<Item<*, out RecyclerView.ViewHolder>>

    /**
     * Создание элементов ui из [Task] с помощью фабрики [T]
     *
     * @receiver DetailFactory that describes how to build the concrete ui elements
     * @param data Task to be used to build the ui elements
     * @return ui elements
     */
    @WorkerThread
    abstract fun T.create(data: Task): List<Item<*, out RecyclerView.ViewHolder>>

    /**
     * Initialize callbacks for additional fields validation result
     *
     * @param fieldsValueChangedHandler called when the users change the additional fields values
     * @param autoValidationFailsHandler receives the list position of the invalid additional field
     */
    fun additionalFieldsEvent(
        fieldsValueChangedHandler: () -> Unit,
        autoValidationFailsHandler: (Int) -> Unit
    ) {
        // Disposing the previous subscriptions first means a repeat call replaces the handlers
        // instead of adding to them.
        additionalFieldsChangedEvents.dispose()
        additionalFieldsAutoValidationFails.dispose()

        additionalFieldsChangedEvents = additionalFieldsComponent.fieldValueChangedEvents.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fieldsValueChangedHandler() }, { t -> Timber.e(t) })

        additionalFieldsAutoValidationFails = additionalFieldsComponent.autoValidationFails.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The field is looked up in the current additional-fields list and shifted by
                    // its section offset. With the section starting at 3 and the field at 1, the
                    // handler receives 4. A field not in the list gives -1 and no call.
                    val itemPos = additionalFieldsSubject.value?.indexOf(it.itemToScroll) ?: return@subscribe
                    if (itemPos != -1) autoValidationFailsHandler(additionalFieldsStartIndex + itemPos)
                },
                { t -> Timber.e(t) }
            )
    }

    /**
     * Subscribes [messagesCounterUpdateHandler] to the timeline messages counters
     */
    fun timelineEvent(messagesCounterUpdateHandler: (messagesCounters: DocTimelineMessagesCounters) -> Unit) {
        // A repeat call replaces the previous counter subscription.
        timelineMessagesCountEvents.dispose()
        timelineMessagesCountEvents = timelineComponent.messagesCounters.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messagesCounterUpdateHandler(it) }, { t -> Timber.e(t) })
    }

    /**
     * Get the filled additional fields
     *
     * @param successHandler callback for the filled additional fields
     * @param errorHandler callback for the errors
     */
    @SuppressLint("CheckResult")
    fun getAdditionalFieldsModels(
        successHandler: (AdditionalItemsModels?) -> Unit,
        errorHandler: (Throwable) -> Unit
    ) {
        // runBlocking on the io scheduler turns the suspend getModels call into a Single. The
        // Disposable is not kept, so stop() does not cancel a pending request.
        Single.fromCallable {
            runBlocking { additionalFieldsComponent.getModels() }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A ValidationFail result reaches neither handler.
                when (it) {
                    is AdditionalFieldsGetModelsResult.Success -> successHandler(it.models)
                    is AdditionalFieldsGetModelsResult.ValidationFail -> return@subscribe
                }
            }, errorHandler)
    }

    /**
     * Provides a public way to interact with the internal API through messages.
     *
     * @param message Provider input message
     */
    fun post(message: DocumentItemsProviderMessage) {
        // Dispatches each message kind. Only Model and MainDetails touch the header stream.
        when (message) {
            is DocumentItemsProviderMessage.MessageSent -> isScrollToLastMessageItem = true
            is DocumentItemsProviderMessage.Model -> {
                // onError ends headerSubject, and a BehaviorSubject ignores later onNext calls
                // after that. items then fails too, and later header messages have no effect.
                try {
                    headerSubject.onNext(detailFactory.create(message.document))
                } catch (t: Throwable) {
                    headerSubject.onError(t)
                }
                // Each part of the config that is null leaves the matching component with its
                // previous config.
                val edoConfig = edoConfigsFactory.create(message.document)
                edoConfig.timeline?.let(timelineComponent::setConfig)
                edoConfig.linkedDocs?.let(linkedDocsComponent::setConfig)
                edoConfig.additionalFields?.also {
                    additionalFieldsComponent.setConfig(it.componentConfig)
                    additionalFieldsComponent.setMode(it.mode)
                    additionalFieldsComponent.setModels(it.createUIModels)
                }
                edoConfig.attachments?.also {
                    // Catalog params are applied only if TryToResetAttachmentsIsConfigured came
                    // first. Since the flag then becomes true and a reset only acts on null, this
                    // happens at most once per provider.
                    if (attachmentsIsConfigured == false) {
                        attachments.data.attachmentCardListViewer.setCatalogParams(it.documentParams)
                        attachmentsIsConfigured = true
                    }
                }
                val attachmentsActions = attachments.data.attachmentCardListViewer
                // Starting from all action types, entries are removed according to the document,
                // and what is left is passed as the allowed actions. Without edit permission,
                // RENAME and DELETE go. A type containing "Отчет" (ignoring case) drops
                // VIEW_REDACTIONS and VIEW_ACCESS_RIGHTS, and "Приказ" drops SIGN. This is
                // recomputed on every Model message.
                val docDisallowedActions = EnumSet.allOf(AttachmentActionType::class.java)
                val documentType = message.document.document.document.type
                val documentPermissions = message.document.document.document.permissions
                if (documentPermissions == null || !documentPermissions.canEdit) {
                    docDisallowedActions.remove(AttachmentActionType.RENAME)
                    docDisallowedActions.remove(AttachmentActionType.DELETE)
                }
                if (documentType.contains("Отчет", true)) {
                    docDisallowedActions.remove(AttachmentActionType.VIEW_REDACTIONS)
                    docDisallowedActions.remove(AttachmentActionType.VIEW_ACCESS_RIGHTS)
                }
                if (documentType.contains("Приказ", true)) {
                    docDisallowedActions.remove(AttachmentActionType.SIGN)
                }
                attachmentsActions.setAllowedActions(docDisallowedActions)
            }
            is DocumentItemsProviderMessage.MainDetails ->
                try {
                    headerSubject.onNext(detailFactory.create(message.mainDetails))
                } catch (t: Throwable) {
                    headerSubject.onError(t)
                }
            is DocumentItemsProviderMessage.AttachmentsToAndroidComponent -> {
                attachments.data.attachmentCardListViewer.attachToAndroidComponent(message.androidComponent)
            }
            is DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured -> {
                // Only the initial null is turned into false, so a reset after configuration
                // cannot trigger a second setCatalogParams.
                if (attachmentsIsConfigured == null) {
                    attachmentsIsConfigured = false
                }
            }
            is DocumentItemsProviderMessage.StartAddAttachmentProcess -> {
                attachments.data.attachmentCardListViewer.startAddAttachmentProcess()
            }
            is DocumentItemsProviderMessage.Refresh -> {
                // The attachment refresh runs only when the message carries attachments, and the
                // timeline refresh only when its flag is set.
                message.attachments?.let { attachments.data.attachmentCardListViewer.refresh(it) }
                if (message.timeline) timelineComponent.refresh()
            }
        }
    }

    fun start() {
        // A second start() without a stop() returns early, so subscriptions are never doubled.
        if (isStarted) return
        isStarted = true

        // Linked doc items pass straight into their subject.
        linkedDocsEvents = linkedDocsComponent.observableItems.subscribe(
            { linkedDocsSubject.onNext(it) },
            { t -> Timber.e(t) }
        )

        // The first value is skipped. The next one feeds the subject and opens the attachments
        // lock once.
        additionalFieldsEvents = additionalFieldsComponent.items.asObservable().skip(1).subscribe(
            {
                additionalFieldsSubject.onNext(it)
                if (isAttachmentsLock.value == true) isAttachmentsLock.onNext(false)
            },
            { t -> Timber.e(t) }
        )
        // While the attachments lock is closed, list states are ignored. After it opens, each
        // state sets attachment visibility, and the first one opens the timeline lock. A
        // visibility change alone does not re-emit items; the combiner reads it on the next
        // emission of one of its four subjects.
        attachmentsEvents = Observable.combineLatest(
            isAttachmentsLock,
            attachments.data.attachmentCardListViewer.attachmentListStateEvents(),
            { isLock, fileListState ->
                if (!isLock) {
                    attachments.data.attachmentsVisibility.set(fileListState.isNotEmpty())
                    if (isTimelineLock.value == true) isTimelineLock.onNext(false)
                }
            }
        ).subscribe({ }, { t -> Timber.e(t) })
        // Timeline sections are held back until the timeline lock opens. combineLatest then pushes
        // the latest sections at once, and every later update after that.
        timelineEvents = Observable.combineLatest(
            isTimelineLock,
            timelineComponent.sections.asObservable(),
            { isLock, sections -> if (!isLock) timelineSubject.onNext(sections) }
        ).subscribe({ }, { t -> Timber.e(t) })
    }

    /**
     * This also disposes the handler subscriptions made by additionalFieldsEvent and
     * timelineEvent, so they must be registered again after a restart. Subject values and opened
     * locks survive stop(), so a restarted provider does not wait on the locks again.
     */
    fun stop() {
        if (!isStarted) return
        isStarted = false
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
        timelineEvents.dispose()
        timelineEvents = Disposables.disposed()
        timelineMessagesCountEvents.dispose()
        timelineMessagesCountEvents = Disposables.disposed()
    }
}
