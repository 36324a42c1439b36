/*
 * Checks SpeakerVMMapper: a SpeakersConfiguration made of a participant, a set of field switches
 * and a topic flag becomes a speaker view model. The name, the description lines and the topic in
 * that view model show only the fields that are switched on. The map helper fixes the colour model
 * and defaults to the shared participant with the topic on.
 */
package ru.gardetra.sbis.meetings_common.mapers

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.ui.SpeakersConfiguration
import ru.gardetra.sbis.meetings_common.ui.SpeakersFieldConfiguration

/**
 * Спикер вебинара: поля, выключенные в настройке, не показываются; подразделение важнее компании,
 * а подразделение и телефон делят вторую строку описания.
 */
@RunWith(RobolectricTestRunner::class)
class SpeakerVMMapperTest {

    /**
     * Built on the Robolectric application, so the mapper has a real Context.
     */
    private val mapper = SpeakerVMMapper(RuntimeEnvironment.getApplication())

    /**
     * Every text field is filled, so each assertion shows which of them the mapper kept.
     */
    private val participant = Participant(
        id = UUID.randomUUID(),
        meetingId = UUID.randomUUID(),
        profileId = UUID.randomUUID(),
        phone = "+7 900 000-00-00",
        speakerTheme = "Отчёт",
        firstName = "Иван",
        lastName = "Петров",
        patronymic = "Сергеевич",
        company = "Компания",
        department = "Отдел",
        position = "Инженер"
    )

    /**
     * Parameters have defaults, so each test overrides only what it varies.
     */
    private fun map(fields: SpeakersFieldConfiguration, participant: Participant = this.participant, topic: Boolean = true) =
        mapper.apply(SpeakersConfiguration(participant, fields, topic, PersonColorsModel(1, 2)))

    @Test
    fun `all fields shown - department and phone share the second line`() {
        // All switches on: the full name with patronymic, the position on line one, and department
        // and phone joined by a comma on the second line.
        val vm = map(SpeakersFieldConfiguration(true, true, true, true))

        assertEquals("Петров Иван Сергеевич", vm.personItemVM.name)
        assertEquals("Инженер", vm.lineDescriptionOne())
        assertEquals("Отдел, +7 900 000-00-00", vm.additionalDescription)
        assertEquals("Отчёт", vm.speechTopic)
        assertTrue(vm.isSpeechTopic)
    }

    @Test
    fun `fields switched off are left out, company stands in for a blank department`() {
        // A department that is only whitespace counts as blank, so the company takes its place.
        val noDepartment = participant.copy(department = " ")

        // With only the last switch on and the topic off, the patronymic and position are dropped
        // and the second line holds the company alone.
        val vm = map(SpeakersFieldConfiguration(false, false, false, true), noDepartment, topic = false)

        assertEquals("Петров Иван", vm.personItemVM.name)
        assertEquals("", vm.lineDescriptionOne())
        assertEquals("Компания", vm.additionalDescription)
        assertFalse(vm.isSpeechTopic)
        // With the last two switches off, the second line is empty, even though department and
        // phone are filled.
        assertEquals("", map(SpeakersFieldConfiguration(true, true, false, false)).additionalDescription)
    }
}
