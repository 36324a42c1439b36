/*
 * Pairs each of the two result-button states with the font icon that the button displays.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard

import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Состояние иконки кнопки результатов.
 */
enum class ResultIconState(val icon: SabyFontIcon) {
    ADD_RESULT(SabyIcon.Icon.newTask),
    SCROLL_TO_RESULT(SabyIcon.Icon.check)
}
