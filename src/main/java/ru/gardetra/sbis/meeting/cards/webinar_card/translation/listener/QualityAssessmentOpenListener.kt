package ru.gardetra.sbis.meeting.cards.webinar_card.translation.listener

/**
 * Слушатель открытия экрана оценки качества связи трансляции.
 */
interface QualityAssessmentOpenListener {

    /** Инициировать показ экрана оценки качества связи. */
    fun initiateShowQualityAssessmentScreen()
}
