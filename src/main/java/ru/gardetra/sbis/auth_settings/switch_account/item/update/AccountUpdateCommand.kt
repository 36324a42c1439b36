package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources
import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Команда, в которой обновляется Vm переключения аккаунтов на основании полученного аккаунта с сервиса или из реализации [LoginInterface]
 *
 * @param dependency интерфейс для получения информации по аккаунту
 * @param resources для загрузки строковых ресурсов
 * @param canSwitchAccount может ли пользователь переключать аккаунты. False, чтобы принудительно деактивировать переключение аккаунтов и скрывать кнопку справа.
 * @param switchArrowVisibilityLogic класс, который настраивает видимость стрелочки для переключения аккаунтов
 * @param subtitleType тип отображаемой информации в подписи от виджета
 * @param nameFormattingType тип формата имени
 * @param updateVmLogic класс, который обновляет ViewModel переключателя аккаунтов
 * @param serialDisposable хранит подписку на загрузку текущего аккаунта
 */
internal class AccountUpdateCommand(
        private val dependency: LoginInterface,
        resources: Resources,
        canSwitchAccount: Boolean = true,
        private val switchArrowVisibilityLogic: SwitchArrowVisibilityLogic = SwitchArrowVisibilityLogic(
                canSwitchAccount, dependency = dependency
        ),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME,
        private val updateVmLogic: UpdateVmLogic = UpdateVmLogic(resources, account = dependency.currentAccount,
                type = nameFormattingType, subtitleType = subtitleType
        ),
        private val serialDisposable: SerialDisposable = SerialDisposable()
) : LifecycleObserver {

    /**
     * Order matters: the item is shown first, then the switch arrow is set, then the title and
     * photo are filled from the loaded account.
     */
    private fun updateAccountPreference(account: PersonalAccount, vm: AccountSettingsItemVM) {
        vm.show()
        switchArrowVisibilityLogic.run(vm)
        updateVmLogic.run(vm, account)
    }

    /**
     * Очистить команду
     */
    fun clean() {
        // Cancels a pending load. A disposed SerialDisposable also disposes anything set into it
        // later, so run() does nothing after clean().
        serialDisposable.dispose()
    }

    /**
     * Запустить команду
     */
    fun run(vm: AccountSettingsItemVM) {
        // The account is loaded on the io scheduler, and the result comes back on the main thread
        // because it changes the view model.
        val disposable = dependency.loadCurrentPersonalAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadAccount ->
                    updateAccountPreference(loadAccount, vm)
                }, {
                    // A load failure is only logged, so the item keeps its previous state and
                    // show() is not called.
                    Timber.w(it)
                })
        // Setting a new subscription disposes the previous one, so repeated runs keep only the
        // latest load and an older result cannot overwrite it.
        serialDisposable.set(disposable)
    }
}
