package ru.gardetra.sbis.meetings.generated

/**
 * Коллекция в возвращаемом результате.
 */
typealias ListResultOfWebinarTranslationStreamMapOfStringString =
	@JvmSuppressWildcards
	  Map<@JvmSuppressWildcards java.util.UUID, @JvmSuppressWildcards ArrayList<WebinarTranslationStream> >
