@file:JvmName("UserActivityServiceExtension")

package ru.gardetra.sbis.user_activity_track.extension

import androidx.annotation.UiThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Управляет жизненным циклом автоматической отправки действий пользователя
 * в сервис через [UserActivityService.startPeriodicallyRegisterActivity] и [UserActivityService.stopPeriodicallyRegisterActivity]
 * в зависимости от состояния [Lifecycle.Event.ON_PAUSE] и [Lifecycle.Event.ON_RESUME]
 *
 * @param lifecycle жизненный цикл UI-элемента (обычно вью или окно)
 * @param screenName наименование действия
 */
@UiThread
fun UserActivityService.autoTrack(
    lifecycle: Lifecycle,
    screenName: String,
) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            // Registration runs only while the lifecycle is resumed. Each pause stops it, and a
            // later resume restarts it with the same screenName.
            override fun onResume(owner: LifecycleOwner) {
                startPeriodicallyRegisterActivity(screenName)
            }

            override fun onPause(owner: LifecycleOwner) {
                stopPeriodicallyRegisterActivity(screenName)
            }

            // Unregistering on destroy stops the lifecycle from holding this observer, and through
            // it the service, any longer.
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        },
    )
}
