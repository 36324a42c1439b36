/*
 * Section-based view model of the edit form, holding its general-info cell.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting

import ru.gardetra.sbis.meeting.data.vm.base.BaseSectionsVM

data class EditMeetingVM(val infoVM: EditMeetingInfoVM) : BaseSectionsVM()
