package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Инициализация представления [VIEW] элемента настроек после его создания.
 */
interface Initialize<VIEW> {

    /**
     * Инициализировать [view] элемента.
     */
    operator fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: VIEW)

    /**
     * Освободить ресурсы инициализации при очистке элемента.
     */
    fun dispose() = Unit
}
