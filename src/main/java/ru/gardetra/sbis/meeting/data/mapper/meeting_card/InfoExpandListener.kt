/*
 * Callback contract through which an implementer receives a new CollapseSectionState value.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import ru.gardetra.sbis.meeting.data.CollapseSectionState

interface InfoExpandListener {
    fun onChangeState(newState: CollapseSectionState)
}
