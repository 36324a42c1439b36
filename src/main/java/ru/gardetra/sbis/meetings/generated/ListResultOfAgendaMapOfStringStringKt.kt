package ru.gardetra.sbis.meetings.generated

/**
 * Коллекция в возвращаемом результате.
 */
typealias ListResultOfAgendaMapOfStringString =
	@JvmSuppressWildcards
	  Map<@JvmSuppressWildcards java.util.UUID, @JvmSuppressWildcards ArrayList<Agenda> >
