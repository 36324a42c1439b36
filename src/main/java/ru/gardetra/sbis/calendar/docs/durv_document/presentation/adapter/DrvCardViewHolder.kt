/*
 * Fills one document card from a DrvDocModel: a lowercase subtype title for time-off documents,
 * the period and duration, the total sum, the grounds, the rich-text description, the employee's
 * own comment and the employee list. bind hides each optional view first and shows it again only
 * when the model has data for it, so a recycled holder keeps nothing from its previous model. The
 * description is converted in a coroutine kept in job, and both bind and onCleared cancel that job
 * before anything else can reuse the card.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.durv_document.data.DrvDocModel
import ru.gardetra.sbis.calendar.docs.durv_document.data.TimeOffDrvDocModel
import ru.gardetra.sbis.calendar.docs.durv_document.databinding.DurvDocumentItemBinding
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.formatTotalCost
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setEmployeeList
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.wtm_doc.generated.PeriodTypeDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import timber.log.Timber

internal class DrvCardViewHolder(
    private val itemBinding:DurvDocumentItemBinding,
    private val currentUserUuid: UUID?,
):RecyclerView.ViewHolder(itemBinding.root){

    /**
     * Coroutine loading the description; it is reassigned only when the new model has a
     * description and otherwise stays as the cancelled old job.
     */
    private var job: Job? = null
    /**
     * Hours without a leading zero, so nine o'clock five prints as 9:05; used only for hourly
     * periods.
     */
    private val timeTemplate: String = "H:mm"

    private val richTextConverter: RichTextConverter by lazy {
        CalendarEventCardsComponentProvider.get().richTextConverter
    }

    /**
     * Resolved on first use from the component for this card's context; the inner Lazy is
     * unwrapped only inside the IO block.
     */
    private val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository> by lazy {
        CalendarCommonComponent.getInstance(itemBinding.root.context).linkDecoratorServiceRepository
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: DrvDocModel): DurvDocumentItemBinding {
        val binding = itemBinding
        Timber.d("TimeOffCard bind")
        // Заголовок
        val documentTitle = when (data){
            is TimeOffDrvDocModel -> itemView.context.getString(
                when(data.type){
                    TimeOffType.WITH_PAY -> R.string.calendar_design_time_off_type_with_pay
                    TimeOffType.WITHOUT_PAY -> R.string.calendar_design_time_off_type_without_pay
                    TimeOffType.WORKING_OFF -> R.string.calendar_design_time_off_type_working_off
                }
            )
            else -> null
        }
        // Only TimeOffDrvDocModel yields a title, so every other model type hides the subtype
        // line.
        if (documentTitle != null) {
            binding.documentSubtype.text = documentTitle.lowercase()
            binding.documentSubtype.isVisible = true
        } else {
            binding.documentSubtype.isVisible = false
        }
        // Даты и салфетка
        with(binding.durvDocumentPeriodDuration) {
            documentPeriod.text = data.docPeriodText
            // Hourly documents show start, end and their difference, e.g. 9:00 - 13:30 from a span
            // of 16 200 000 ms; other period types use the prebuilt durationStr.
            if(data.periodType == PeriodTypeDto.HOURS){
                val start = DateFormatUtils.format(data.timeStart, timeTemplate)
                val end = DateFormatUtils.format(data.timeEnd, timeTemplate)
                val duration = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(data.timeEnd.time - data.timeStart.time, false)
                documentDuration.text = "$start - $end ($duration)"
            } else {
                documentDuration.text = data.durationStr
            }
        }
        // Сумма
        val isSingleFcCurrentUserOrAuthor = data.personList?.let{ personList ->
            personList.size == 1 && (personList.first().uuid == currentUserUuid || personList.first().uuid
                    == data.authorFaceUuid)
        } ?: false
        val sum = data.sum
        // The sum shows when the single person is the current user or the author, or when the list
        // size is not one; a null personList also counts as not one, so only a single other person
        // hides it.
        if (sum != null && (isSingleFcCurrentUserOrAuthor || data.personList?.size != 1 )) {
            binding.documentTotalSum.isVisible = true
            binding.documentTotalSum.text = formatTotalCost(binding.root.context, sum.toDouble(), true)
        } else {
            binding.documentTotalSum.isVisible = false
        }
        // Сотрудник
        val employee = data.personList?.firstOrNull() { it.uuid == currentUserUuid }
        //Основания
        binding.documentPaymentScheme.isVisible = false
        data.reasonStr?.let {
            binding.documentPaymentScheme.apply {
                text = it
                isVisible = true
            }
        }
        //Причина
        job?.cancel()
        // Hidden until the new conversion finishes, so stale text from the cancelled job is never
        // left visible.
        binding.documentReason.isVisible = false
        data.descriptionStr?.let {
            // This scope is tied to no lifecycle; only the cancel in bind or onCleared stops it.
            job = CoroutineScope(Dispatchers.Main).launch {
                binding.documentReason.setText(withContext(Dispatchers.IO){
                    richTextConverter.convert(linkDecoratorServiceRepository.value.toJson(it))
                })
                binding.documentReason.isVisible = true
            }
        }
        // Комментарий сотрудника
        binding.documentEmployeeSelfComment.isVisible = false
        // Shown only in the single current-user-or-author case; when that single person is the
        // author but not the current user, employee is null and nothing shows.
        employee?.sumDescription
            ?.takeIf { isSingleFcCurrentUserOrAuthor }
            ?.let {
                binding.documentEmployeeSelfComment.apply {
                    text = it
                    isVisible = true
                }
            }
        // Сотрудники
        binding.durvDocumentEmployeesList.documentItemEmployeeRv.isVisible = false
        // The list appears in every case except the single current-user-or-author one; the third
        // argument tells setEmployeeList that exactly one person is listed.
        data.personList?.takeIf { !it.isNullOrEmpty() && !isSingleFcCurrentUserOrAuthor}
            ?.let {
            setEmployeeList(binding.durvDocumentEmployeesList.documentItemEmployeeRv, it, it.size == 1)
            binding.durvDocumentEmployeesList.documentItemEmployeeRv.isVisible = true
        }
        // The same binding passed in at construction is returned.
        return binding
    }

    /**
     * Called on recycling so a pending description load is stopped.
     */
    fun onCleared() {
        job?.cancel()
    }
}
