package ru.gardetra.sbis.meetings.generated

/**
 * Коллекция в возвращаемом результате.
 */
typealias ListResultOfRoomMapOfStringString =
	@JvmSuppressWildcards
	  Map<@JvmSuppressWildcards java.util.UUID, @JvmSuppressWildcards ArrayList<Room> >
