/*
 * Shows the list of support channels inside the detail pane. After injection in onAttach, it reads
 * the config from the shared host view model and sets the toolbar title, which is the Saby support
 * title or the generic one. It then hands the list view to SupportChannelListComponentFactory,
 * together with a collection wrapper for the config's chat type and a mapper. The mapper's click
 * command forwards the chosen channel to the view model.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.data.ChannelCollectionCrud3ServiceWrapperImplFactory
import ru.gardetra.sbis.communicator_support_channel_list.databinding.CommunicatorSupportChannelListFragmentBinding
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_channel_list.feature.controllerSupportChatsType
import ru.gardetra.sbis.communicator_support_channel_list.mapper.ChannelClickCommandInMaster
import ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChannelsMapperFactory
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Список каналов поддержки; выбор канала передаётся вью-модели хоста.
 */
class SupportChannelListFragment : Fragment() {

    @Inject
    lateinit var supportChannelsCollectionProvider: ChannelCollectionCrud3ServiceWrapperImplFactory

    @Inject
    lateinit var supportChatsMapperFactory: Provider<SupportChannelsMapperFactory>

    @Inject
    lateinit var supportChatListViewModelFactoryFactory: SupportChannelListViewModelFactoryFactory

    @Inject
    lateinit var supportChannelListComponentFactory: SupportChannelListComponentFactory

    /**
     * Shared with the host fragment, so clicks passed through ChannelClickCommandInMaster reach
     * the same view model that the detail pane observes.
     */
    private val viewModel by supportChannelListHostViewModel { supportChatListViewModelFactoryFactory }

    override fun onAttach(context: Context) {
        SupportChannelListPlugin.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommunicatorSupportChannelListFragmentBinding.inflate(inflater, container, false)
        // Reading the view model here relies on the factory that onAttach injected.
        val config = viewModel.config
        binding.communicatorSupportChannelListToolbar.centerText.text = getString(
            if (config is SupportComponentConfig.SabySupport) {
                R.string.communicator_support_channel_list_syby_support_title
            } else {
                R.string.communicator_support_channel_list_title
            }
        )
        // create is called for its effect on the list view, and its result is not stored. The
        // final flag is true only for SabyGet configs.
        supportChannelListComponentFactory.create(
            this,
            binding.communicatorSupportChannelList,
            supportChannelsCollectionProvider.create(config.controllerSupportChatsType()),
            supportChatsMapperFactory.get().create(
                ListDateFormatter.DateTimeWithoutTodayStandard(),
                ChannelClickCommandInMaster(viewModel)
            ),
            config is SupportComponentConfig.SabyGet
        )
        return binding.root
    }
}
