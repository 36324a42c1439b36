/*
 * Module-internal parcelable about-me settings whose defaults switch on both birthday and about-me
 * text visibility.
 */
package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize

@Parcelize
internal class TestAboutMeConfiguration(
    override val isBirthdayVisible: Boolean = true,
    override val isAboutMeTextVisible: Boolean = true
) : ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration
