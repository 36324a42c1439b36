package ru.gardetra.sbis.meetings.generated

/**
 * Коллекция в возвращаемом результате.
 */
typealias ListResultOfMeetingBaseMapOfStringString =
	@JvmSuppressWildcards
	  Map<@JvmSuppressWildcards java.util.UUID, @JvmSuppressWildcards ArrayList<MeetingBase> >
