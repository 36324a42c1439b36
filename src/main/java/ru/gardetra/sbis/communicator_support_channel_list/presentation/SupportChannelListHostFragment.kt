/*
 * Entry fragment of the support registry. newInstance packs the config and the optional source and
 * conversation ids into arguments, and the getters read them back. The fragment owns the
 * SupportChannelListHostViewModel that its descendants reach through
 * supportChannelListHostViewModel. On first view creation it puts a
 * SupportChannelListDetailFragment into its container as the primary navigation fragment. The
 * extension at the end walks up the parent chain to the nearest host, scopes the view model to
 * that host, and builds it from the host's arguments and device type.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostViewModel
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory

/**
 * Argument keys. newInstance writes the values and the getters below read them under the same
 * names.
 */
private const val ARG_CONFIG = "ARG_CONFIG"
private const val ARG_SOURCE_ID = "ARG_SOURCE_ID"
private const val ARG_CONVERSATION_ID = "ARG_CONVERSATION_ID"

/**
 * Хост реестра каналов поддержки: владеет [SupportChannelListHostViewModel] и показывает
 * [SupportChannelListDetailFragment].
 */
class SupportChannelListHostFragment : Fragment() {

    @Inject
    lateinit var supportChatListViewModelFactoryFactory: SupportChannelListViewModelFactoryFactory

    @Inject
    lateinit var supportChannelRouterFactory: SupportChannelRouterFactory

    @Inject
    lateinit var scrollHelper: ScrollHelper

    /**
     * The non-null assertion throws unless the arguments contain ARG_CONFIG, as newInstance always
     * sets it.
     */
    internal val config: SupportComponentConfig
        get() = requireArguments().getParcelable(ARG_CONFIG)!!

    /**
     * Null when no source was given. bundleOf stores a null id as a null value, and the nullable
     * cast accepts it.
     */
    internal val sourceId: UUID?
        get() = requireArguments().getSerializable(ARG_SOURCE_ID) as UUID?

    internal val conversationId: UUID?
        get() = requireArguments().getSerializable(ARG_CONVERSATION_ID) as UUID?

    private val viewModel by supportChannelListHostViewModel { supportChatListViewModelFactoryFactory }

    /**
     * Injected before super.onAttach, so the view model factory exists when onCreate first reads
     * the view model.
     */
    override fun onAttach(context: Context) {
        SupportChannelListPlugin.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Создаётся здесь, до дочерних фрагментов, которые берут её у хоста.
        viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_support_channel_list_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the container already holds a fragment, for example after a configuration
        // change restored the children, so the detail pane is not created twice.
        if (childFragmentManager.findFragmentById(R.id.communicator_support_channel_list_fragment_container) == null) {
            val detailFragment = SupportChannelListDetailFragment()
            // As primary navigation fragment, the detail fragment's child manager gets the first
            // chance at back stack pops on this manager.
            childFragmentManager.beginTransaction()
                .replace(R.id.communicator_support_channel_list_fragment_container, detailFragment)
                .setPrimaryNavigationFragment(detailFragment)
                .commit()
        }
    }

    companion object {

        /**
         * Экран реестра поддержки.
         *
         * @param config конфигурация реестра
         * @param sourceId источник консультаций, который нужно открыть
         * @param conversationId переписка, которую нужно открыть
         */
        fun newInstance(
            config: SupportComponentConfig,
            sourceId: UUID? = null,
            conversationId: UUID? = null
        ) = SupportChannelListHostFragment().apply {
            // bundleOf stores the config as a Parcelable and the UUIDs as Serializable values.
            arguments = bundleOf(
                ARG_CONFIG to config,
                ARG_SOURCE_ID to sourceId,
                ARG_CONVERSATION_ID to conversationId
            )
        }
    }
}

/**
 * Вью-модель ближайшего [SupportChannelListHostFragment]; создаётся фабрикой из [factoryFactory]
 * по аргументам хоста.
 */
internal fun Fragment.supportChannelListHostViewModel(
    factoryFactory: () -> SupportChannelListViewModelFactoryFactory
): Lazy<SupportChannelListHostViewModel> {
    // The walk starts at the calling fragment itself, so a host finds itself. first() throws
    // NoSuchElementException if no host is above the caller.
    val host = {
        generateSequence(this) { it.parentFragment }.filterIsInstance<SupportChannelListHostFragment>().first()
    }
    // Using the host as the ViewModelStoreOwner gives every fragment under one host the same
    // instance.
    return viewModels(ownerProducer = host) {
        // The factory lambda runs only when no instance exists yet for that host. isTablet is read
        // from the host's context.
        host().run { factoryFactory().create(config, requireContext().isTablet(), sourceId, conversationId) }
    }
}
