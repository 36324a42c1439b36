package ru.gardetra.sbis.meeting.data.vm.webinar.translation

import ru.gardetra.sbis.meeting.data.vm.base.EventCardUIModel

/**
 * VM данных для экрана трансляции.
 * @property toolbarTitle заголовок тулбара
 * @property translationState состояние трансляции
 */
data class TranslationHostVM(
    val toolbarTitle: String,
    val translationState: TranslationState
) : EventCardUIModel()
