package ru.gardetra.sbis.news.adapter.item.data

import android.text.Spannable
import ru.gardetra.sbis.news.adapter.binding.interview.InterviewData
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * The structure that contains news content data.
 */
class NewsContentData {

    /**
     * News header's data
     */
    val header: NewsHeaderData = NewsHeaderData()

    /**
     * News data
     */
    var text: Spannable? = null

    /**
     * News interview's data
     */
    var interviewData: InterviewData? = null

    /**
     * News widget's data
     */
    var widgetBody: NewsWidgetBody? = null

    /**
     * Список вложений в виде объектов [AttachmentModel].
     */
    var attachments: List<AttachmentModel> = emptyList()

    /**
     * All five fields take part in equality. Attachments are compared element by element in list
     * order, so the same models in another order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsContentData) return false

        if (attachments != other.attachments) {
            if (attachments == null || other.attachments == null) {
                return false
            }
            // поэлементное сравнение списков вложений с учётом порядка
            if ((attachments as List<AttachmentModel>).size != (other.attachments as List<AttachmentModel>).size) {
                return false
            }
            // Sizes are equal at this point, so one bound indexes both lists.
            val size = (attachments as List<AttachmentModel>).size
            var i = 0
            while (i < size) {
                if ((attachments as List<AttachmentModel>)[i] != (other.attachments as List<AttachmentModel>)[i]) {
                    return false
                }
                i++
            }
        }

        if (interviewData != other.interviewData) return false
        if (header != other.header) return false
        if (text != other.text) return false
        if (widgetBody != other.widgetBody) return false

        return true
    }

    /**
     * Check if [NewsContentData] has required content to display
     * At this moment it's checked via logoUrl, header, text or widgetBody from News item
     *
     * @return true if there is one of those fields, false otherwise
     */
    fun hasContentData(): Boolean =
        header.logoUrl.isNullOrEmpty().not() || header.header.isNullOrEmpty().not() || text != null || widgetBody != null

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. Attachments are folded in
     * their list order, so an empty list leaves the result after interviewData unchanged.
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (widgetBody?.hashCode() ?: 0)
        result = 31 * result + (interviewData?.hashCode() ?: 0)
        attachments?.let {
            for (attachment in it) result = 31 * result + attachment.hashCode()
        }
        return result
    }
}
