/*
 * Implements the credentials-photo block configuration as a parcelable class, with the calendar
 * feature on by default.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.CredentialsPhotoConfiguration

@Parcelize
private class TestPersonCardConfiguration(
    override val isCalendarFeatureAvailable: Boolean = true
) : CredentialsPhotoConfiguration
