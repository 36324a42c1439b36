/*
 * Builds a participants collage item for a meeting by delegating to
 * CollagePersonsWithNamesVMMapper and wrapping its result, and nothing more is mapped after the
 * blank is created.
 */
package ru.gardetra.sbis.meeting.data.mapper

import android.content.Context

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.mapers.CollagePersonsWithNamesVMMapper
import ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM

class PersonsCollageVMMapper(
    private val context: Context,
    private val personViewPool: PersonCollageLineViewPool,
    private val isShowSectionNames: Boolean
) : BaseVMMapper<MeetingBase, ParticipantsCollageItem>(context) {

    override fun createBlank(source: MeetingBase): ParticipantsCollageItem {
        return ParticipantsCollageItem(createCollagePersonsWithNamesVM(source))
    }

    private fun createCollagePersonsWithNamesVM(source: MeetingBase): CollagePersonsWithNamesVM =
        CollagePersonsWithNamesVMMapper(context, personViewPool, isShowSectionNames).apply(source)
}
