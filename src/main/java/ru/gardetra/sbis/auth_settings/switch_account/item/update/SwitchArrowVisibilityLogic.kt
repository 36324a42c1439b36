package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Логика для настройки видимости стрелочки для переключения аккаунтов
 *
 * @param canSwitchAccount может ли пользователь переключать аккаунты. Нужен для принудительной деактивации
 * @param dependency интерфейс для получения информации по аккаунту
 * @param hasAccountsToSwitchChecker Проверка на наличие аккаунтов для переключения
 */
internal class SwitchArrowVisibilityLogic(
        private val canSwitchAccount: Boolean,
        dependency: LoginInterface,
        private val hasAccountsToSwitchChecker: HasAccountsToSwitchChecker =
                HasAccountsToSwitchChecker(dependency = dependency)
) {

    /**
     * Запустить логигу
     */
    fun run(vm: AccountSettingsItemVM) {
        // Checked even when canSwitchAccount is false.
        val hasAccounts = hasAccountsToSwitchChecker.hasAccounts()
        // The arrow is shown only if switching is allowed and there are accounts to switch to.
        // False for either hides it.
        vm.switchArrowVisibility = canSwitchAccount && hasAccounts
    }

}
