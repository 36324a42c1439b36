/*
 * Holds the settings a concrete subclass turns into a TasksMainScreenAddon through build(): label
 * and icon string resources and a physical-account flag. The companion gives a factory for the
 * item's enabled-state source. Given a main screen and a physical-account flag, that source is a
 * LiveData that is fixed or follows the screen's tasks permission level.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Abstract builder class for [TasksMainScreenAddon].
 */
abstract class TasksMainScreenAddonBuilder protected constructor() {
    @StringRes
    var label: Int = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks

    @StringRes
    var icon: Int = ru.gardetra.sbis.design.R.string.design_nav_icon_work

    /**
     * Not read inside this class; subclasses decide how build() uses it.
     */
    var isPhysicAccount = false

    /**
     * Build [TasksMainScreenAddon] function.
     * @return [TasksMainScreenAddon] instance
     */
    abstract fun build(): TasksMainScreenAddon

    /**
     * The returned lambda is called later with the screen and the account flag, so only isFromMe
     * is fixed when the factory is made.
     */
    companion object {
        /**
         * Provide live data object that publish child item `Enable` state
         * according to current tasks permission state for provided navigation scope.
         */
        @JvmStatic
        fun defaultTasksVisibilitySourceProvider(isFromMe: Boolean):
            (ConfigurableMainScreen, Boolean) -> LiveData<Boolean> = {
                screen, isPhysicAccount ->
            when {
                // Checked first, so a physical account is disabled even when isFromMe is true.
                isPhysicAccount -> MutableLiveData(false)
                // Otherwise the result depends on isFromMe: false gives a constant true, and true
                // maps the TASKS permission scope so only WRITE or ADMIN enable the item (READ
                // gives false).
                !isFromMe -> MutableLiveData(true)
                else ->  Transformations.map(screen.monitorPermissionScope(NavPermissionScope.TASKS)) { level ->
                    level == PermissionLevel.WRITE || level == PermissionLevel.ADMIN
                }
            }
        }
    }
}
