package ru.gardetra.sbis.login.invite.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.invite.InvitationNavigator
import ru.gardetra.sbis.login.invite.InvitePlugin
import ru.gardetra.sbis.login.invite.contract.InviteDependency

/**
 * Контейнер зависимостей [InvitePlugin].
 *
 * **NB!** Использовать только для хранения инстансов обязательных зависимостей.
 */
@Component(modules = [InviteComponentModule::class])
@PerApp
internal interface InviteSingletonComponent {

    /**
     * Получить инстанс [Context] из dependency приглашений.
     */
    fun getContext(): Context

    /**
     * Получить инстанс [InviteDependency] из dependency приглашений.
     */
    fun getDependency(): InviteDependency

    /**
     * Получить инстанс [InvitationNavigator] - c его помощью можно получить [Intent] для запуска экранов приглашений.
     */
    fun getNavigator(): InvitationNavigator

    /**
     * Both arguments are bound as instances, so the context and dependency exposed by this
     * component are exactly those passed to create.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать [InviteSingletonComponent].
         *
         * @param context  передаваемое наружу значение [Context].
         * @param dependency зависимости.
         */
        fun create(@BindsInstance context: Context, @BindsInstance dependency: InviteDependency): InviteSingletonComponent
    }

    /**
     * Хелпер для элементов DI.
     */
    companion object {
        /**
         * Взять инстанс зависимостей плагина.
         *
         * @param context контекст.
         * @return контейнер зависимостей.
         */
        @JvmStatic
        fun fromContext(context: Context): InviteSingletonComponent = InvitePlugin.inviteSingletonComponent
    }
}
