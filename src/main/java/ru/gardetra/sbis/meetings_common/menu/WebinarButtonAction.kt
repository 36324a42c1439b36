/*
 * Webinar button actions as singleton objects, each usable wherever an EventAction is expected.
 */
package ru.gardetra.sbis.meetings_common.menu

import ru.gardetra.sbis.meetings_common.action.EventAction

interface WebinarButtonAction : EventAction {

    object ShowParticipateOptions : WebinarButtonAction

    object ToWebinar : WebinarButtonAction
}
