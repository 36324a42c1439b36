/*
 * Builds a Spannable from the DTO's description. The link-decorator repository serializes the
 * description to JSON, and the view model's rich-text converter turns that JSON into text. A null
 * description short-circuits to an empty SpannableString.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.text.Spannable
import android.text.SpannableString
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Преобразует описание отгула в форматированный текст; без описания возвращает пустую строку.
 */
internal suspend fun TimeOffDto.loadRichText(viewModel: TimeOffViewModel): Spannable {
    val toDescription = this.toDescription
    return toDescription?.let {
        val richTextConverter = viewModel.richTextConverter
        val linkDecoratorServiceRepository = viewModel.linkDecoratorServiceRepository.value
        val json = linkDecoratorServiceRepository.toJson(it)
        richTextConverter.convert(json)
    } ?: SpannableString("")
}
