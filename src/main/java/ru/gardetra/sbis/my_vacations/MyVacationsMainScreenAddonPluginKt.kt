/*
 * Extension factories on the plugin object that build a MyVacationsScreenAddon, either from a
 * caller-given visibility source or from a LoginInterface. With a LoginInterface, the screen is
 * visible while the account's isPhysic flag is false, and repeated values are dropped before
 * conversion to LiveData. JvmName fixes the Java class name for these functions.
 */
@file:JvmName("MyVacationsMainScreenAddonPluginKt")

package ru.gardetra.sbis.my_vacations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Passes the source through unchanged; the plugin receiver is not used.
 */
fun MyVacationsMainScreenAddonPlugin.createAddon(
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>
): MyVacationsScreenAddon =
    MyVacationsScreenAddon(visibilitySourceProvider)

/**
 * Создает видимость на основе [LoginInterface] для экрана подсистемы Мои отпуска
 * @param loginInterface LoginInterface
 */
private fun createIsPhysicVisibilityProvider(loginInterface: LoginInterface):
        (ConfigurableMainScreen) -> LiveData<Boolean> = {
    loginInterface.userAccountFlow.map { !it.isPhysic }
        .distinctUntilChanged()
        .asLiveData()
}

/**
 * Each call of the resulting provider builds a fresh LiveData from userAccountFlow.
 */
fun MyVacationsMainScreenAddonPlugin.createAddon(loginInterface: LoginInterface):
        MyVacationsScreenAddon {
    return MyVacationsScreenAddon(createIsPhysicVisibilityProvider(loginInterface))
}
