package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType

/**
 * Событие нажатия на опции оценки качества трансляции
 */
internal data class QualityAssessmentSelected(val option: QualityAssessmentType) : TranslationScreenEvent()
