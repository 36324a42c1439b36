package ru.gardetra.sbis.e_signatures_decl.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Api реестра электронных подписей.
 */
interface SignaturesRegistryApi : Feature {

    /**
     * Новый фрагмент реестра с конфигурацией [config].
     */
    fun createFragment(config: SignaturesRegistryConfig): Fragment
}
