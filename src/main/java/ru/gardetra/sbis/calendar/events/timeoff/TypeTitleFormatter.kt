package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Locale

import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType

/**
 * Класс с логикой составления текста заголовка окна заполнения заявления.
 * Совмещает переданный текст и заголовок выбранного типа заявления в нижнем регистре.
 *
 * @return Заголовок окна заполнения заявления.
 */
private object TypeTitleFormatter : Function2<TimeOffCreationType, String, String> {

    override fun invoke(creationType: TimeOffCreationType, labelText: String): String {
        // Lowercasing uses the device default locale. For example, label "Request for" and title
        // "Vacation" give "Request for vacation".
        val title = creationType.title.lowercase(Locale.getDefault())
        return "$labelText $title"
    }
}
