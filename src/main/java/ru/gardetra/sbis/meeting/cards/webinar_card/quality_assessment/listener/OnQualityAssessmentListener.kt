package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener

import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType

/**
 * Интерфейс подписки на события экрана
 */
interface OnQualityAssessmentListener {

    /**
     * Событие на нажатие кнопки закрыть
     */
    fun onCloseClick()

    /**
     * Событие на выбор оценки вебинара
     */
    fun onQualityAssessmentSelected(qualityAssessmentType: QualityAssessmentType)
}
