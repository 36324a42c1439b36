package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Принудительное обновление данных кнопки настроек.
 */
interface ForceUpdatableButton {

    /** Обновляет данные в [view]. */
    fun update(lifecycleOwner: LifecycleOwner, resources: Resources, view: ButtonView)

    /** Освобождает ресурсы. */
    fun dispose() {}
}
