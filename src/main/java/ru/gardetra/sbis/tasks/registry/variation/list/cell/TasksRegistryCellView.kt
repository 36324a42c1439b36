/*
 * Declares the task registry cell on top of DocRegistryCellView by listing its elements once in
 * buildContent: an accent image in the top-left corner and, under it, rows stacked in the order
 * they are declared. The rows combine generic single-line, date, icon, attachment, comment,
 * priority and event elements with the keys defined in this package, plus
 * DescriptionDocRegistryCellElement for the description with media. The content property is
 * initialized before the init block runs, as Kotlin follows declaration order, so
 * onContentInitialized sees the finished content.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellContent
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.buildContent
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.DocRegistryActiveEventView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2.DocRegistryActiveEventElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2.DocRegistryAttachmentsElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2.DocRegistryPassageCommentElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocRegistryCellDateConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2.DocRegistryStatusIconsElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority.DocRegistryPriorityElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2.DocRegistrySingleLineElementConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellMultipleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellSingleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellTripleRow
import ru.gardetra.sbis.tasks.registry.variation.R

/**
 * Элемент ячейки реестра задач.
 */
class TasksRegistryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : DocRegistryCellView<TasksRegistryItemCellModel>(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * These strings replace the default content descriptions for the two single-line rows below,
     * so each can be told apart from the other single-line element.
     */
    private companion object {

        // Список content description для элементов ячейки, которые отличаются от установленных по умолчанию.
        private const val CONTENT_DESC_SUBDESCRIPTION = "TasksRegistrySubdescViewContentDesc"
        private const val CONTENT_DESC_MILESTONE = "TasksRegistryMilestoneViewContentDesc"
    }

    override val respectTopLeftWidthInAllRows = true

    /**
     * Row order here is the visual order from top to bottom under the top-left element.
     */
    override val content: DocRegistryCellContent<TasksRegistryItemCellModel> = buildContent {
        // The accent image goes into the top-left corner beside the rows.
        topLeft(AccentImageDocRegistryCellElement(context))
        // First row: an accented line read by ImageDescriptionDocSingleLineKey, status icons, then
        // the receipt date. The date uses day with short month in the current year and a date with
        // points and a short year in other years.
        tripleRow(
            SingleLine(
                context,
                DocRegistrySingleLineElementConfig(
                    textStyle = DocRegistryCellTextStyle.ACCENTED,
                    key = ImageDescriptionDocSingleLineKey
                )
            ),
            StatusIcons(context, DocRegistryStatusIconsElementConfig()),
            Date(
                context,
                DocRegistryCellDateConfig(
                    currentYearFormat = DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                    otherYearFormat = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR,
                    key = ReceiptDate,
                )
            ),
            DocRegistryCellTripleRow.WidthLayout.LeftFillStartCenterWrapEndRightWrapEnd
        )
        // Description row, backed by the element that renders the text with highlights and at most
        // one media preview.
        singleRow(DescriptionDocRegistryCellElement(context), false)
        // Sub-description in default M style, read by SubDescriptionDocSingleLineKey and given its
        // own content description.
        singleRow(
            SingleLine(
                context,
                DocRegistrySingleLineElementConfig(
                    textStyle = DocRegistryCellTextStyle.DEFAULT_M,
                    key = SubDescriptionDocSingleLineKey,
                    contentDesc = PlatformSbisString.Value(CONTENT_DESC_SUBDESCRIPTION)
                )
            )
        )
        // Attachments row; showRemainCount is turned on for this cell.
        singleRow(Attachments(context, DocRegistryAttachmentsElementConfig(showRemainCount = true)))
        singleRow(
            Comment(context, DocRegistryPassageCommentElementConfig())
        )
        // Milestone line in unaccented XS style, aligned to the end of the row by gravity End.
        singleRow(
            SingleLine(
                context,
                DocRegistrySingleLineElementConfig(
                    textStyle = DocRegistryCellTextStyle.UNACCENTED_XS,
                    key = MilestoneDocSingleLineKey,
                    contentDesc = PlatformSbisString.Value(CONTENT_DESC_MILESTONE)
                )
            ),
            gravity = DocRegistryCellSingleRow.Gravity.End
        )
        // Bottom row with priority, the date read by key Term in the same two formats as the
        // receipt date, and the active event shown as a link-type button, arranged with
        // PackedEndConstrainedLast.
        multiplyRow(
            listOf(
                Priority(context, DocRegistryPriorityElementConfig()),
                Date(
                    context,
                    DocRegistryCellDateConfig(
                        currentYearFormat = DateFormatTemplate.DAY_WITH_SHORT_MONTH,
                        otherYearFormat = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR,
                        key = Term,
                        )
                ),
                ActiveEvent(
                    context,
                    DocRegistryActiveEventElementConfig(
                        mode = DocRegistryActiveEventView.Mode.Button(
                            type = DocRegistryActiveEventView.ButtonType.LINK
                        )
                    )
                ),
            ),
            DocRegistryCellMultipleRow.Layout.PackedEndConstrainedLast,
        )
    }

    /**
     * The root id is set before onContentInitialized runs, and both run after content has been
     * built.
     */
    init {
        id = R.id.tasks_registry_variation_item_root
        onContentInitialized()
    }
}
