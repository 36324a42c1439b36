package ru.gardetra.sbis.communicator.declaration.host_factory

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для создания [Fragment] для реестра диалогов
 */
interface ThemesRegistryHostFragmentFactory: Feature {

    /**
     * Создать экземпляр [Fragment] с реестром выбранного типа тем (диалоги или чаты)
     */
    fun createThemeHostFragment(
        regType: CommunicatorRegistryType = CommunicatorRegistryType.DialogsRegistry(),
        action : DeeplinkAction? = null
    ): Fragment
}
