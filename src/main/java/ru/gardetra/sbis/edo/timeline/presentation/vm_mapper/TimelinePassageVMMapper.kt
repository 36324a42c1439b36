/*
 * Builds timeline view models from DocPhase records, one TimelinePassage per phase. map gives each
 * phase a composite id derived from the group id and finds the earlier model with that id;
 * createTimelinePassage then gathers the phase fields into RawData, has the item factory build the
 * container and data items, and maps the phase messages through the message mapper. Comments
 * become Spannable text: the rich text converter is tried first, and if its result is blank,
 * anchor tags in the raw comment are turned into clickable URL spans by hand.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.util.Linkify

import androidx.core.text.util.LinkifyCompat

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.compositeId
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.isInProgress
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.richtext.converter.RichTextConverter

import timber.log.Timber

internal class TimelinePassageVMMapper @Inject constructor(
    private val passageItemVMFactory: TimelinePassageItemVMFactory,
    private val messageVMMapper: TimelineMessageVMMapper,
    private val richTextConverter: RichTextConverter
) {

    /**
     * Output keeps the order and size of passages. The click callbacks and onItemsChanged are
     * handed on to the created models.
     */
    fun map(
        groupId: String,
        passages: List<DocPhase>,
        onMessageClick: (DocMessage, senderId: UUID) -> Unit,
        personClickListener: (personId: UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        passageClickHandler: (TimelinePassage.RawData) -> Unit,
        onItemsChanged :() -> Unit,
        oldPassages: List<TimelinePassage>,
        isTransparentBackground: Boolean
    ): List<TimelinePassage> = passages.mapIndexed { index, passage ->
        val passageId = passage.compositeId(groupId)
        val isFirstPassage = index == 0
        // Null when no earlier model has this id. If several share it, the first one wins.
        val oldModel = oldPassages.firstOrNull{ it.id == passageId }
        createTimelinePassage(
            id = passageId,
            passage,
            isFirstPassage,
            onMessageClick,
            personClickListener,
            attachmentClickHandler,
            passageClickHandler,
            onItemsChanged,
            oldModel,
            isTransparentBackground)
    }

    private fun createTimelinePassage(
        id: String,
        passage: DocPhase,
        isFirstPassage: Boolean,
        onMessageClick: (DocMessage, senderId: UUID) -> Unit,
        personClickListener: (personId: UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        passageClickHandler: (TimelinePassage.RawData) -> Unit,
        onItemsChanged: () -> Unit,
        oldPassage: TimelinePassage?,
        isTransparentBackground: Boolean
    ): TimelinePassage {
        // isApproval is true only when approvalAuthor is set. factExecutors holds zero or one
        // face, and a null executorsCount becomes 0.
        val rawData = TimelinePassage.RawData(
            id = id,
            action = passage.passageName,
            comment = validComment(passage),
            type = passage.phaseInfo.type,
            color = passage.passageColor,
            startDatetime = passage.event?.event?.begin,
            endDatetime = passage.event?.event?.end,
            executors = validExecutors(passage),
            factExecutors = listOfNotNull(passage.factExecutorFace),
            signType = passage.signType,
            isInProgress = passage.isInProgress,
            isReassignment = passage.isReassignment,
            isApproval = passage.approvalAuthor != null,
            nonEdoMessagesCounter = passage.countNonEdoMessages(),
            attachments = passage.files,
            eventCloudId = passage.eventCloudId,
            passageId = passage.passageId,
            isMassEvent = passage.isMassEvent,
            executorsCount = passage.executorsCount ?: 0
        )

        // The factory returns a pair. Start datetime and messages are always requested here.
        val (containerItem, dataItem) = passageItemVMFactory.createItems(
            rawData = rawData,
            withStartDatetime = true,
            withMessages = true,
            personClickListener = personClickListener,
            attachmentClickHandler = attachmentClickHandler,
            passageClickHandler = passageClickHandler,
            isTransparentBackground = isTransparentBackground
        )
        return TimelinePassage(
            id,
            rawData,
            containerItem,
            messageVMMapper.map(passage.messages, onMessageClick, personClickListener, isTransparentBackground),
            dataItem,
            onItemsChanged,
            oldPassage
        )
    }

    /**
     * Преобразование текста комментария [passage] для отображения в таймлане.
     */
    private fun validComment(passage: DocPhase) = passage
        .event?.event?.comment
        ?.takeIf { it.isNotBlank() }
        ?.let { comment ->
            // try to parse comment with rich text converter
            val richText: Spannable = try {
                richTextConverter.convert(comment)
            } catch (ex: Exception) {
                // A converter failure is only logged. The empty result then sends the comment down
                // the manual parsing branch below.
                Timber.d(ex)
                SpannableString("")
            }
            // A result that is empty or only whitespace counts as unparsed.
            if (!richText.isBlank()) {
                richText
            } else {

                // If converter unable to parse DOM search for html tags '<a...>.*</a> in raw comment.
                val temporaryUrlSpan = SbisSpannableStringBuilder(comment)
                    .apply {
                        // Drops span elements plus one optional trailing space. The greedy pattern
                        // runs from the first <span to the last </span> on a line. Matches are
                        // removed last to first so the earlier ranges still point at the right
                        // text.
                        Regex("<span.*</span> ?").findAll(this).toList().asReversed()
                            .forEach { replace(it.range.first, it.range.last + 1, "") }
                        // Anchor ranges are found in this snapshot, but the builder shrinks with
                        // each replacement. shift holds the total characters removed so far, and
                        // first maps a snapshot index into the builder.
                        val source = toString()
                        var shift = 0

                        // Ищем в тексте <a>url</a> и заменяет его на такую конструкцию: url(createTempUrlSpan)
                        indexesOf(source, "<a.*?</a>").forEach { range ->
                            val substring = source.substring(range)
                            val first = range.first - shift
                                // For the substring <a href="u" target="_blank">n</a>, the match
                                // runs from index 3 to 17. first+6 skips href=" to reach 9, and
                                // last-7 is 10, so the href is "u".
                                val hrefRange = indexesOf(substring, "href=\".*\" target").firstOrNull()
                                // Greedy from the first '>' to the last '<'. For the same
                                // substring this gives the text between the opening and closing
                                // tag, "n".
                                val nameRange = indexesOf(substring, ">.*<").firstOrNull()

                                // Both ranges must span more than one character. Otherwise the
                                // whole anchor is deleted without adding a link.
                                if (hrefRange != null && hrefRange.last > hrefRange.first &&
                                        nameRange != null && nameRange.last > nameRange.first) {
                                    val href = substring.substring(
                                        hrefRange.first + 6,
                                        hrefRange.last - 7
                                    )
                                    val name = substring.substring(
                                        nameRange.first + 1,
                                        nameRange.last
                                    )
                                    // The anchor is replaced by its visible name and marked with a
                                    // TempUrlSpan. That class is not a URLSpan, so Linkify, which
                                    // clears existing URL spans when adding web links, leaves the
                                    // marker in place.
                                    replace(first, first + substring.length, name)
                                    setSpan(
                                        TempUrlSpan(href, first, first + name.length),
                                        first,
                                        first + name.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // For example, a 33-character anchor with a 1-character name
                                    // adds 32 to shift.
                                    shift += substring.length - name.length
                                } else {
                                    // Теги <a></a> присутствуют, но попытка найти в них url/name не удалась
                                    replace(first, first + substring.length, "")
                                    shift += substring.length
                                }
                        }
                    }

                // Вставляем ссылки в переданный текст
                LinkifyCompat.addLinks(temporaryUrlSpan, Linkify.WEB_URLS)
                // Подменяем временные спаны на итоговые
                temporaryUrlSpan.getSpans(0, temporaryUrlSpan.length, TempUrlSpan::class.java)
                    .forEach { temp ->
                        temporaryUrlSpan.removeSpan(temp)
                        // The stored start and end are still valid. Each later anchor lies after
                        // the earlier ones, and Linkify does not change the text.
                        temporaryUrlSpan.setSpan(
                            FixedURLSpan(temp.url),
                            temp.start,
                            temp.end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                temporaryUrlSpan
            }
        }

    /**
     * Возвращает фактических исполнителей для прохода [passage].
     * Если исполнителей не больше одного и в событии указан исполнитель,
     * то возвращается список из исполнителя события.
     */
    private fun validExecutors(passage: DocPhase): List<DocFace> =
        passage.event?.executorFace.takeIf {
            // The event executor is used only when the phase has at most one executor and the
            // event names one. For example, executors [A] with event executor B gives [B], while
            // executors [A, C] stay as they are.
            passage.executors.size <= 1 && it != null
        }?.let(::listOf) ?: passage.executors

    /**
     * Counts dialog messages. A null or empty list gives 0.
     */
    private fun DocPhase.countNonEdoMessages() = messages
        ?.takeIf(List<*>::isNotEmpty)
        ?.count { it.isDialogMessage }
        ?: 0

    /**
     * Records the link target and its position in the builder until it is swapped for a
     * FixedURLSpan.
     */
    private class TempUrlSpan(val url: String, val start: Int, val end: Int)

    /**
     * The second argument is a regular expression matched case-insensitively. The returned ranges
     * are inclusive, so callers use last + 1 as the exclusive end.
     */
    private fun indexesOf(input: String, substring: String): List<IntRange> =
        Regex(substring, RegexOption.IGNORE_CASE).findAll(input).map(MatchResult::range).toList()

    companion object {
        private const val HREF_PREFIX = "href=\""
        private const val HREF_POSTFIX = "\" target"
    }
}
