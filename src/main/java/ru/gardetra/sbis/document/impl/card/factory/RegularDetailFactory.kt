/*
 * Builds the RecyclerView items for a document's detail block from either a full Task or bare main
 * details. createDocumentDetailHeader first turns the Args into a NonPrintingForm header;
 * createHeader then reads that header and appends rows in a fixed order: base-docs placeholder,
 * then deletion mark, milestones, author and term, then regulation, contractor, comment, sum,
 * description and specific info. The local flag isMileStoneRowShown tracks whether a leading row
 * already exists. Because of it, the deletion mark appears at most once, either as its own item or
 * as a flag on the first milestone, author or term row.
 */
package ru.gardetra.sbis.document.impl.card.factory

import android.content.Context
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.util.Date
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.card.items.DocumentItem
import ru.gardetra.sbis.document.impl.utils.RichTextContent
import ru.gardetra.sbis.document.impl.utils.formatFaceName
import ru.gardetra.sbis.document.impl.utils.toPhotoData
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Фабрика для созданий блока информации о документе.
 *
 * @param dueDate шаблон для форматирования срока исполнения документа.
 * @param richTextJsonMlConverter конвертер текста документа или (в старых макетах) описания поручения из
 * формата JsonML в спанируемый CharSequence.
 * @param richTextFrameConverter конвертер описания поручения из формата richtext frame в WidgetBody.
 */
internal class RegularDetailFactory(
    private val dueDate: String,
    richTextJsonMlConverter: JsonRichTextConverter,
    private val richTextFrameConverter: WidgetConverter,
    @ColorInt private val confirmStateIconColor: Int,
    @ColorInt private val declineStateIconColor: Int
) : DetailFactory<
        RegularDetailFactory.DataArgs,
        RegularDetailFactory.MainDetailsArgs,
        DetailHeader.NonPrintingForm>(richTextJsonMlConverter) {

    /**
     * Reads the term template string and the success and danger theme colours from the context, so
     * callers only pass the converters.
     */
    constructor(
        context: Context,
        richTextJsonMlConverter: JsonRichTextConverter,
        richTextFrameConverter: WidgetConverter,
    ) : this(
        context.getString(R.string.document_impl_term),
        richTextJsonMlConverter,
        richTextFrameConverter,
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.successIconColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerIconColor)
    )

    /**
     * MainDetailsArgs yields the Initial form. DataArgs builds main details from the task through
     * DocumentMainDetailsFactory and carries faces, comment data, both description formats and
     * taskBlock4 in the Regular form. Any other Args subtype throws IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.NonPrintingForm {
        return when (args) {
            is MainDetailsArgs ->
                DetailHeader.NonPrintingForm.Initial(args.mainDetails)
            is DataArgs ->
                DetailHeader.NonPrintingForm.Regular(
                    DocumentMainDetailsFactory.create(args.data),
                    args.data.headerFaces,
                    args.data.commentOnPassage,
                    args.data.taskDescriptionJson,
                    args.data.taskDescriptionJsonW,
                    args.data.msInfo.taskBlock4
                )
            else -> throw IllegalArgumentException("args")
        }
    }

    /**
     * The order of the add calls below is the on-screen order of the rows, so moving a block moves
     * its row.
     */
    override fun createHeader(params: DetailHeader.NonPrintingForm): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val detailsItems: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = ArrayList()
        val mainDetails = params.mainDetails
        var commentOnPassage: String? = null
        var commentData: TaskCommentData? = null
        var faces: List<Face>? = null

        var jsonMlDescription: String? = null
        var richtextFrameDescription: String? = null
        var specificInfo = ""

        // The Initial form carries only main details, so the comment comes from mainDetails. Faces
        // and descriptions stay null and specificInfo stays empty.
        if (params is DetailHeader.NonPrintingForm.Regular) {
            commentData = params.commentData
            faces = params.headerFaces
            commentOnPassage = commentData.comment
            jsonMlDescription = params.descriptionJson
            richtextFrameDescription = params.descriptionJsonW
            specificInfo = params.specificInfo
        } else {
            commentOnPassage = mainDetails.commentOnPassage
        }

        val isDeleted = mainDetails.isDeleted
        val milestones = mainDetails.milestones
        val term = mainDetails.term
        // The term is formatted by formatToString and then placed into the dueDate template with
        // String.format. With no term, the text is empty and the rows below show no date.
        val termFormattedValue = if (term != null) {
            String.format(dueDate, term.formatToString())
        } else {
            ""
        }
        var isMileStoneRowShown = false

        if (mainDetails.hasBaseDocs) detailsItems.add(DocumentItem.BaseDocsPlaceholder.createWrapper())

        // A deleted document with both milestones and a term gets a standalone deletion mark. The
        // milestone header below then receives false for its own mark.
        if (milestones.isNotEmpty() && term != null && isDeleted) {
            detailsItems.add(DocumentItem.DeletionMark.createWrapper())
            isMileStoneRowShown = true
        }

        // The first milestone becomes the header that carries the term. The milestones from index
        // 1 onward follow as plain rows.
        if (milestones.isNotEmpty()) {
            detailsItems.add(
                DocumentItem.MilestoneHeader(
                    milestones.first().name,
                    termFormattedValue,
                    !isMileStoneRowShown && isDeleted,
                    mainDetails.hasBaseDocs
                ).createWrapper()
            )
            // Setting the flag here keeps the author row and the term-only header below from
            // repeating the term or the deletion mark.
            isMileStoneRowShown = true
            for (index in 1 until milestones.size) {
                detailsItems.add(DocumentItem.Milestone(milestones[index].name).createWrapper())
            }
        }

        mainDetails.responsibleFace?.run {
            // The responsible face is skipped when a header face has the same uuid. When faces is
            // null, the face is never treated as a duplicate.
            val isResponsibleFaceDuplicate = faces?.any { it.uuid == this.uuid } == true
            if (!isResponsibleFaceDuplicate) {
                // With no milestones, a deleted document that has a term gets its mark as a
                // separate row before the author row.
                if (!isMileStoneRowShown && milestones.isEmpty() && term != null && isDeleted) {
                    detailsItems.add(DocumentItem.DeletionMark.createWrapper())
                    isMileStoneRowShown = true
                }
                // The author row shows the term only when there are no milestones, because
                // otherwise the milestone header already shows it.
                detailsItems.add(
                    DocumentItem.Author(
                        formatFaceName(PersonNameTemplate.SURNAME_NAME),
                        toPhotoData(),
                        if (milestones.isEmpty()) termFormattedValue else "",
                        !isMileStoneRowShown && isDeleted
                    ).createWrapper()
                )
                isMileStoneRowShown = true
            }
        }

        // This fallback covers the case where no milestone or author row was added but a term
        // exists. A header with an empty name still shows the term, and its deletion flag equals
        // isDeleted because the shown flag is false here.
        if (!isMileStoneRowShown && term != null) {
            detailsItems.add(
                DocumentItem.MilestoneHeader(
                    "",
                    termFormattedValue,
                    !isMileStoneRowShown && isDeleted,
                    mainDetails.hasBaseDocs
                ).createWrapper()
            )
            isMileStoneRowShown = true
        }

        // This is the last chance to mark a deleted document that had no leading row at all.
        if (!isMileStoneRowShown && isDeleted) {
            detailsItems.add(DocumentItem.DeletionMark.createWrapper())
        }

        if (mainDetails.regulationName.isNotEmpty()) {
            // CONFIRM maps to a success icon and DECLINE to a subtraction icon, each with its
            // theme colour. Any other state gives no icon and colour 0.
            val (documentState, stateColor) = when (mainDetails.documentState) {
                DocumentMainDetails.State.CONFIRM -> Pair(
                    SabyIcon.Icon.successful, confirmStateIconColor
                )
                DocumentMainDetails.State.DECLINE -> Pair(
                    SabyIcon.Icon.subtraction, declineStateIconColor
                )
                else -> Pair(null, 0)
            }
            // A missing creation date becomes an empty string rather than omitting the regulation
            // row.
            val date = mainDetails.creationDate?.formatToString() ?: ""

            detailsItems.add(
                DocumentItem.Regulation(
                    regulationsTitle = mainDetails.regulationName,
                    creationDate = date,
                    stateIcon = documentState,
                    stateIconColor = stateColor,
                    isImportant = mainDetails.isImportant
                ).createWrapper()
            )
        }

        if (mainDetails.contractor.isNotEmpty()) {
            detailsItems.add(DocumentItem.Contractor(mainDetails.contractor).createWrapper())
        }

        detailsItems.addCommentOnPassageItem(commentOnPassage, commentData)

        mainDetails.sum?.let {
            // RoundingMode.DOWN drops the fraction toward zero, so 1234.99 shows as "1234" and
            // -5.7 as "-5".
            detailsItems.add(DocumentItem.Money(it.setScale(0, RoundingMode.DOWN).toString()).createWrapper())
        }

        val hasSpecificFields = specificInfo.isNotEmpty()

        // The frame description takes priority. If the frame string is null or empty, or its
        // conversion returns null, the chain yields null and the run block falls back to JsonML. A
        // successful add returns true, which skips the fallback.
        richtextFrameDescription?.takeIf { it.isNotEmpty() }?.let { frameDescription ->
            richTextFrameConverter.convert(frameDescription)?.let { converted ->
                detailsItems.add(
                    DocumentItem.Description(
                        RichTextContent.Frame(converted),
                        hasSpecificFields
                    ).createWrapper()
                )
            }

        } ?: run {
            // The converted JsonML is used when it is non-empty. Otherwise the plain
            // taskDescription from main details is used, and if both are empty no description row
            // is added.
            val description = jsonMlDescription?.run {
                richTextJsonMlConverter.convert(this)?.takeIf { it.isNotEmpty() }
            } ?: mainDetails.taskDescription.takeIf { it.isNotEmpty() }
            if (description != null) {
                detailsItems.add(
                    DocumentItem.Description(
                        RichTextContent.JsonMl(description),
                        hasSpecificFields
                    ).createWrapper()
                )
            }
        }

        // Specific info always comes last. Its presence was already passed to the description row
        // through hasSpecificFields.
        if (hasSpecificFields) {
            detailsItems.add(
                DocumentItem.SpecificInfo(specificInfo).createWrapper()
            )
        }
        return detailsItems
    }

    /**
     * Dates in the current year omit the year. Dates from other years use the dotted form with a
     * short year.
     */
    private fun Date.formatToString(): String =
        DateFormatUtils.format(
            this,
            if (BaseDateUtils.isThisYear(this)) DateFormatTemplate.DATE_WITHOUT_YEAR
            else DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )

    /**
     * These subclasses bind the base Args types to this factory's generic parameters.
     * createDocumentDetailHeader dispatches on them.
     */
    class DataArgs(
        data: Task
    ) : DetailFactory.DataArgs(data)
    class MainDetailsArgs(mainDetails: DocumentMainDetails) : DetailFactory.MainDetailsArgs(mainDetails)
}
