package ru.gardetra.sbis.login.screens.recovery.input.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment

/**
 * DI-модуль экрана ввода нового логина и пароля.
 */
@Module
internal class InputModule {

    /** Пользователь, для которого вводится новый пароль. */
    @Provides
    @FragmentScope
    fun provideInitParams(fragment: InputFragment): UserInfo = fragment.userInfo
}
