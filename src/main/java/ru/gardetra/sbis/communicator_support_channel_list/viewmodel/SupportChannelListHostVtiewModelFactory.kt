/*
 * Dagger generates this factory. The two UUID? parameters need the named @Assisted qualifiers to
 * tell them apart, because they have the same type.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig

@AssistedFactory
interface SupportChannelListHostVtiewModelFactory {
    fun create(
        config: SupportComponentConfig,
        isTablet: Boolean,
        @Assisted("sourceId") sourceId: UUID?,
        @Assisted("conversationId") conversationId: UUID?,
    ): SupportChannelListHostViewModel
}
