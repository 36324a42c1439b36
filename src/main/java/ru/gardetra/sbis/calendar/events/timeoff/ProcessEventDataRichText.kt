package ru.gardetra.sbis.calendar.events.timeoff

import android.text.Spannable
import android.text.SpannableString

import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Wrapper around loading lambda expression which converts Rich Text content for Time Off Event.
 */
private class ProcessEventDataRichText(
    private val event: TimeOffDto,
    private val model: TimeOffViewModel
) {

    // Convert the event description into a Spannable instance, empty if there is none.
    suspend fun load(): Spannable {
        event.toDescription?.let { richText ->
            val spannable = model.richTextConverter.convert(
                model.linkDecoratorServiceRepository.value.toJson(richText)
            )
            // A null conversion result falls through to empty text, the same as having no
            // description.
            if (spannable != null) return spannable
        }
        return SpannableString("")
    }
}
