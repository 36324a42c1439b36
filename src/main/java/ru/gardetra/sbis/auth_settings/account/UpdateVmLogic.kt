package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.utils.getPhotoData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Подготовка представления данных отображения аккаунта.
 *
 * @property accountPhotoUrlProvider поставщик url аватара аккаунта.
 *
 */
internal class UpdateVmLogic {

    private val accountPhotoUrlProvider = AccountPhotoUrlProvider()

    /**
     * Активация представления данных аккаунта.
     *
     * @param vm виртуальная модель данных отображения аккаунта в настройках
     * @param account данные о текущем аккаунте
     *
     */
    fun run(vm: AccountSettingsItemVM, account: PersonalAccount) {
        // A missing or blank surname only hides the title.
        val name = account.surname.orEmpty()
        vm.setTitle(name)
        // The separating space is always present, so the subtitle is hidden only when both parts
        // are blank or missing.
        val subTitle = "${account.name.orEmpty()} ${account.patronymic.orEmpty()}"
        vm.setSubTitle(subTitle)
        vm.setPhotoData(account.getPhotoData(accountPhotoUrlProvider))
    }
}
