/*
 * Declares meeting button actions as singleton objects; each is an EventAction, so it can be
 * passed wherever that type is expected.
 */
package ru.gardetra.sbis.meetings_common.menu

import ru.gardetra.sbis.meetings_common.action.EventAction

interface MeetingButtonAction : EventAction {

    object ToInform : MeetingButtonAction

    object Finish : MeetingButtonAction

    object Informed : MeetingButtonAction

    object ShowParticipateOptions : MeetingButtonAction

    object ShowInformedOptions : MeetingButtonAction
}
