/*
 * Turns an optional event description into a Spannable by passing it through the link decorator
 * repository's toJson, then the rich text converter.
 */
package ru.gardetra.sbis.calendar.events.editevent.domain

import android.text.Spannable
import android.text.SpannableString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Преобразование описания события в [Spannable]
 */
internal class EventDescriptionConverterUseCase(
    private val richTextConverter: RichTextConverter,
    private val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository>
) {
    /**
     * Switching to Dispatchers.IO lets callers invoke this from the main thread.
     */
    suspend operator fun invoke(eventDescription: String?): Spannable = withContext(Dispatchers.IO) {
        // A null description skips both dependencies and yields an empty SpannableString.
        eventDescription?.let {
            // The lazy repository is only resolved here, for non-null input, on the IO thread.
            richTextConverter.convert(linkDecoratorServiceRepository.value.toJson(it))
        } ?: SpannableString("")
    }
}
