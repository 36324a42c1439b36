/*
 * Supplies a parcelable AboutMeConfiguration whose defaults build birthday and gender blocks as
 * BirthdayConfiguration(true) and GenderConfiguration(true), with no about-description block.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutDescriptionConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration

@Parcelize
internal class SabyGetAboutMeConfiguration(
    override val birthdayCnf: BirthdayConfiguration = BirthdayConfiguration(true),
    override val genderCnf: GenderConfiguration = GenderConfiguration(true),
    override val aboutDescCnf: AboutDescriptionConfiguration? = null
) : AboutMeConfiguration
