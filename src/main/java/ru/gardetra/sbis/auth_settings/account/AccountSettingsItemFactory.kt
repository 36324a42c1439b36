package ru.gardetra.sbis.auth_settings.account

import android.content.Context
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment
import ru.gardetra.sbis.auth_settings.change_account.data.ChangeAccountRepository
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.user_service.generated.UserExtController

/** Обработчик нажатий, гарантирующий, что только одно действие будет выполнено за промежуток времени. */
private val debounceActionHandler = DebounceActionHandler(1200)

/**
 * Возвращает элемент настроек аккаунта.
 * @param fragmentsNavigationOnly True, чтоб отключить маневрирование между фрагментом и активити.
 * False, чтобы взять во внимание требование о том, что на планшетах открывается фрагмент, а на телефонах
 * соответствующая активити.
 * @param clickActionCallback Действие, выполняющееся при нажатии на секцию.
 * @return Реализация аккаунта для сеттингов.
 */
fun createAccountSettingsItem(
    fragmentsNavigationOnly: Boolean = false,
    clickActionCallback: () -> Unit = { }
): Item =
    AccountSettingsItem(
        AuthSettingsPlugin.themedAppContext ?: AuthSettingsPlugin.application,
        AuthSettingsPlugin.networkUtils.get(),
        AuthSettingsPlugin.baseLoginSingletonComponent.get().loginInterface
    ) { delegate ->
        debounceActionHandler.handle {
            // Показывает профиль фрагментом: первый создаётся с true, второй с false
            fun showFragment(profileFragmentFactory: MyProfileFragmentFactory) {
                delegate.showFragment(
                    { profileFragmentFactory.createMyProfileFragment(true) },
                    { profileFragmentFactory.createMyProfileFragment(false) }
                )
            }

            // The callback runs first, even when no profile fragment factory is available. The
            // debounce handler is one file-level instance, so a click on any item built here
            // blocks the others for its 1200 window.
            clickActionCallback()
            //NOTE: factory - получает  MyProfileFragmentFactory
            AuthSettingsPlugin.myProfileFragmentFactory?.get()?.let { factory ->
                if (fragmentsNavigationOnly) {
                    // Fragment navigation is used here whatever the device type.
                    showFragment(factory)
                } else {
                    // Tablets get the fragment and phones get the activity. On a phone with no
                    // intent factory, nothing opens, though the callback has already run.
                    delegate.runCustomActionWithContext { context: Context ->
                        if (DeviceConfigurationUtils.isTablet(context)) {
                            showFragment(factory)
                        } else {
                            //NOTE: myProfileIntentFactory - фабрика Intent для показа профиля
                            AuthSettingsPlugin.myProfileIntentFactory?.get()?.let { intentFactory ->
                                delegate.startActivityWithIntent { intentFactory.createMyProfileIntent(it) }
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * Возвращает кнопку смены аккаунта.
 * @param accountName Имя аккаунта.
 */
fun createChangeAccountButton(accountName: String? = null): Button {
    // One command serves as both the click and the visibility command, so both share one
    // repository. UserExtController is wrapped in a provider lambda rather than obtained here, and
    // a missing change-account interactor provider is passed on as null.
    val changeAccountButtonCommand = ChangeAccountButtonCommand(
        ChangeAccountRepository(
            DependencyProvider.create { UserExtController.instance() },
            AuthSettingsPlugin.changeAccountInteractorProvider?.get(),
            AuthSettingsPlugin.baseLoginSingletonComponent.get().sessionInteractor,
            DispatcherProvider()
        )
    )
    // The fragment gets showAsMasterDetail exactly as the action's caller supplies it.
    return Button(
        leftIcon = SabyIcon.Icon.ourCompany,
        rightFrame = RightFrame.ARROW,
        action = ShowUniversalFragment { context: Context, showAsMasterDetail: Boolean ->
            ChangeAccountFragment.newInstance(showAsMasterDetail)
        },
        initializer = changeAccountButtonCommand,
        forceUpdate = changeAccountButtonCommand
    )
}
