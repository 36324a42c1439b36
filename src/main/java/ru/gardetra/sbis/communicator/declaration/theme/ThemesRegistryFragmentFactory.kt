/*
 * Declares a feature that creates theme registry fragments for four cases: general, sharing,
 * message search within one conversation, and a mail chain view.
 */
package ru.gardetra.sbis.communicator.declaration.theme

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Фабрика для создания фрагментов реестра тем.
 */
interface ThemesRegistryFragmentFactory : Feature {

    /**
     * Callers may omit the type, and null is passed.
     */
    fun createThemeFragment(type: CommunicatorRegistryType? = null): Fragment

    fun createShareThemeFragment(type: CommunicatorRegistryType.ThemeRegistryType): Fragment

    fun createSearchMessagesThemeFragment(conversationUuid: UUID, isChat: Boolean): Fragment

    /**
     * Only channelUuid may be null; the chain and selected mail identifiers are required.
     */
    fun createMailChainThemeFragment(chainUuid: UUID, channelUuid: UUID?, selectedMailUuid: UUID): Fragment

}
