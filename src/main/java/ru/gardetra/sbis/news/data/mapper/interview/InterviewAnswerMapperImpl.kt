/*
 * Turns one server-side possible answer into an answer view model for the voting list. apply first
 * picks a multiple- or single-selection model through createBlank, then fills it. It copies the
 * scalar fields, builds attachment models, and builds a label that joins the percent and count.
 */
package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.util.VotingUtil
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewMultipleSelectionAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewSingleSelectionAnswerVM
import ru.gardetra.sbis.socnet.generated.PossibleAnswer
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

internal class InterviewAnswerMapperImpl(private val context: Context) : InterviewAnswerMapper {

    override fun apply(answer: PossibleAnswer, isMultipleSelectionAvailable: Boolean): BaseInterviewAnswerVM {
        val answerVM = createBlank(isMultipleSelectionAvailable)

        answerVM.answerUuid = answer.id.toString()
        answerVM.text = answer.text
        // The non-null assertions on count and percent make an answer without them throw a
        // NullPointerException, while a null isMaxResult is simply treated as not leading.
        answerVM.count = answer.count!!
        answerVM.percent = answer.percent!!
        answerVM.userComment = answer.myComment
        answerVM.percentCountString = formatPercentCountString(answer.percent!!, answer.count!!)
        answerVM.canComment = answer.canComment

        val attachments = answer.attachments
        // Attachments are assigned only for a non-empty list, so otherwise the model keeps its
        // default, and null entries are dropped before conversion.
        if (!attachments.isNullOrEmpty()) {
            // Icons are square, so the same pixel size serves as both width and height.
            val iconsSizePx = context.resources.getDimensionPixelSize(AttachmentsViewMode.REGISTRY.size)
            answerVM.attachments = AttachmentModel.createFromAttachments(context, attachments.filterNotNull(), iconsSizePx, iconsSizePx)
        }

        answerVM.isChecked = answer.isMyAnswer
        answerVM.isLeading = answer.isMaxResult ?: false
        answerVM.isDraft = answer.isDraft

        return answerVM
    }

    private fun createBlank(isMultipleSelectionAvailable: Boolean): BaseInterviewAnswerVM {
        return if (isMultipleSelectionAvailable) {
            InterviewMultipleSelectionAnswerVM()
        } else {
            InterviewSingleSelectionAnswerVM()
        }
    }

    /**
     * The label is the percent text, a space, then the count text. Because start is read after the
     * space is appended, only the count part gets the unaccented color and the percent and space
     * keep the default color.
     */
    private fun formatPercentCountString(percentage: Int, count: Int): CharSequence {
        val percentageHeader = VotingUtil.makePercentString(percentage, context)
        return SpannableStringBuilder(percentageHeader).apply {
            append(" ")
            val start = length
            append(VotingUtil.makeCountString(count, context))
            setSpan(ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                    start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
