/*
 * Decides how a document should be opened from its extended type info. Meeting-like types and
 * webinars get their own modes. For all other documents, the result depends on the web-form-only
 * flag.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.OpenAs
import ru.gardetra.sbis.tasks.generated.DocTypeExtended

/**
 * см. [DocTypeExtended].
 *
 */
class OpenAsMapper : Function<DocTypeExtended, OpenAs> {

    companion object {
        const val VIDEO_MEETING = "Видеосовещание"
        const val MEETING = "СовещаниеСервис"
        const val EVENT = "Мероприятие"
        const val WEBINAR = "Вебинар"
        const val TYPE_BUS_TRIP = "Командировка"
        const val TYPE_DAY_OFF = "Отгул"
        const val TYPE_FIRED = "ПриказНаУвольнение"
        const val TYPE_HOLIDAY = "Отпуск"
        const val TYPE_INDEXATION = "Indexation"
        const val TYPE_CHANGE_IN_WAGES = "ИзмененияОклада"
        const val TYPE_OVER_WORK = "Переработка"
        const val TYPE_RECRUITMENT = "ПриемНаРаботу"
        const val TYPE_TRANSFER = "ИзмененияДолжности"
        const val TYPE_COMPELLED_DELAY = "Простой"
        const val TYPE_TRUANCY = "Прогул"
    }

    override fun apply(extended: DocTypeExtended): OpenAs {
        // A null docTypeInfo or docType matches none of the constants and falls through to the
        // else branch.
        return when (extended.docTypeInfo?.docType) {
            VIDEO_MEETING,
            MEETING,
            EVENT -> OpenAs.MEETING
            WEBINAR -> OpenAs.WEBINAR
            else -> when {
                // A null webFormOnly counts as false. Web-form-only documents open as a card only
                // for TYPE_INDEXATION, TYPE_CHANGE_IN_WAGES and TYPE_TRANSFER, and are UNKNOWN
                // otherwise. Every document that is not web-form-only opens as a card.
                extended.webFormOnly == true -> {
                    when (extended.docTypeInfo?.docType) {
                        TYPE_INDEXATION,
                        TYPE_CHANGE_IN_WAGES,
                        TYPE_TRANSFER -> OpenAs.CARD
                        else -> OpenAs.UNKNOWN
                    }
                }
                else -> OpenAs.CARD
            }
        }
    }

}
