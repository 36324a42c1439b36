/*
 * Builds the list items shown in the header of a regular, non-printing document card.
 * createDocumentDetailHeader first turns the arguments into a DetailHeader.NonPrintingForm. A
 * MainDetailsArgs gives an Initial form that holds only the ready main details. A DataArgs gives a
 * Regular form built from the task. createHeader then reads that form and appends items in a fixed
 * order: base documents, deletion mark, milestones, author, regulation, contractor, comment, sum,
 * description and specific info. The local flag deletionMarkPassed makes the deletion mark appear
 * at most once, either as its own item or as a flag on the first milestone header or author item.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.util.Date
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.faces.formatFaceName
import ru.gardetra.sbis.document.faces.toPhotoData
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.DocumentState

/**
 * Фабрика контента заголовка карточки обычного Сбис документа.
 *
 * @property dueDate            шаблон строки обозначения срока выполнения.
 * @property spacing            ширина отступа.
 * @property richTextConverter  экземпляр [TextConverter] для конвертации текста описания в текст документа.
 */
internal class RegularDetailFactory @JvmOverloads constructor(
    private val dueDate: String,
    @Px spacing: Int,
    @Px private val documentAuthorImageSize: Int,
    private val richTextConverter: TextConverter,
    @ColorInt private val confirmStateIconColor: Int,
    @ColorInt private val declineStateIconColor: Int
) : DetailFactory<RegularDetailFactory.DataArgs, RegularDetailFactory.MainDetailsArgs, DetailHeader.NonPrintingForm>(
    spacing
) {
    /**
     * Конструктор для инициализации фабрики с помощью [Context].
     *
     * @param context           контекст.
     * @param richTextConverter экземпляр [TextConverter] для конвертации текста описания в текст документа.
     * @param spacing           ширина отступа.
     *
     * @see [TextConverter]
     */
    @JvmOverloads
    constructor(context: Context, richTextConverter: TextConverter, @Px spacing: Int) : this(
        dueDate = context.getString(R.string.document_impl_term),
        spacing = spacing,
        documentAuthorImageSize = context.resources.getDimensionPixelSize(R.dimen.document_impl_item_responsible_photo_size),
        richTextConverter = richTextConverter,
        confirmStateIconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.successIconColor),
        declineStateIconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerIconColor)
    )

    /**
     * Dates in the current year use DATE_WITHOUT_YEAR, and all other dates use the short-year
     * template with points. This is used for both the term and the regulation creation date.
     */
    private fun Date.formatToString(): String = DateFormatUtils.format(
        this,
        if (BaseDateUtils.isThisYear(this)) DateFormatTemplate.DATE_WITHOUT_YEAR
        else DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
    )

    /**
     * Any Args subtype other than these two throws IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.NonPrintingForm = when (args) {
        is MainDetailsArgs -> DetailHeader.NonPrintingForm.Initial(args.mainDetails)
        is DataArgs -> {
            // Main details are rebuilt from the task, and taskBlock4 of msInfo becomes the
            // specific info.
            DetailHeader.NonPrintingForm.Regular(
                mainDetails = DocumentMainDetailsFactory.create(args.data),
                headerFaces = args.data.headerFaces,
                commentData = args.data.commentOnPassage,
                descriptionJson = args.data.taskDescriptionJson,
                specificInfo = args.data.msInfo.taskBlock4
            )
        }
        else -> throw IllegalArgumentException("args")
    }

    override fun createHeader(form: DetailHeader.NonPrintingForm): List<Item<*, RecyclerView.ViewHolder>> {
        val result = mutableListOf<Item<*, RecyclerView.ViewHolder>>()

        val mainDetails = form.mainDetails
        val headerFaces: List<Face>?
        val commentOnPassage: String
        val commentData: TaskCommentData?
        val description: String?
        val specificInfo: String
        // The Initial form has no faces, comment data or description, so those stay null and
        // specific info is empty. Its comment text comes from the main details, while the Regular
        // form takes it from commentData.
        when (form) {
            is DetailHeader.NonPrintingForm.Initial -> {
                headerFaces = null
                commentOnPassage = mainDetails.commentOnPassage
                commentData = null
                description = null
                specificInfo = ""
            }
            is DetailHeader.NonPrintingForm.Regular -> {
                headerFaces = form.headerFaces
                commentData = form.commentData
                commentOnPassage = commentData.comment
                description = form.descriptionJson
                specificInfo = form.specificInfo
            }
        }

        val isDeleted = mainDetails.isDeleted
        val milestoneNames = mainDetails.milestoneNames

        val term = mainDetails.term

        // This becomes true once the deletion mark has been emitted, as an item or as a
        // hasDeletionMark flag. Every later check reads it, so the mark is never shown twice.
        var deletionMarkPassed = false

        // The local value shadows the template field. The formatted term is inserted into
        // this.dueDate, and the result is empty when the term is null.
        val dueDate = term?.let { term -> String.format(this.dueDate, term.formatToString()) }.orEmpty()

        if (mainDetails.hasBaseDocs) {
            result.add(DocumentItem.BaseDocsPlaceholder.createWrapper())
        }

        // When there are milestones, a term and a deleted document, a standalone mark goes first.
        // The milestone header then gets hasDeletionMark false. If there is no term, the header
        // carries the flag instead.
        if (milestoneNames.isNotEmpty() && term != null && isDeleted) {
            result.add(DocumentItem.DeletionMark.createWrapper())
            deletionMarkPassed = true
        }

        // This records whether a milestone header or author line was added. If neither was added
        // and a term exists, a nameless fallback header shows the due date.
        var statusesReceived = false

        // The first name becomes the header with the due date, and the rest become plain Milestone
        // items. For example, three names give one header plus Milestone items for indices 1 and
        // 2.
        if (milestoneNames.isNotEmpty()) {
            result.add(
                DocumentItem.MilestoneHeader(
                    name = milestoneNames.first(),
                    dueDate = dueDate,
                    hasDeletionMark = !deletionMarkPassed && isDeleted,
                    hasBaseDocs = mainDetails.hasBaseDocs
                ).createWrapper()
            )
            deletionMarkPassed = true
            statusesReceived = true

            for (index in 1 until milestoneNames.size) {
                result.add(
                    DocumentItem.Milestone(name = milestoneNames[index]).createWrapper()
                )
            }
        }

        // The responsible face appears as the author only when its uuid is not among headerFaces.
        // In the Initial form headerFaces is null, so isMilestoneOwner is false and the author is
        // shown.
        mainDetails.responsibleFace?.let { face ->
            val isMilestoneOwner = headerFaces?.any { it.uuid == face.uuid } ?: false
            if (!isMilestoneOwner) {
                // This standalone mark can only apply without milestones, because with milestones
                // deletionMarkPassed is already true.
                if (!deletionMarkPassed && milestoneNames.isEmpty() && term != null && isDeleted) {
                    result.add(DocumentItem.DeletionMark.createWrapper())
                    deletionMarkPassed = true
                }
                result.add(
                    DocumentItem.Author(
                        value = face.formatFaceName(PersonNameTemplate.SURNAME_NAME),
                        icon = face.toPhotoData(documentAuthorImageSize),
                        dueDate = if (milestoneNames.isEmpty()) dueDate else "",
                        hasDeletionMark = !deletionMarkPassed && isDeleted
                    ).createWrapper()
                )
                deletionMarkPassed = true
                statusesReceived = true
            }
        }

        // An example is a task with a term but no milestones, whose responsible face is null or is
        // among the header faces.
        if (!statusesReceived && term != null) {
            result.add(
                DocumentItem.MilestoneHeader(
                    name = "",
                    dueDate = dueDate,
                    hasDeletionMark = !deletionMarkPassed && isDeleted,
                    hasBaseDocs = mainDetails.hasBaseDocs
                ).createWrapper()
            )
            deletionMarkPassed = true
        }

        // A deleted document with no term and none of the items above still gets a standalone mark
        // here.
        if (!deletionMarkPassed && isDeleted) {
            result.add(DocumentItem.DeletionMark.createWrapper())
        }

        // CONFIRM gives the success icon and confirm color, and DECLINE gives the unsuccess icon
        // and decline color. Any other state leaves an empty icon character and color 0.
        val regulationName = mainDetails.regulationName
        if (regulationName.isNotEmpty()) {
            var iconCharacter = ""
            var iconColor = 0
            when (mainDetails.documentState) {
                DocumentState.CONFIRM -> {
                    iconCharacter = SbisMobileIcon.Icon.smi_Successful.character.toString()
                    iconColor = confirmStateIconColor
                }
                DocumentState.DECLINE -> {
                    iconCharacter = SbisMobileIcon.Icon.smi_UnsuccessBig.character.toString()
                    iconColor = declineStateIconColor
                }
                else -> { /* no action. */ }
            }
            result.add(
                DocumentItem.Regulation(
                    value = regulationName,
                    date = mainDetails.creationDate?.formatToString().orEmpty(),
                    stateIconCharacter = iconCharacter,
                    stateIconColor = iconColor,
                    isImportant = mainDetails.isImportant
                ).createWrapper()
            )
        }

        if (mainDetails.contractor.isNotEmpty()) {
            result.add(
                DocumentItem.Contractor(value = mainDetails.contractor).createWrapper()
            )
        }

        // Both the comment text and commentData are passed on; commentData is null for the Initial
        // form.
        addCommentOnPassageItem(result, commentOnPassage, commentData)

        // RoundingMode.DOWN truncates toward zero, so 1234.99 shows as "1234" and -5.7 shows as
        // "-5".
        mainDetails.sum?.let { bigDecimal ->
            result.add(
                DocumentItem.Money(
                    value = bigDecimal
                    .setScale(0, RoundingMode.DOWN)
                    .toString()
                ).createWrapper()
            )
        }

        // The converted description JSON is used when it is not empty. Otherwise the code falls
        // back to mainDetails.taskDescription. If both are empty, desc is null and no Description
        // item is added.
        val desc = description?.let(richTextConverter::convert)?.takeIf { it.isNotEmpty() }
            ?: mainDetails.taskDescription.takeIf { it.isNotEmpty() }
        val hasSpecificInfo = specificInfo.isNotEmpty()

        // hasMsInfo tells the Description item whether a SpecificInfo item follows it.
        if (desc != null) {
            result.add(
                DocumentItem.Description(
                    description = desc,
                    hasMsInfo = hasSpecificInfo
                ).createWrapper()
            )
        }
        if (hasSpecificInfo) {
            result.add(
                DocumentItem.SpecificInfo(specificInfo = specificInfo).createWrapper()
            )
        }

        return result
    }

    /**
     * Класс аргументов для создания контента заголовка документа из [Task].
     *
     * @see DetailFactory.DataArgs
     */
    class DataArgs(task: Task) : DetailFactory.DataArgs(task)

    /**
     * Класс аргументов для создания контента заголовка документа из [DocumentMainDetails].
     *
     * @see DetailFactory.MainDetailsArgs
     */
    class MainDetailsArgs(details: DocumentMainDetails) : DetailFactory.MainDetailsArgs(details)
}
