package ru.gardetra.sbis.meeting.data.vm.webinar.translation

import ru.gardetra.sbis.meeting.data.vm.base.EventCardUIModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType

/**
 * VM данных для экрана трансляции.
 * @property isShowQualityButton отображать кнопку контроля качества
 * @property latestSelectedQualityType последний выбранный тип assessment
 */
data class TranslationVM(
    val isShowQualityButton: Boolean,
    var latestSelectedQualityType: QualityAssessmentType? = null
) : EventCardUIModel()
