package ru.gardetra.sbis.login.screens.mainscreen.store.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

/**
 * Аргументы при старте [EntryScreenFragment].
 *
 * @property isAfterExit флаг, отображающий действие логаута.
 * @property isFromLockScreen флаг, отображающий аутентификация или переавторизация используя экран блокировки.
 * @property isAutoCalled флаг, отображающий выполнлена ли авторизация автоматически до открытия экрана.
 * @property phone номер телефона, который будет проставлен в поле ввода при отображении экрана авторизаци по номеру телефона.
 * @property isWithBackArrow флаг, определяющий необходимость отображения красной стрелки.
 * @property initEvent событие [ServiceEvent.ShowEntryScreen], по которому произошла инициализация [EntryScreenFragment].
 *
 */
@Parcelize
data class EntryScreenArgs(
    val isAfterExit: Boolean = false,
    val isFromLockScreen: Boolean = false,
    val isAutoCalled: Boolean = false,
    val phone: String? = null,
    val isWithBackArrow: Boolean = false,
    val initEvent: ServiceEvent.ShowEntryScreen? = null
) : Parcelable {

    /**
     * Метод, решающий нужно ли отображать иконку красной стрелки.
     */
    fun shouldDrawArrow(): Boolean {
        // && binds tighter than ||, so the arrow shows when isWithBackArrow is set, or when
        // isFromLockScreen and isAfterExit are both true; lock screen alone gives false.
        return isWithBackArrow || isFromLockScreen && isAfterExit
    }
}
