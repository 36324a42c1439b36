package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutDescriptionConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration

/**
 * Конфигурация блока "О себе"
 *
 * @property birthdayCnf конфигурация блока "Дата рождения"
 * @property genderCnf конфигурация блока "Пол"
 * @property aboutDescCnf конфигурация блока "Описание"
 */
@Parcelize
internal class MyProfileAboutMeConfiguration(
    override val birthdayCnf: BirthdayConfiguration = BirthdayConfiguration(
        needAgeReveal = true,
        needBirthdayReveal = true
    ),
    override val genderCnf: GenderConfiguration = GenderConfiguration(needGenderReveal = true),
    override val aboutDescCnf: AboutDescriptionConfiguration = AboutDescriptionConfiguration(aboutDescReveal = true)
) : AboutMeConfiguration
