/*
 * Three plain constants with no attached values, unlike the flag enums.
 */
package ru.gardetra.sbis.application.generated

enum class TaxEducationType {
	FOR_ME,
	FOR_CHILDREN,
	FOR_BROTHER
}
