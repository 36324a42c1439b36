package ru.gardetra.sbis.verification_decl.red_button

import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича "красной кнопки".
 */
interface RedButtonFeature : Feature {

    /** Открыть заглушку, если "красная кнопка" активирована, иначе вызвать [notOpenStubCallback]. */
    fun openStubIfNeeded(activity: FragmentActivity, notOpenStubCallback: () -> Unit)

    /** Заблокирован ли интерфейс "красной кнопкой". */
    fun isLockedUi(): Single<Boolean>
}
