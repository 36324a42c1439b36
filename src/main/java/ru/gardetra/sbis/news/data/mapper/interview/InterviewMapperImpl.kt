/*
 * Builds the view model for an event's poll. It copies interview flags, composes a date header,
 * and fills the question fields and answer list from the first question only. The answers come in
 * a fixed order: server possible answers; a separator plus user-added answers capped by
 * maxUserAnswersRestriction, with a diff item counting the hidden ones; my arbitrary answer as a
 * read-only item; width alignment by InterviewMeasureHelper; then an editable arbitrary-answer
 * item. When answerMapper is null, answers are left unset.
 */
package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlin.math.min
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewSeparatorVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswersDiffVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.Interview
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

internal class InterviewMapperImpl(
    private val context: Context,
    private val showAdminAction: Boolean,
    private val answerMapper: InterviewAnswerMapper?,
    private val withArbitraryAnswers: Boolean = true,
    private val maxUserAnswersRestriction: Int = Int.MAX_VALUE
) : InterviewMapper {

    /**
     * The helper is created once per mapper and reused by every apply call.
     */
    private val interviewMeasureHelper: InterviewMeasureHelper = InterviewMeasureHelper(context)

    @Throws(Exception::class)
    override fun apply(eventUuid: String, interview: Interview, showFinishButton: Boolean): InterviewVM {
        val interviewVM = InterviewVM()
        // The finish button needs all four conditions: the caller asks for it, the user is admin,
        // the poll is not finished, and admin actions were enabled in the constructor.
        interviewVM.showFinishButton = showFinishButton && interview.isAdmin && !interview.finished && showAdminAction
        interviewVM.eventUuid = eventUuid
        interviewVM.interviewUuid = interview.id.toString()
        interviewVM.voteName = interview.text
        interviewVM.isAdmin = interview.isAdmin
        interviewVM.isAnonymous = interview.anonymous
        interviewVM.isInProgress = interview.inProgress
        interviewVM.isFinished = interview.finished
        // showDate follows the raw showFinishButton argument, not the combined flag computed
        // above.
        interviewVM.showDate = showFinishButton
        interviewVM.dateHeader = formatDateHeader(interview)

        // Only the first question is used. With no questions, the question fields, attachments and
        // answers all keep their defaults, even though attachments come from the interview itself.
        val question = interview.questions.firstOrNull()
        question?.let {
            interviewVM.questionUuid = question.id.toString()
            interviewVM.voteQuestion = question.text
            val attachments = interview.attachments
            if (!attachments.isNullOrEmpty()) {
                val iconsSize = context.resources.getDimensionPixelSize(AttachmentsViewMode.REGISTRY.size)
                interviewVM.attachments = AttachmentModel.createFromAttachments(context, attachments, iconsSize, iconsSize)
            }
            interviewVM.canShowResult = question.canViewResult
            interviewVM.canAnswer = interview.inProgress && question.canVote
            interviewVM.isMultipleChoosingAvailable = question.severalAnswers
            interviewVM.canSendArbitraryAnswer = question.arbitraryAnswers
            interviewVM.totalAnswerCount = question.answersCount ?: 0
            // The limit is 0 when answering is impossible or the poll is finished and 1 for single
            // choice. Otherwise it is the question's limit, or Integer.MAX_VALUE when that is
            // null.
            interviewVM.answerLimit = when {
                !interviewVM.canAnswer || interviewVM.isFinished -> 0
                !interviewVM.isMultipleChoosingAvailable -> 1
                else -> question.answersLimit ?: Integer.MAX_VALUE
            }
            // Inside run the mapper is the receiver, so the apply(answer, flag) calls below go to
            // InterviewAnswerMapper.apply, not to this class's apply.
            answerMapper?.run {
                val userPossibleAnswers = question.userPossibleAnswers
                val answersCount = userPossibleAnswers.size
                // Example: with 7 user answers and a restriction of 5, 5 are displayed and 2
                // collapse. That sets restrictionRequired, and the list capacity becomes
                // possibleAnswers + 5 + 1.
                val answerCountToDisplay = min(maxUserAnswersRestriction, answersCount)
                val answerCountToCollapse = answersCount - answerCountToDisplay
                val restrictionRequired = answerCountToCollapse > 0

                // Map to view model
                val interviewAnswers = ArrayList<BaseInterviewItemVM>(question.possibleAnswers.size +
                        answerCountToDisplay + (if (restrictionRequired) 1 else 0))

                question.possibleAnswers.forEach {
                    interviewAnswers.add(apply(it, question.severalAnswers))
                }

                var separatorAdded = false
                if (userPossibleAnswers.isNotEmpty()) {
                    // ArrayList.add returns true, so separatorAdded is true whenever user answers
                    // exist.
                    separatorAdded = interviewAnswers.add(InterviewSeparatorVM())
                    for (i in 0 until answerCountToDisplay) {
                        interviewAnswers.add(apply(question.userPossibleAnswers[i], question.severalAnswers))
                    }
                    if (restrictionRequired) {
                        // If answer count was restricted we should add item with information of that fact.
                        // This item is always shown under last user possible answer.
                        interviewAnswers.add(InterviewUserAnswersDiffVM().apply { count = answerCountToCollapse })
                    }
                }

                // When arbitrary answers are allowed but voting is not possible,
                // show my arbitrary answer as a regular answer item
                if (withArbitraryAnswers && question.arbitraryAnswers && !question.canVote) {
                    // The read-only item is shown only when arbitrary answers exist but voting is
                    // closed to this user. It gets its own separator only when none was added for
                    // user answers.
                    question.myPossibleAnswer
                        ?.let { apply(it, question.severalAnswers) }
                        ?.let {
                            // Add separator to list only if possible answers is not presented yet
                            if (!separatorAdded) interviewAnswers.add(InterviewSeparatorVM())
                            interviewAnswers.add(it)
                        }
                }

                // Alignment runs before the editable arbitrary item is appended, so that item is
                // not measured. It instead borrows the first answer's measured percent-count width
                // as its right free space.
                interviewMeasureHelper.applyMaxWidth(interviewAnswers)

                // When voting is possible, add an editable arbitrary answer item
                if (withArbitraryAnswers && question.arbitraryAnswers && question.canVote) {
                    val arbitraryAnswer = InterviewUserAnswerVM(interview.id.toString()).apply {
                        question.myPossibleAnswer?.let {
                            isChecked = it.isMyAnswer
                            draftAnswerText = it.text
                            isDraft = it.isDraft
                        }

                        isSingleSelection = !question.severalAnswers
                        // firstAnswer skips separators and diff items. If no answer model is
                        // present, measuredRightFreeSpace keeps its default.
                        firstAnswer(interviewAnswers)?.let {
                            measuredRightFreeSpace = it.measuredPercentCountWidth
                        }
                    }
                    interviewAnswers.add(arbitraryAnswer)
                }

                interviewVM.answers = interviewAnswers
            }
        }

        return interviewVM
    }

    private fun firstAnswer(list: List<BaseInterviewItemVM>): BaseInterviewAnswerVM? {
        for (item in list) {
            if (item is BaseInterviewAnswerVM) {
                return item
            }
        }
        return null
    }

    /**
     * The header is an optional anonymous text, then the end time when the poll is in progress and
     * not finished, or the closed text otherwise. An in-progress poll without dateTimeEnd yields a
     * null restriction text, leaving only the anonymous text or an empty string.
     */
    private fun formatDateHeader(interview: Interview) = SpannableStringBuilder().let {
        val anonymous = interview.anonymous
        val answerRestrictionText: String?
        if (anonymous) {
            // Set anonymous
            it.append(context.getString(R.string.news_vote_anonymous))
        }

        answerRestrictionText = if (!interview.finished && interview.inProgress) {
            val time = interview.dateTimeEnd
            time?.let {
                // The end time is formatted with the "dd.MM.yy HH:mm" pattern before it goes into
                // the end-time resource string.
                context.getString(R.string.news_vote_end_time_format,
                        DateFormatUtils.format(time, "dd.MM.yy HH:mm"))
            }
        } else {
            context.getString(R.string.news_vote_closed)
        }

        if (answerRestrictionText != null) {
            if (anonymous) {
                // Separate anonymous and answer restriction info
                it.append(" ")

                // The space just appended is the builder's last character. The span covers exactly
                // that one character, widening it by the theme's offset_st dimension.
                val separatorSpan = CharIndentSpan(ThemeUtil.getDimenPx(context,
                        ru.gardetra.sbis.design.R.attr.offset_st))

                // Separate anonymous and answer restriction info with special space
                it.setSpan(separatorSpan, it.length - 1, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.append(answerRestrictionText)
        }

        return@let it
    }
}
