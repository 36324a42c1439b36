/*
 * Binds a MeetingBase source item to an EditMeetingVM through EventCardModel and adds no behaviour
 * of its own.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting

import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase

class EditMeetingModel(sourceItem: MeetingBase,
                       viewModel: EditMeetingVM) : EventCardModel<EditMeetingVM>(sourceItem, viewModel)
