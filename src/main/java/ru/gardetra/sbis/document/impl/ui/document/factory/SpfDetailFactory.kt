/*
 * Builds header items for a document shown as a printing form. createDocumentDetailHeader wraps
 * the arguments into a DetailHeader.PrintingForm. DataArgs give a Regular form with details and
 * comment data from the task. MainDetailsArgs give an Initial form from ready details. Both forms
 * carry the printingFormPath from their arguments. createHeader turns either form into a comment
 * item followed by a printing-form item.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.document.decl.DocumentMainDetails

/**
 * Фабрика контента для создания заголовка документа для тулбара в печатной форме в документе.
 */
internal class SpfDetailFactory(@Px spacing: Int) :
    DetailFactory<SpfDetailFactory.DataArgs, SpfDetailFactory.MainDetailsArgs, DetailHeader.PrintingForm>(spacing) {

    /**
     * Any other Args subtype throws IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.PrintingForm {
        return when (args) {
            is DataArgs -> {
                DetailHeader.PrintingForm.Regular(
                    mainDetails = DocumentMainDetailsFactory.create(args.data),
                    printingFormPath = args.printingFormPath,
                    commentData = args.data.commentOnPassage
                )
            }
            is MainDetailsArgs -> DetailHeader.PrintingForm.Initial(
                mainDetails = args.mainDetails,
                printingFormPath = args.printingFormPath
            )
            else -> throw IllegalArgumentException("args")
        }
    }

    /**
     * The comment item comes first. The SimplePrintingForm item is always appended, and its
     * hasComment is true when the comment text is not empty.
     */
    override fun createHeader(form: DetailHeader.PrintingForm): List<Item<*, RecyclerView.ViewHolder>> {
        val result = mutableListOf<Item<*, RecyclerView.ViewHolder>>()
        val mainDetails = form.mainDetails
        val commentOnPassage: String
        val commentData: TaskCommentData?
        when (form) {
            is DetailHeader.PrintingForm.Initial -> {
                commentOnPassage = mainDetails.commentOnPassage
                commentData = null
            }
            is DetailHeader.PrintingForm.Regular -> {
                commentData = form.commentData
                commentOnPassage = commentData.comment
            }
        }
        addCommentOnPassageItem(result, commentOnPassage, commentData)
        result.add(
            DocumentItem.SimplePrintingForm(
                path = form.printingFormPath,
                hasComment = commentOnPassage.isNotEmpty()
            ).createWrapper()
        )
        return result
    }

    class DataArgs(
        task: Task,
        override val printingFormPath: String
    ) : DetailFactory.DataArgs(task), DetailsArgs

    class MainDetailsArgs(
        details: DocumentMainDetails,
        override val printingFormPath: String
    ) : DetailFactory.MainDetailsArgs(details), DetailsArgs

    /**
     * Both argument classes implement this, so each one carries the path that
     * createDocumentDetailHeader copies into the form.
     */
    interface DetailsArgs {
        val printingFormPath: String
    }
}
