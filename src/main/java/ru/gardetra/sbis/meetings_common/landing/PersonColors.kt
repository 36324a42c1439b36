/*
 * Contract exposing two color values, one for titles and one for body text.
 */
package ru.gardetra.sbis.meetings_common.landing

interface PersonColors {
	val titleColor: Int
	val bodyColor: Int
}
