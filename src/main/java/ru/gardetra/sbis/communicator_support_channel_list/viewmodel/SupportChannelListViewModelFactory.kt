/*
 * Lets the Android ViewModel framework create the host view model. The assisted values fixed when
 * this factory was built are passed to every view model it creates.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig

class SupportChannelListViewModelFactory<VIEW_MODEL : ViewModel> @AssistedInject constructor(
    @Assisted private val config: SupportComponentConfig,
    @Assisted private val isTablet: Boolean,
    @Assisted("sourceId") private val sourceId: UUID?,
    @Assisted("conversationId") private val conversationId: UUID?,
    supportViewModelFactory: SupportChannelListHostVtiewModelFactory,
) : ViewModelProvider.Factory {

    /**
     * Only SupportChannelListHostViewModel is registered.
     */
    private val providers: Map<Class<*>, SupportChannelListHostVtiewModelFactory> = mapOf(
        SupportChannelListHostViewModel::class.java to supportViewModelFactory,
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other modelClass makes the lookup return null, and the !! throws
        // NullPointerException.
        return (providers[modelClass]!!.create(config, isTablet, sourceId, conversationId)) as T
    }

}
