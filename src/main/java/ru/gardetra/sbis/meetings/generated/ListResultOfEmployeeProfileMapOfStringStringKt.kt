package ru.gardetra.sbis.meetings.generated

/**
 * Коллекция в возвращаемом результате.
 */
typealias ListResultOfEmployeeProfileMapOfStringString =
	@JvmSuppressWildcards
	  Map<@JvmSuppressWildcards java.util.UUID, @JvmSuppressWildcards ArrayList<EmployeeProfile> >
