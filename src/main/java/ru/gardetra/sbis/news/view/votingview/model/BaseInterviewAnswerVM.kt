/*
 * Holds the display data of one interview answer. It has value equality and a hash built over
 * every field declared here, plus whatever the parent class compares in its own equals and
 * hashCode.
 */
package ru.gardetra.sbis.news.view.votingview.model

import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

abstract class BaseInterviewAnswerVM : AbstractInterviewAnswerVM() {

    /**
     * String fields default to empty and nullable ones to null, so a freshly created answer has no
     * text, attachments, respondents or comment.
     */
    var answerUuid: String = ""
    var text: String = ""
    var percent = 0
    var count = 0
    var isLeading = false
    var canComment = false
    var userComment: String? = null
    var respondents: List<InterviewRespondentVM>? = null
    var percentCountString: CharSequence = ""
    /** Ширина отображаемых процентов. */
    var measuredPercentCountWidth = 0
    /** Список вложений. */
    var attachments: List<AttachmentModel>? = null
    /** Менеджер для отображения коллажа с аватарками. */
    var personCollageViewManager: SocnetPersonCollageLineViewManager? = null
    /** Флаг наличия вложений. */
    fun hasAttachment() = !attachments.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses never equal each other, even
        // with identical fields.
        if (javaClass != other?.javaClass) return false
        // Parent state is checked before the fields declared here.
        if (!super.equals(other)) return false

        other as BaseInterviewAnswerVM

        if (percent != other.percent) return false
        if (count != other.count) return false
        if (isLeading != other.isLeading) return false
        if (canComment != other.canComment) return false
        if (measuredPercentCountWidth != other.measuredPercentCountWidth) return false
        if (answerUuid != other.answerUuid) return false
        if (text != other.text) return false
        if (percentCountString != other.percentCountString) return false
        if (attachments != other.attachments) return false
        if (respondents != other.respondents) return false
        if (userComment != other.userComment) return false
        if (personCollageViewManager != other.personCollageViewManager) return false

        return true
    }

    /**
     * Covers the same twelve fields as equals, so answers that compare equal hash the same; the
     * null lists, manager and comment add 0, and booleans add 1 or 0. Every field is a var, so the
     * hash changes whenever one is reassigned.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + answerUuid.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + percent
        result = 31 * result + percentCountString.hashCode()
        result = 31 * result + measuredPercentCountWidth
        result = 31 * result + count
        result = 31 * result + (if (isLeading) 1 else 0)
        result = 31 * result + (respondents?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (personCollageViewManager?.hashCode() ?: 0)
        result = 31 * result + (userComment?.hashCode() ?: 0)
        result = 31 * result + (if (canComment) 1 else 0)
        return result
    }
}
