package ru.gardetra.sbis.login.common.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фабрики виджета хоста.
 */
fun interface AuthHostFragmentProvider : Feature {

    /**
     * Создать виджет хоста.
     */
    fun create(params: AuthHostParams): Fragment
}
