package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.account.AccountPhotoUrlProvider
import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Логика для обновления ВМ после получения [PersonalAccount] с сервиса
 *
 * @param formattedNameProvider поставщик отформатированного имени для отображения на переключателе аккаунтов
 * @param subtitleProvider поставщик подзаголовка
 * @param accountPhotoUrlProvider поставщик URL фото
 */
internal class UpdateVmLogic(
        resources: Resources,
        account: UserAccount?,
        type: NameFormattingType,
        private val formattedNameProvider: FormattedNameProvider = FormattedNameProvider(type),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        private val subtitleProvider: SubtitleProvider = SubtitleProvider(resources, account, subtitleType),
        private val accountPhotoUrlProvider: AccountPhotoUrlProvider = AccountPhotoUrlProvider()
) {

    /**
     * Запустить логигу
     */
    fun run(vm: AccountSettingsItemVM, account: PersonalAccount) {
        // The title and photo come from the account loaded for this run. The account given to the
        // constructor feeds only subtitleProvider.
        vm.title = formattedNameProvider.provider(account)
        vm.photoData = account.getPhotoData(accountPhotoUrlProvider)
    }

}
