package ru.gardetra.sbis.meeting.data.vm.webinar.quality

import ru.gardetra.sbis.meetings.generated.WebinarQualityAssessment

/**
 * Класс-обертка для [WebinarQualityAssessment], который добавляет [intValue]:
 *  * good
 *  * не вижу
 *  * не слышу
 *  * всё плохо
 *
 *  @property typeName экземпляр [WebinarQualityAssessment]
 *  @property intValue int-представление selection
 */
enum class QualityAssessmentType(val typeName: WebinarQualityAssessment, val intValue: Int) {

    /**
     * Wrapped assessments must stay distinct: lookups return the first match, which would hide any
     * later duplicate.
     */
    GOOD(WebinarQualityAssessment.GOOD, 1),
    CANT_SEE(WebinarQualityAssessment.CANT_SEE, 2),
    CANT_HEAR(WebinarQualityAssessment.CANT_HEAR, 3),
    BAD(WebinarQualityAssessment.BAD, 4);

    companion object {

        /**
         * Returns null when no entry wraps the given assessment.
         */
        fun fromQualityAssessment(assessment: WebinarQualityAssessment): QualityAssessmentType? {
            return values().find { it.typeName == assessment }
        }
    }
}
