/*
 * Turns pages of "my documents" results into list sections of document cards for the registry
 * screen. map flattens every result's documents into one single-item Section per document, and
 * toViewModel builds each card's MyDocVM. That model holds the date, period, state icon, text
 * colours, comments, amount, stamps and up to three additional-info slots. Click lambdas stored in
 * the item options, the stamp listener and the passage button call openDocDetails or openPassage.
 * These wrap the Document into DocData and invoke the injected commands. makeUrlForSpecificDocs
 * decides when the details screen receives a link to open instead of only the uuid.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.mapper

import androidx.annotation.AttrRes
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocDetailsCommand
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocPassageCommand
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.AdditionalDocInfoVM
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.MyDocVM
import ru.gardetra.sbis.my_documents.utils.ValuesFormatter
import ru.gardetra.sbis.my_documents.utils.formatDatePeriod
import ru.gardetra.sbis.my_documents.utils.formatForRegistry
import ru.gardetra.sbis.my_documents.utils.getDurationBetween
import ru.gardetra.sbis.my_documents.utils.isValid
import ru.gardetra.sbis.my_documents.utils.isSupported
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementInfo
import ru.gardetra.sbis.mydoc.generated.AdditionalItem
import ru.gardetra.sbis.mydoc.generated.Duration
import ru.gardetra.sbis.mydoc.generated.ListResultOfMyDocumentListMetadata
import ru.gardetra.sbis.mydoc.generated.MyDocument
import ru.gardetra.sbis.mydoc.generated.MyDocumentState

/**
 * Маппер для перехода из списка моделей данных в настоящий [ListData].
 *
 * @property resourceProvider провайдер ресурсов. используется для перевода дат и длительностей в необходимый формат.
 * @property valuesFormatter форматтер для значений типа дата и сумма.
 * @property openDocPassageCommand команда открытия прохождения документа
 * @property openDocDetailsCommand команда открытия досье документа
 */
class MyDocsListMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val valuesFormatter: ValuesFormatter,
        private val openDocPassageCommand: OpenDocPassageCommand,
        private val openDocDetailsCommand: OpenDocDetailsCommand,
        private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper
) : Mapper {

    /**
     * One handler per mapper instance, shared by every passage-button click listener this mapper
     * creates, so any debouncing it applies spans all cards it produced, not one card.
     */
    private val debounceHandler: DebounceActionHandler = DebounceActionHandler()

    /**
     * Публичный метод для маппинга списка моделей данных к [ListData].
     * Каждый модель списка преобразуется в визуальную модель и заполняет конкретную секцию.
     *
     * @see ListResultOfMyDocumentListMetadata.toListData
     */
    override fun map(list: List<DocsListResultModel>): ListData {
        // Results are processed in list order and their sections concatenated, so earlier pages
        // stay above later ones; an empty input list yields Sections over an empty list.
        val sections = list.map { it.list.toListData() }.flatten()
        return Sections(sections)
    }

    /**
     * Маппинг для модели данных к [ListData].
     *
     * @return список секций, по одной на каждый [MyDocVM].
     */
    private fun ListResultOfMyDocumentListMetadata.toListData(): List<Section> {
        // A single Options instance is reused by every section of this result, all with span
        // SpanBig and no dividers.
        val options = Options(false, span = SpanBig, hasDividers = false)
        // Each document becomes its own section with exactly one item, so a result with three
        // documents gives three sections.
        return result.map { myDocument ->
            val model = myDocument.toViewModel()
            // The card's click action lives in the item options; its lambda captures myDocument
            // and model, and the url and statement info are computed when the card is tapped, not
            // while mapping.
            Section(
                    listOf(
                            BindingItem(
                                    model,
                                    R.layout.my_documents_list_item_doc_card,
                                    model,
                                    ItemOptions(
                                            {
                                                // Same call as the stamp click below, so tapping the
                                                // card or any of its stamps opens the same details
                                                // screen with the same DocData.
                                                openDocDetails(
                                                        myDocument.document.doc,
                                                        model.docName,
                                                        makeUrlForSpecificDocs(myDocument),
                                                        myDocument.getStatementInfo()
                                                )
                                            },
                                            customBackground = true
                                    )
                            )
                    ),
                    options
            )
        }
    }

    /**
     * Получить информацию об экземпляре лоя навигации на экран заявления.
     */
    private fun MyDocument.getStatementInfo(): StatementInfo? {
        // StatementInfo is produced only when applicationType maps to a statement type; otherwise
        // null is passed on, and the second constructor argument is always null here.
        return applicationType.mapToStatementType()?.let { StatementInfo(it, null) }
    }

    /**
     * Проверить наличие дополнительных полей у документа.
     */
    private fun hasAdditionalFields(document: RpDocument): Boolean = document.additionalFields != null

    /**
     * Событие нажатия на карточку документа.
     */
    private fun openDocDetails(document: Document,
                               docTitle: String?,
                               urlToOpenDetails: String? = null,
                               statementInfo: StatementInfo?) =
            openDocDetailsCommand(
                    DocData(
                            documentUuid = document.uuid,
                            documentType = document.type,
                            urlToOpenDetails = urlToOpenDetails,
                            docTitle = docTitle,
                            activeEventGuid = document.activeEvent,
                            presetStatementInfo = statementInfo
                    )
            )

    /**
     * Событие нажатия на кнопку прохождения документа.
     */
    private fun openPassage(document: Document,
                               docTitle: String?,
                               statementInfo: StatementInfo?) =
            openDocPassageCommand(
                    DocData(
                            documentUuid = document.uuid,
                            documentType = document.type,
                            docTitle = docTitle,
                            activeEventGuid = document.activeEvent,
                            presetStatementInfo = statementInfo
                    )
            )

    /**
     * Маппинг для модели данных к визуальной модели в рамках одной карточки документа.
     */
    @Suppress("LongMethod")
    private fun MyDocument.toViewModel(): MyDocVM {
        // Local copy of the receiver's document property; doc is its inner Document, whose type,
        // uuid, date and activeEvent drive most fields below.
        val document = document
        val doc = document.doc
        val docState = state
        // first is the icon string resource, second the colour attribute, both from
        // getDocStateIcon.
        val docStateData = docState.getDocStateIcon()

        // Files flagged dummyRequired are dropped; the rest are mapped in their original order
        // into stamp models.
        val stampsData = document.files.mapNotNull { info ->
            if (info.dummyRequired.not()) {
                attachmentRegisterModelMapper.map(info)
            } else {
                null
            }
        }

        // Only the first three additional items fill the three slots; with two items, addInfo3
        // stays null and becomes an empty AdditionalDocInfoVM below.
        val addInfo1 = if (additionalData.size > 0) additionalData.getAddInfo(0) else null
        val addInfo2 = if (additionalData.size > 1) additionalData.getAddInfo(1) else null
        val addInfo3 = if (additionalData.size > 2) additionalData.getAddInfo(2) else null

        // При пустом комментарии подставляется должность или подпись для заявления, первая буква делается заглавной
        val docComment = comment.ifEmpty {
            // The first MyDocumentsType whose docType equals doc.type is chosen; if none matches,
            // the let is skipped and orEmpty makes the comment an empty string, which stays empty
            // after capitalisation.
            MyDocumentsType.values()
                    .firstOrNull { type ->
                        type.docType == doc.type
                    }
                    ?.let {
                        if (doc.type != MyDocumentsType.APPLICATION.docType) {
                            position
                        } else {
                            resourceProvider.getString(R.string.my_documents_create_application)
                        }
                    }.orEmpty()
        }.replaceFirstChar { it.uppercase() }

        // Looks up the record among activeEvents whose event uuid equals doc.activeEvent; without
        // a match the document counts as having nothing pending.
        val activeEventRecord = document.activeEvents.firstOrNull { it.event.uuid == document.doc.activeEvent }
        // Example: a record is found but its fixation is null, so hasNoPendingEvent is false and
        // the date is drawn with the primary colour.
        val hasNoPendingEvent = activeEventRecord == null || activeEventRecord.event.fixation != null

        // When doc.date is null, the current date formatted the same way is shown instead.
        return MyDocVM(
                docDate = doc.date
                        ?.formatForRegistry(resourceProvider)
                        ?: Date().formatForRegistry(resourceProvider),
                docDateColor = getDocDateColor(hasNoPendingEvent),
                docPeriod = formatDocPeriod(dateStart, dateEnd, doc.type, duration),
                docType = doc.type,
                docState = docState,
                stateIconRes = docStateData.first,
                stateIconColor = docStateData.second,
                docName = docName,
                previousComment = phaseComment,
                previousCommentColor = getPassageDataColor(doc.commentColor),
                phaseComment = docComment,
                uuid = doc.uuid,
                sum = amount.formatMoneyValue(),
                stamps = stampsData,
                stampItemClickListener = object: AttachmentsActionListener {
                    // The position is ignored: any stamp opens the document details exactly like
                    // tapping the card.
                    override fun onAttachmentClick(position: Int) {
                        openDocDetails(doc, docName, makeUrlForSpecificDocs(), getStatementInfo())
                    }

                    // Only single-stamp clicks are handled for these cards; the more and delete
                    // callbacks do nothing.
                    override fun onMoreAttachmentsClick(position: Int) {}

                    override fun onDeleteAttachmentClick(position: Int) {}
                },
                passageButtonModel = SbisButtonModel(
                        titleField = SbisButtonTitle(
                                title = phaseName.orEmpty()
                        ),
                        clickListener = {
                            debounceHandler.handle {
                                // Goes through the shared debounceHandler; the button title is
                                // phaseName, or an empty string when it is null.
                                openPassage(doc, docName, getStatementInfo())
                            }
                        }
                ),

                addInfoVm1 = addInfo1
                        ?: AdditionalDocInfoVM(),
                addInfoVm2 = addInfo2
                        ?: AdditionalDocInfoVM(),
                addInfoVm3 = addInfo3
                        ?: AdditionalDocInfoVM(),
                addInfoDotsVisibility = additionalData.size > DOTS_VISIBILITY_INFO_COUNT
        )
    }

    /**
     * Обработать дополнительную информация на карточке.
     */
    private fun List<AdditionalItem>.getAddInfo(index: Int) =
            AdditionalDocInfoVM(get(index).key, get(index).value)

    /**
     * Получить иконку состояния документа.
     */
    @Suppress("TestOnlyProblems")
    private fun MyDocumentState.getDocStateIcon(): Pair<Int, Int> =
        when (this) {
            // The when is an expression over every state, so a new MyDocumentState value fails to
            // compile until it gets an icon and colour pair here.
            MyDocumentState.COMPLETED_POSITIVE ->
                RDesign.string.design_mobile_icon_successful to RDesign.attr.successIconColor

            MyDocumentState.COMPLETED_NEGATIVE ->
                RDesign.string.design_mobile_icon_negative to RDesign.attr.dangerIconColor

            // Both execution states share the same icon and unaccented colour, so the card does
            // not show whose turn it is.
            MyDocumentState.EXECUTION_ON_ME,
            MyDocumentState.EXECUTION_OTHER ->
                RDesign.string.design_mobile_icon_execute to RDesign.attr.unaccentedIconColor

            MyDocumentState.NOT_STARTED ->
                RDesign.string.design_mobile_icon_file_format_default to RDesign.attr.unaccentedIconColor
        }

    /**
     * Получить цвет текста для даты документа.
     */
    @AttrRes
    private fun getDocDateColor(hasNoPendingEvent: Boolean): Int {
        // Dimmed when nothing is pending, primary colour when an active event still lacks a
        // fixation.
        return if (hasNoPendingEvent) {
            RDesign.attr.unaccentedTextColor
        } else {
            RDesign.attr.primaryTextColor
        }
    }

    /**
     * Получить цвет текста для данных о подписи и комментария.
     */
    private fun getPassageDataColor(commentColor: CommentColor): Int {
        // Exhaustive over CommentColor: grey comments are unaccented, red ones use the danger
        // colour.
        return when(commentColor) {
            CommentColor.GREY -> RDesign.attr.unaccentedTextColor
            CommentColor.RED -> RDesign.attr.dangerTextColor
        }
    }

    /**
     * Форматирование длительности документа.
     */
    private fun formatDocPeriod(start: Date?, end: Date?, docType: String?, duration: Duration?): String {
        // Duration priority: a non-null valid server duration, else one computed from start to
        // end, else zero. Example: invalid duration with both dates set gives
        // start.getDurationBetween(end).
        val formattedDuration = if (duration != null && duration.isValid()) {
            duration
        } else if (end != null && start != null) {
            start.getDurationBetween(end)
        } else {
            // Reached only when a date is missing, and then the result below is an empty string,
            // so this zero duration is never formatted.
            Duration(0, 0, 0, 0, 0)
        }
        // Without both dates no period is shown at all, whatever the duration.
        return if (start != null && end != null) {
            // shouldCountWeekend is true only for time-off, truancy and downtime documents, per
            // hasDayPrefix.
            resourceProvider.formatDatePeriod(
                    start = start,
                    end = end,
                    duration = formattedDuration,
                    shouldCountWeekend = docType.hasDayPrefix()
            )
        } else {
            ""
        }
    }

    /**
     * Проверить, является ли тип документа отгулом, прогулом или простоем.
     */
    private fun String?.hasDayPrefix() =
        this == DOC_TYPE_TIME_OFF || this == DOC_TYPE_TRUNACY || this == DOC_TYPE_DOWN_TIME

    /**
     * Форматирование суммы.
     */
    private fun Double?.formatMoneyValue(): String? =
            if (this != 0.0) {
                // Only exactly 0.0 yields null; a null amount passes the check because null !=
                // 0.0, and reaches the formatter as null.
                valuesFormatter.formatMoneyWithFraction(
                        amount = this
                )
            } else null

    /**
     * Получить ссылку для открытия документа по ссылке, если это требуется для его типа.
     */
    private fun MyDocument.makeUrlForSpecificDocs(): String? {
        // Uses the document's inner Document, so the type, state and uuid tested below are the
        // same ones sent in DocData.
        val doc = document.doc
        // && binds tighter than ||, giving three alternatives: an application with no
        // applicationType, any applicationType that isSupported reports false, or a draft time-off
        // document whose passage can be executed.
        return when {
            // Example: a time-off draft with canExecutePassage false and no applicationType
            // matches none of the cases, so null is returned and details open without a link.
            doc.type == MyDocumentsType.APPLICATION.docType && applicationType == null
                    || applicationType?.isSupported() == false
                    || doc.type == DOC_TYPE_TIME_OFF
                    && doc.docState == DocState.DRAFT
                    && document.canExecutePassage ->
                CommonUtils.createLinkByUuid("/opendoc.html?guid=", doc.uuid.toString())
            else -> null
        }
    }
}

/**
 * Compared with doc.type by hasDayPrefix, which decides whether weekends are counted in the
 * period.
 */
private const val DOC_TYPE_DOWN_TIME = "Простой"

/**
 * Used by hasDayPrefix and by makeUrlForSpecificDocs, where draft time-off documents that can
 * execute passage open by link.
 */
private const val DOC_TYPE_TIME_OFF = "Отгул"

/**
 * Compared only by hasDayPrefix; the spelling must match the type string exactly, since the check
 * is plain equality.
 */
private const val DOC_TYPE_TRUNACY = "Прогул"

/**
 * Matches the three info slots: the dots indicator appears only when there are more than three
 * additional items, for example four.
 */
private const val DOTS_VISIBILITY_INFO_COUNT = 3
