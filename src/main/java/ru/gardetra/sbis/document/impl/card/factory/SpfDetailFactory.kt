package ru.gardetra.sbis.document.impl.card.factory

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.card.items.DocumentItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Фабрика подробной информации в документе печатной формы.
 */
internal class SpfDetailFactory(
    richTextJsonMlConverter: JsonRichTextConverter
) : DetailFactory<SpfDetailFactory.DataArgs,
        SpfDetailFactory.MainDetailsArgs,
        DetailHeader.PrintingForm>(richTextJsonMlConverter) {

    /**
     * MainDetailsArgs gives an Initial header from main details known early. DataArgs builds a
     * Regular header from full task data. Any other Args subtype throws IllegalArgumentException.
     */
    override fun createDocumentDetailHeader(args: Args): DetailHeader.PrintingForm {
        return when (args) {
            is MainDetailsArgs -> args.run {
                DetailHeader.PrintingForm.Initial(mainDetails, printingFormPath)
            }
            is DataArgs -> args.run {
                DetailHeader.PrintingForm.Regular(
                    mainDetails = DocumentMainDetailsFactory.create(data),
                    printingFormPath = printingFormPath,
                    commentData = data.commentOnPassage
                )
            }
            else -> throw IllegalArgumentException("args")
        }
    }

    override fun createHeader(params: DetailHeader.PrintingForm): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        params.mainDetails.run {
            // Initial takes the comment from the main details and passes no panel data. Regular
            // takes both from commentData, so only a Regular header hands comment data to the
            // panel.
            val (comment, commentDataForPanel) = when (params) {
                is DetailHeader.PrintingForm.Initial -> {
                    commentOnPassage to null
                }
                is DetailHeader.PrintingForm.Regular -> {
                    params.commentData.let { it.comment to it }
                }
            }

            // The comment item is added before the printing-form item, so it is listed above it.
            items.addCommentOnPassageItem(comment, commentDataForPanel)

            // The flag tells the printing-form item whether a comment exists. An empty comment
            // gives false.
            items += DocumentItem.SimplePrintingForm(params.printingFormPath, comment.isNotEmpty())
                .createWrapper()
        }
        return items
    }

    /**
     * Интерфейс аргументов необходимых для построения заголовка документа печатной формы.
     */
    sealed interface DetailsArgs {
        /**
         * Both argument kinds carry the path, so either header variant can be built with it.
         */
        val printingFormPath: String
    }

    /**
     * Аргументы необходимые для раннего отображения заголовка документа его основными деталями.
     *
     * @property mainDetails Основные детали документа
     * @property printingFormPath Путь до самого файла печатной формы.
     */
    class MainDetailsArgs(
        mainDetails: DocumentMainDetails,
        override val printingFormPath: String
    ) : DetailFactory.MainDetailsArgs(mainDetails), DetailsArgs

    /**
     * Аргументы необходимые для построения заголовка документа печатной формы.
     *
     * @property data Данные карточки документа
     * @property printingFormPath Путь до самого файла печатной формы.
     */
    class DataArgs(
        data: Task,
        override val printingFormPath: String
    ) : DetailFactory.DataArgs(data), DetailsArgs
}
