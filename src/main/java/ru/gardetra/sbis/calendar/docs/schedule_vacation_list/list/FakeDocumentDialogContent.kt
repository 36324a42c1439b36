/*
 * Builds the view for a dialog about an employee's document: it inflates a layout, sets a title
 * and a subtitle with a fixed substring of each painted in the link text color, and wires the
 * cancel and accept buttons. Cancel only closes the dialog container, while accept closes it and
 * then passes the stored employee UUID to the callback. FakeDocumentDialogCreator makes instances
 * of this content with the same three values.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFakeDocDialogBinding
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.design_dialogs.R as DesignDialogsR
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Контент для диалога технического документа сотрудника
 *
 * @property employeeName имя сотрудника
 * @property applyButtonClick обработчик нажатия на кнопку подтверждения
 *
 * @see FakeDocumentDialogCreator
 */
internal class FakeDocumentDialogContent(
    private val employeeName: String,
    private val employeeUuid: UUID,
    private val applyButtonClick: (UUID) -> Unit
) : ViewContent {

    /**
     * Returns a dimen resource id, not a width measured in pixels.
     */
    override fun customWidth(): Int = DesignDialogsR.dimen.design_dialogs_tablet_container_dialog_default_min_width

    @SuppressLint("StringFormatInvalid")
    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        val context = containerFragment.requireContext()
        // The container's view model is captured here so that both click listeners can close the
        // dialog.
        val viewModel = containerFragment.viewModel

        val binding = ScheduleVacationListFakeDocDialogBinding
            .inflate(LayoutInflater.from(context))

        SpannableStringBuilder(context.getString(R.string.schedule_vacation_list_fake_doc_dialog_title)).also {
            val linkedPartText = context.getString(R.string.schedule_vacation_list_fake_doc_dialog_title_linked_part)
            val linkedPartColorSpan = ForegroundColorSpan(TextColor.LINK.getValue(context))
            // The span runs from the first match to the match's end, so a linked part of 4
            // characters found at index 10 is colored over 10 until 14.
            val linkedPartStartIndex = it.indexOf(linkedPartText)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the linked part.
            it.setSpan(linkedPartColorSpan, linkedPartStartIndex, linkedPartStartIndex + linkedPartText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.scheduleVacationListFakeDocTitle.text = it
        }

        // The employee name is formatted into the subtitle before the search, so the linked part
        // is searched for in the final text.
        SpannableStringBuilder(
            context.getString(R.string.schedule_vacation_list_fake_doc_dialog_subtitle, employeeName)
        ).also {
            val linkedPartText =
                context.getString(R.string.schedule_vacation_list_fake_doc_dialog_subtitle_linked_part)
            val linkedPartColorSpan = ForegroundColorSpan(TextColor.LINK.getValue(context))
            val linkedPartStartIndex = it.indexOf(linkedPartText)
            it.setSpan(
                linkedPartColorSpan,
                linkedPartStartIndex,
                linkedPartStartIndex + linkedPartText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.scheduleVacationListFakeDocSubtitle.text = it
        }

        binding.scheduleVacationListFakeDocCancelButton.setOnClickListener {
            viewModel.closeContainer()
        }
        // The dialog is closed first, and only then does the callback receive the employee UUID.
        binding.scheduleVacationListFakeDocAcceptButton.setOnClickListener {
            viewModel.closeContainer()
            applyButtonClick.invoke(employeeUuid)
        }

        return binding.root
    }
}
