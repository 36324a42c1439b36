/*
 * Shows the user's avatar as a settings item and keeps the account data in its view model current.
 * AccountUpdateCommand fills the view model on initialize, on forced update, and each time the
 * network reports it is available again. Avatar clicks go through a PublishSubject to clickAction.
 * initialize must run before onCleared, which cleans the command and disposes both subscriptions.
 */
package ru.gardetra.sbis.auth_settings.account

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.auth_settings.databinding.AsUserAccountBinding
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Элемент настроек для секции аккаунта. */
class AccountSettingsItem(
    context: Context,
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    private val clickAction: (Delegate) -> Unit
) : Item {

    /** Размер аватарки в ЭБ. */
    private val photoSize = PhotoSize.L

    /** @inheritDoc */
    override val viewModel = AccountSettingsItemVM()

    /** Команда обновления данных аккаунта пользователя. */
    private val updateCommand = AccountUpdateCommand(
        loginInterface,
        photoSize.photoImageSize!!.getDimenPx(context).toUInt()
    )

    /** Disposable подписки на состояние сети.*/
    private val networkStateDisposable = SerialDisposable()

    /** Диспоуз подписки на действие клика по аватарке. */
    private lateinit var clickDisposable: Disposable

    /** Экшн для назначения элементу прослушивания клика по аварке. */
    private val clickSubject = PublishSubject.create<Delegate>()

    /**
     * Следит за состоянием сети. При появлении сети обновляет данные об аккаунте.
     */
    private fun subscribeOnNetworkState() {
        // SerialDisposable.set disposes any earlier subscription, so repeated calls keep one
        // active. skip(1) drops the first emitted state and filter passes only true, so an update
        // runs only when a later emission reports the network available.
        networkStateDisposable.set(
            networkUtils.networkStateObservable()
                .skip(1) //NOTE: skip(1) - пропускаем первое срабатывание
                .filter { it }
                .subscribe { updateCommand.run(viewModel) }
        )
    }

    /**
     * A null isClickable value counts as not clickable, the same as false.
     */
    override fun clickable(): Boolean = viewModel.isClickable().value == true

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        val binding = AsUserAccountBinding.inflate(inflater)
        binding.authSettingsUserAccountAvatar.setSize(photoSize)
        // The click only emits into clickSubject. PublishSubject does not replay, so a click made
        // before initialize subscribes reaches no one.
        binding.authSettingsUserAccountAvatar.setOnClickListener { onClick(resources, delegate) }
        return binding.root
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        updateCommand.run(viewModel)
        subscribeOnNetworkState()
        //Передаём клики по аватарке в clickAction
        clickDisposable = clickSubject.subscribe { clickAction.invoke(it) }
    }

    override fun onCleared() {
        updateCommand.clean()
        networkStateDisposable.set(null)
        // clickDisposable is lateinit, so calling onCleared without a prior initialize throws
        // UninitializedPropertyAccessException here.
        clickDisposable.dispose()
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        clickSubject.onNext(delegate)
    }

    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        updateCommand.run(viewModel)
    }
}
