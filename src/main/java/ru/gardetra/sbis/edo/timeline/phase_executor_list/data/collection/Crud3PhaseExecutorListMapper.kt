/*
 * Turns each timeline state into a bound list row for the phase executor list. It builds a
 * PhaseExecutorVM from the executor and from the optional passage, and wraps it in a BindingItem.
 * The passage decides the layout: with a passage the row uses the full layout, without one the
 * truncated layout. When the passage is missing, its fields fall back to empty text, no arrow icon
 * and no attachments. Clicks on the row go to the passage click handler, and attachment clicks go
 * to the attachment click handler.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import android.text.Spannable
import android.text.SpannableString

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.prepareAttachmentsActionListener
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.format
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.docflow.generated.TlArrowType
import ru.gardetra.sbis.mobile.docflow.generated.TlExecutedPassage
import ru.gardetra.sbis.mobile.docflow.generated.TlExecutor
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Mapper from [TlStateViewModel] to list item
 *
 * @property themedContext                  Context to mapping
 * @property resourceProvider               Resources provider
 * @property attachmentRegisterModelMapper  Register model mapper
 * @property attachmentClickHandler         Click handler for attachment
 * @property passageClickHandler            Click handler for passage
 * @property richTextConverter              Converter of rich text
 */
internal class Crud3PhaseExecutorListMapper(
    private val themedContext: SbisThemedContext,
    private val resourceProvider: ResourceProvider,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    private val attachmentClickHandler: TimelineAttachmentClickHandler,
    private val passageClickHandler: PhasePassageClickHandler,
    private val richTextConverter: RichTextConverter
) : ItemInSectionMapper<TlStateViewModel, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * The when has no else branch, so it must cover every TlArrowType: POINT_END gets the sent
     * icon and POINT_RIGHT gets the move-right icon.
     */
    private fun createArrowIcon(arrow: TlArrowType): SabyFontIcon {
        return when (arrow) {
            TlArrowType.POINT_END -> SabyIcon.Icon.sentBig
            TlArrowType.POINT_RIGHT -> SabyIcon.Icon.moveCellRight
        }
    }

    /**
     * Returns null only when the passage has no comment at all, and map then substitutes an empty
     * SpannableString.
     */
    private fun createComment(passage: TlExecutedPassage): Spannable? {
        val comment = passage.comment ?: return null
        val richText = richTextConverter.convert(comment)
        // If rich-text conversion yields blank output, the raw comment is shown as plain text so
        // its content is not lost.
        return if (richText.isBlank()) SpannableString(comment) else richText
    }

    /**
     * An empty string stands in for a completion date that cannot be formatted, so the date view
     * always receives non-null text.
     */
    private fun createDate(passage: TlExecutedPassage): CharSequence {
        return passage.finished.format(resourceProvider) ?: ""
    }

    /**
     * Surname comes first, separated by a single space, so two empty parts still give " ".
     */
    private fun createExecutorName(executor: TlExecutor): CharSequence {
        return "${executor.surname} ${executor.name}"
    }

    /**
     * Picks the avatar kind from the face type: organisations and departments are keyed only by
     * uuid, and people also carry a photo url.
     */
    private fun createPhotoData(executor: TlExecutor): PhotoData {
        return when (executor.type) {
            FaceType.CONTRACTOR -> CompanyData(executor.uuid)
            FaceType.DEPARTMENT -> DepartmentData(executor.uuid)
            // Both private and deal faces render as a person, and an initials stub is attached
            // only when personDecoration is present.
            FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> PersonData(
                executor.uuid,
                executor.url,
                executor.personDecoration?.let {
                    InitialsStubData(
                        it.initials,
                        it.backgroundColorHex
                    )
                }
            )
        }
    }

    /**
     * The passage also drives every optional field in map, so the truncated layout is paired with
     * empty passage data.
     */
    private fun layoutId(state: TlStateViewModel): Int {
        return if (state.passage != null) {
            R.layout.edotimeline_phase_executor_list_item
        } else {
            R.layout.edotimeline_phase_executor_list_item_truncated
        }
    }

    /**
     * The passage is read once per field with safe calls; for example, a state without a passage
     * yields empty passage name, date and end name, a null arrow and an empty attachment list.
     */
    override fun map(
        item: TlStateViewModel,
        defaultClickAction: (TlStateViewModel) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The same files list feeds both the attachment models and their action listener, so the
        // listener lines up with what is displayed.
        val files = item.passage?.files ?: emptyList()
        val viewModels = PhaseExecutorVM(
            id = item.id,
            photoData = createPhotoData(item.executor),
            executorName = createExecutorName(item.executor),
            passageName = item.passage?.passageName ?: "",
            arrowIcon = item.passage?.arrow?.let { createArrowIcon(it) },
            endExecutorName = item.passage?.textAfterArrow ?: "",
            date = item.passage?.let { createDate(it) } ?: "",
            comment = item.passage?.let { createComment(it) } ?: SpannableString(""),
            attachments = files.map { attachmentRegisterModelMapper.map(it) },
            attachmentsActionListener = prepareAttachmentsActionListener(files, attachmentClickHandler)
        )
        // The view model serves as both bound item and comparable item, so list diffing compares
        // the whole PhaseExecutorVM, and the click routes to passageClickHandler with the original
        // state.
        return BindingItem(
            item = viewModels,
            layoutId = layoutId(item),
            comparableItem = viewModels,
            options = Options(clickAction = { passageClickHandler.onPassageClick(item) })
        )
    }
}
