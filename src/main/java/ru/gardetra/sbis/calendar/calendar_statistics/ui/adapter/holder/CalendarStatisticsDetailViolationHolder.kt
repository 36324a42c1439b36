/*
 * Binds one discipline-violation entry into a row with title, duration, subtitle and comment, and
 * reports clicks through onDocumentClick. Subtitle and comment share a line budget: bind calls
 * setSubtitle before setComment, because the comment's maxLines is picked in a pre-draw callback
 * from the number of lines the subtitle actually took after measuring.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDetailViolationBinding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Холдер для детализированной строки отчёта по нарушению дисциплины
 */
internal class CalendarStatisticsDetailViolationHolder private constructor(
    private val binding: CalendarStatisticsItemDetailViolationBinding,
    private val onDocumentClick: (CalendarStatisticsDocumentType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These limits keep subtitle plus comment to at most three lines when both are present.
     */
    companion object {
        private const val MIN_SUBTITLE_LINES_COUNT = 2
        private const val MAX_SUBTITLE_LINES_COUNT = 3
        private const val MIN_COMMENT_LINES_COUNT = 1
        private const val MIDDLE_COMMENT_LINES_COUNT = 2
        private const val MAX_COMMENT_LINES_COUNT = 3
    }

    private val titleView = binding.calendarStatisticsItemDetailTitle
    internal val subtitleView = binding.calendarStatisticsItemDetailSubtitle

    private val duration2View = binding.calendarStatisticsItemDetailDuration2

    internal val commentView: SbisTextView = binding.calendarStatisticsItemDetailComment

    private fun setComment(comment: String?, subtitle: String) {
        // A null or empty comment hides the view with GONE, so it takes no space in the row.
        commentView.isGone = comment.isNullOrEmpty()
        val viewTree = itemView
        // OneShotPreDrawListener runs once before the next draw, when the subtitle has been laid
        // out, then removes itself.
        OneShotPreDrawListener.add(viewTree) {
            // Число строк комментария зависит от того, сколько строк занял подзаголовок
            commentView.maxLines = when {
                // Example: a subtitle laid out on 1 line leaves 2 comment lines, on 2 or 3 lines
                // leaves 1, and an empty subtitle or one with no lines yet leaves 3.
                subtitle.isEmpty() -> MAX_COMMENT_LINES_COUNT
                subtitleView.lineCount == 0 -> MAX_COMMENT_LINES_COUNT
                subtitleView.lineCount == 1 -> MIDDLE_COMMENT_LINES_COUNT
                else -> MIN_COMMENT_LINES_COUNT
            }

            // The text is set together with maxLines, so the comment is drawn only with the limit
            // computed for this bind.
            commentView.text = comment
        }
    }

    private fun setSubtitle(subtitle: String, comment: String?) {
        subtitleView.text = subtitle
        subtitleView.isGone = subtitle.isEmpty()
        // With no comment the subtitle may use all 3 lines; otherwise it is capped at 2, leaving
        // at least 1 for the comment.
        subtitleView.maxLines = when {
            comment.isNullOrEmpty() -> MAX_SUBTITLE_LINES_COUNT
            else -> MIN_SUBTITLE_LINES_COUNT
        }
    }

    /**
     * Привязка данных
     */
    fun bind(data: CalendarStatisticsDocumentType.Violation) {
        titleView.text = data.title

        duration2View.text = data.duration.toSpannable(itemView.context)

        val subtitle = data.subTitle
        val comment = data.comment

        setSubtitle(subtitle, comment)
        setComment(comment, subtitle)

        // Replaced on every bind, so a click reports the violation last bound to this recycled
        // row.
        binding.root.setOnClickListener {
            onDocumentClick.invoke(data)
        }
    }

    /**
     * @param parent parent view
     * @param onDocumentClick Обработчик клика по записи табеля
     */
    internal constructor(
        parent: ViewGroup,
        onDocumentClick: (CalendarStatisticsDocumentType) -> Unit
    ) : this(
        CalendarStatisticsItemDetailViolationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onDocumentClick
    )
}
