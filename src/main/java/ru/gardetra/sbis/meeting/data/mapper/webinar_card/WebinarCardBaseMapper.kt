package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.meeting.data.mapper.EventBaseMapper
import ru.gardetra.sbis.meeting.data.vm.base.EventCardUIModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel

/**
 * Базовый мапер для вебинаров
 */
abstract class WebinarCardBaseMapper<MODEL : EventCardUIModel>(context: Context, provider: ResourceProvider) :
    EventBaseMapper<MODEL, WebinarCardModel<MODEL>>(context, provider)
