/*
 * Declares the cell view for the My Documents registry list: a DocRegistryCellView specialised to
 * MyDocsRegistryCellModel whose layout is described once, as a content property built with
 * buildContentRpDoc. Several elements in that description receive a factory lambda that reads one
 * field from the model, such as the name, amount, currency, comment or icon. The init block must
 * run after the content initializer, which is why it sits below it.
 */
package ru.gardetra.sbis.my_documents.collection.cell

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellContent
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.buildContentRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryActiveEventView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryCellActiveEventArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.DocRegistryCellAttachmentsArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellAppliedPassageCommentColorFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellAppliedPassageCommentFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.DocRegistryCellPassageCommentArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryCellDateArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory.DocRegistryCellStatusIconsFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcons
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSingleLineTextArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSingleLineTextFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumElementArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.factory.DocRegistrySumElementModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellDoubleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellSingleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellTripleRow

/**
 * Кастомное отображение универсальной ячейки реестра Мои документы.
 */
internal class MyDocsRegistryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : DocRegistryCellView<MyDocsRegistryCellModel>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Rows are declared in display order: an icon in the top-left corner, then a triple row of
     * comment text, state icon and date, then a double row of name and amount. After those come
     * single rows for the date description, additional info, attachments and passage comment, and
     * last an end-aligned round active-event button.
     */
    override val content: DocRegistryCellContent<MyDocsRegistryCellModel> = buildContentRpDoc {

        // Левый верхний угол
        topLeft(icon(context, DocRegistryCellIconArgs(object : DocRegistryCellIconFactory<MyDocsRegistryCellModel> {
            // Written as an anonymous object rather than a lambda; it returns the model's docIcon
            // for the top-left image.
            override fun invoke(model: MyDocsRegistryCellModel) = model.docIcon
        })))

        // Первая строка
        tripleRow(
            singleLineText(
                context,
                DocRegistryCellSingleLineTextArgs(DocRegistryCellSingleLineTextFactory { it.docComment }),
                textStyle = DocRegistryCellTextStyle.UNACCENTED_XS
            ),
            statusIcons(context, DocRegistryCellStatusIconsFactory {
                // Only the first icon slot is filled, from docStateIcon; because first is passed
                // by name, every other parameter of DocRegistryCellStatusIcons falls back to its
                // default.
                DocRegistryCellStatusIcons(
                    first = it.docStateIcon
                )
            }),
            date(
                context,
                DocRegistryCellDateArgs(
                    DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                )
            ),
            DocRegistryCellTripleRow.WidthLayout.LeftFillStartCenterWrapEndRightWrapEnd
        )

        // Вторая строка
        doubleRow(
            singleLineText(
                context,
                DocRegistryCellSingleLineTextArgs(DocRegistryCellSingleLineTextFactory { it.docName }),
                textStyle = DocRegistryCellTextStyle.ACCENTED
            ),
            Sum(context, DocRegistrySumElementArgs {
                // Amount and currency code both come from the model, while the Neutral mode is
                // passed with true and is the same for every document.
                DocRegistrySumElementModel.Applied(
                    sum = it.docAmount,
                    currencyCode = it.docCurrency,
                    mode = DocRegistrySumView.Mode.Neutral(true)
                )
            }),
            DocRegistryCellDoubleRow.WidthLayout.LeftFillStartRightWrapEnd
        )

        // Третья строка
        singleRow(
            singleLineText(
                context,
                DocRegistryCellSingleLineTextArgs(DocRegistryCellSingleLineTextFactory { it.docDateDescription }),
                textStyle = DocRegistryCellTextStyle.ACCENTED
            ),
            gravity = DocRegistryCellSingleRow.Gravity.Start
        )

        // Четвертая строка
        singleRow(additionalInfo(context), gravity = DocRegistryCellSingleRow.Gravity.Start)

        // Пятая строка
        singleRow(
            attachments(context, DocRegistryCellAttachmentsArgs(false)),
            gravity = DocRegistryCellSingleRow.Gravity.Start
        )

        // Шестая строка
        singleRow(
            passageComment(context, DocRegistryCellPassageCommentArgs(
                appliedPassageCommentFactory = DocRegistryCellAppliedPassageCommentFactory<MyDocsRegistryCellModel> {
                    // An empty docPassageComment is turned into null, so the element receives
                    // either a non-empty comment or null, never an empty string; for example ""
                    // gives null while "ok" is passed through as is.
                    it.docPassageComment.takeIf { comment -> comment.isNotEmpty() }
                },
                appliedCommentColorFactory = DocRegistryCellAppliedPassageCommentColorFactory<MyDocsRegistryCellModel> {
                    // The colour is read from the model separately from the text, so it is
                    // supplied even when the comment above became null.
                    it.docPassageCommentColor
                }
            )),
            gravity = DocRegistryCellSingleRow.Gravity.Start
        )

        // Седьмая строка
        singleRow(
            activeEvent(context, DocRegistryCellActiveEventArgs(
                mode = DocRegistryActiveEventView.Mode.Button(DocRegistryActiveEventView.ButtonType.ROUND),
                apiContainerFactory = { it.docflowApiContainer }
            )),
            gravity = DocRegistryCellSingleRow.Gravity.End
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so content is
     * already built when onContentInitialized is called; moving this block above the content
     * property would call it before content is assigned.
     */
    init {
        onContentInitialized()
    }
}
