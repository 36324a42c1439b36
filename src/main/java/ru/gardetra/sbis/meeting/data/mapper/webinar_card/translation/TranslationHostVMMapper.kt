/*
 * Builds the host-side translation card model from a meeting. apply pairs the source meeting with
 * a view model that holds a toolbar title and a translation state. The title is built from the
 * optional start date and name, and falls back to a shared simple webinar title when there is no
 * name. The state comes from findTranslationState, which lives in the companion and is also called
 * by the waiting card mapper.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation

import io.reactivex.functions.Function

import java.util.Date

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationState
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.WebinarTranslationState

/**
 * Маппер, трансформирующий [MeetingBase] в [TranslationHostVM].
 *
 */
internal class TranslationHostVMMapper(
        private val resourceProvider: ResourceProvider
) : Function<MeetingBase, WebinarCardModel<TranslationHostVM>> {

    override fun apply(base: MeetingBase): WebinarCardModel<TranslationHostVM> =
            WebinarCardModel(base, createUIModel(base))

    /**
     * with(base) lets dateTimeStart, name and webinarTranslationState be read straight from the
     * meeting.
     */
    private fun createUIModel(base: MeetingBase) = with(base) {
        TranslationHostVM(
                formatToolbarTitle(dateTimeStart, name),
                findTranslationState(webinarTranslationState)
        )
    }

    /**
     * Example: name Intro with a start date gives the formatted date, a space, then Intro. No name
     * and no date gives only the fallback title. A date without a name puts the date before the
     * fallback title.
     */
    private fun formatToolbarTitle(dateTimeStart: Date?, name: String?): String {
        var title = name ?: resourceProvider.getString(ru.gardetra.sbis.meetings_common.R.string.meetings_common_webinar_title_simple_text)
        dateTimeStart?.let {
            // The date pattern comes from a string resource, so its layout can differ per locale.
            val dateStr = DateFormatUtils.format(it, resourceProvider.getString(R.string.meeting_webinar_translation_toolbar_text_format))
            title = String.format("%s %s", dateStr, title)
        }
        return title
    }

    companion object {
        /**
         * Преобразование [WebinarTranslationState] в [TranslationState].
         */
        fun findTranslationState(state: WebinarTranslationState?): TranslationState {
            // Null or any generated value not listed here maps to UNDEFINED instead of failing.
            return when (state) {
                WebinarTranslationState.WAITING -> TranslationState.WAITING
                WebinarTranslationState.STARTED -> TranslationState.STARTED
                WebinarTranslationState.PAUSED -> TranslationState.PAUSED
                WebinarTranslationState.FINISHED -> TranslationState.FINISHED
                else -> TranslationState.UNDEFINED
            }
        }
    }
}
