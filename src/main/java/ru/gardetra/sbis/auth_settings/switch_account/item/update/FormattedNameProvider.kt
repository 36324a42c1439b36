package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Форматирует имя в виде Фамилии И., либо Фамилии Имени в зависимости от [nameFormattingType] (по умолчанию
 * Фамилия Имя)
 *
 * @param nameFormattingType тип формата имени
 */
internal class FormattedNameProvider(
        private val nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME
) {

    fun provider(account: PersonalAccount): String {
        // The when expression must cover every NameFormattingType, so adding a value means adding
        // a branch here.
        return when (nameFormattingType) {
            NameFormattingType.SURNAME_NAME -> account.formatName(PersonNameTemplate.SURNAME_NAME)
            NameFormattingType.SURNAME_N -> account.formatName(PersonNameTemplate.SURNAME_N)
        }
    }

}
