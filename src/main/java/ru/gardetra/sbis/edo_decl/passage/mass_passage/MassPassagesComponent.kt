package ru.gardetra.sbis.edo_decl.passage.mass_passage

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.SharedFlow

/**
 * Компонент массового перехода по документам.
 */
interface MassPassagesComponent {

    /** Итоги массовых переходов. */
    val resultEvent: SharedFlow<MassPassagesResult>

    /** Запустить массовый переход с конфигурацией [config]. */
    fun start(fragmentManager: FragmentManager, config: MassPassagesConfig)
}
