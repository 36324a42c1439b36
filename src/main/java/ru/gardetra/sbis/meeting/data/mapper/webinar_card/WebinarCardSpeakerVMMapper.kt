/*
 * Turns a speaker configuration into a webinar card speaker item by running the shared
 * SpeakerVMMapper and copying five of its fields into WebinarCardSpeakerItem.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context

import ru.gardetra.sbis.meeting.data.mapper.BaseVMMapper
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardSpeakerItem
import ru.gardetra.sbis.meetings_common.mapers.SpeakerVMMapper
import ru.gardetra.sbis.meetings_common.ui.SpeakersConfiguration

/** Маппер модели карточки спикера мероприятия в модель целевого слоя. */
internal class WebinarCardSpeakerVMMapper(context: Context):
        BaseVMMapper<SpeakersConfiguration, WebinarCardSpeakerItem>(context) {
    override fun createBlank(data: SpeakersConfiguration): WebinarCardSpeakerItem {
        // A new SpeakerVMMapper is created on every call, built with the context held by the base
        // mapper.
        val speakerVM = SpeakerVMMapper(mContext).apply(data)
        return WebinarCardSpeakerItem(
                speakerVM.personItemVM,
                speakerVM.department,
                speakerVM.phone,
                speakerVM.speechTopic,
                speakerVM.textColors
        )
    }
}
