/*
 * Converts a MeetingBase into the participant collage view model, passing along the view pool and
 * section-names flag given at construction.
 */
package ru.gardetra.sbis.meetings_common.mapers

import android.content.Context

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.Utils.mapToPersons
import ru.gardetra.sbis.meetings_common.Utils.toListNames
import ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM

internal class CollagePersonsWithNamesVMMapper(
	context: Context,
	private val personViewPool: PersonCollageLineViewPool,
	private val isShowSectionNames: Boolean
) : BaseModelMapper<MeetingBase, CollagePersonsWithNamesVM>(context) {
	/**
	 * Persons come from the first numberOfParticipants participants, but names come from all of
	 * them: with 5 participants and a count of 3, you get 3 persons and 5 names.
	 */
	override fun apply(source: MeetingBase): CollagePersonsWithNamesVM {
		return CollagePersonsWithNamesVM(
			personViewPool,
			mapToPersons(source.participants.take(source.numberOfParticipants.toInt())),
			source.numberOfParticipants.toInt(),
			source.participants.toListNames(),
			isShowSectionNames
		)
	}
}
