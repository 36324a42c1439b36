/*
 * Settings-screen item that shows the current account and refreshes it through
 * AccountUpdateCommand. Once initialize registers it as a lifecycle observer, each resume reruns
 * the update and subscribes to network state, so later connection events refresh it again. Pause
 * drops that subscription and destroy cleans the command. Clicks reach AccountClickCommand only
 * while the view model reports the item as clickable.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchUserAccountBinding
import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountUpdateCommand
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация части экрана настроек относящейся к смене аккаунта (выбора аккаунта для авторизации в приложении).
 * Является частью экрана настроек.
 *
 * Выводит текущий аккаунт, а так же email аккаунта и фото.
 */
@Deprecated(message = "Итем устарел, используйте метод createAccountSettingsItem()")
class AccountItem(
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    resources: Resources,
    withEmail: Boolean = true,
    subtitleType: SubtitleType = SubtitleType.DEFAULT,
    nameType: NameFormattingType = NameFormattingType.SURNAME_NAME
) : Item, LifecycleObserver {

    /**
     * Single view model returned by getViewModel and filled by every update run.
     */
    private val viewModel = AccountSettingsItemVM()
    /**
     * Fills viewModel on resume, on each reported connection and on forced update, and is cleaned
     * on destroy.
     */
    private val updateCommand = AccountUpdateCommand(
        loginInterface = loginInterface,
        resources = resources,
        isWithEmail = withEmail,
        subtitleType = subtitleType,
        nameFormattingType = nameType,
    )
    private val clickCommand = AccountClickCommand()
    /**
     * Holds at most one network subscription: setting a new one disposes the previous one, so
     * repeated resumes never stack subscriptions.
     */
    private val networkStateDisposable = SerialDisposable()

    private fun subscribeOnNetworkState() {
        // Skips the first emitted state and reacts only to true values, so an update runs on each
        // later emission that reports a connection.
        networkStateDisposable.set(
            networkUtils.networkStateObservable()
                .skip(1)
                .filter { isConnected -> isConnected as Boolean }
                .subscribe { updateCommand.run(viewModel) }
        )
    }

    //region Item overrides

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Регистрируемся для получения событий жизненного цикла страницы.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getViewModel(): ItemVM {
        return viewModel
    }

    /**
     * Inflates a new binding on every call and returns only its root view.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return AuthSettingsSwitchUserAccountBinding.inflate(inflater).root
    }

    /**
     * A null or false isClickable ignores the click, the same test clickable() uses.
     */
    override fun onClick(resources: Resources, delegate: Delegate) {
        if (viewModel.isClickable.value == true) {
            clickCommand.run(delegate)
        }
    }

    /**
     * Forces the same refresh that resume performs, without touching the network subscription.
     */
    override fun onForceUpdate(resources: Resources) {
        updateCommand.run(viewModel)
    }

    override fun clickable(): Boolean {
        return viewModel.isClickable.value == true
    }

    //endregion

    //region Lifecycle callbacks

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Refreshes immediately, because the network subscription ignores its first value.
        updateCommand.run(viewModel)
        subscribeOnNetworkState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Отписываемся от изменений состояния интернета.
        networkStateDisposable.set(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Runs only on destroy, after pause has already disposed the network subscription.
        updateCommand.clean()
    }
    //endregion
}
