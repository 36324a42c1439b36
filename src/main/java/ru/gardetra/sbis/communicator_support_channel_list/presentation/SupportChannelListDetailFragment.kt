/*
 * Detail pane of the support registry, inside the host fragment. It is injected from the plugin
 * component on attach and shares the host's view model. It places the channel list, consultation
 * lists or conversations in its chat container, and the router adds those to the child back stack.
 * When the view is created it wires the floating create button, a back callback that pops the
 * child back stack, and a back stack listener. It then starts one coroutine per view model stream
 * in the view lifecycle scope.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.databinding.CommunicatorSupportChannelListDetailFragmentBinding
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListViewModelFactoryFactory
import ru.gardetra.sbis.design.R as RDesign

/**
 * Детальная часть реестра каналов поддержки: список каналов, список консультаций или переписка,
 * а также заглушка реестра и кнопка создания консультации.
 */
class SupportChannelListDetailFragment : Fragment() {

    @Inject
    lateinit var supportChannelRouterFactory: SupportChannelRouterFactory

    @Inject
    lateinit var scrollHelper: ScrollHelper

    @Inject
    lateinit var supportChatListViewModelFactoryFactory: SupportChannelListViewModelFactoryFactory

    /**
     * Resolved from the nearest SupportChannelListHostFragment, so this pane and its child
     * fragments share one instance. First use must come after onAttach, because the factory is
     * injected there.
     */
    internal val viewModel by supportChannelListHostViewModel { supportChatListViewModelFactoryFactory }

    /**
     * Set in onCreateView. Reading it before then throws, because it is lateinit.
     */
    internal lateinit var binding: CommunicatorSupportChannelListDetailFragmentBinding
        private set

    internal val isTablet: Boolean by lazy { requireContext().isTablet() }

    /** Переходы детальной части; добавляются в back stack, по его вершине решается показ кнопки создания. */
    internal val router: SupportChannelRouter by lazy {
        // Built on first use from childFragmentManager. It targets the same container that the
        // channel list is placed in.
        supportChannelRouterFactory.create(
            childFragmentManager,
            R.id.communicator_support_channel_list_chat_fragment,
            true
        )
    }

    /** Записи back stack, которые назад не закрываются: список консультаций, открытый на старте. */
    private var rootBackStackEntryCount = 0

    /**
     * Kept so that onDestroyView can unregister it. Without that, each recreated view would add
     * another listener to the same childFragmentManager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /** Источник открытого списка консультаций. */
    internal var sourceId: UUID? = null
        private set

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are ready before the lazy view model
        // or router is touched.
        SupportChannelListPlugin.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommunicatorSupportChannelListDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.communicatorSupportChannelListFab.setOnClickListener {
            // Each tap launches the action in the view lifecycle scope, so the action is cancelled
            // if the view is destroyed while it runs.
            viewLifecycleOwner.lifecycleScope.launch { CreateConsultationAction(this@SupportChannelListDetailFragment)() }
        }
        // Created disabled. While it stays off, back presses go to other handlers and not to the
        // child back stack.
        val backCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                childFragmentManager.popBackStack()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        backStackListener = FragmentManager.OnBackStackChangedListener {
            // Example: if the consultation list was opened on start, the root count is 1. One
            // entry then keeps back disabled, and a second entry enables it.
            backCallback.isEnabled = childFragmentManager.backStackEntryCount > rootBackStackEntryCount
            // The button and padding updates are suspend functions, so each change launches a
            // coroutine.
            viewLifecycleOwner.lifecycleScope.launch { onBackStackChanged() }
        }.also(childFragmentManager::addOnBackStackChangedListener)
        with(viewLifecycleOwner.lifecycleScope) {
            launch { collectOpenConversationInDetail() }
            launch { collectOpenConsultationsFragments() }
            launch { collectCreateConsultations(view) }
            launch { showViewStub() }
            launch { collectShouldShowNavPadding() }
            launch { viewModel.consultationList.collect(ConsultationListCollector(this@SupportChannelListDetailFragment)) }
            launch { updateFabBottomMargin() }
            launch {
                viewModel.channelsRegistry.collect {
                    // SupportChannelListFragment is placed only when the container is empty, so a
                    // fragment restored or already routed there is not replaced on later
                    // emissions.
                    if (childFragmentManager.findFragmentById(R.id.communicator_support_channel_list_chat_fragment) == null) {
                        childFragmentManager.beginTransaction()
                            .replace(R.id.communicator_support_channel_list_chat_fragment, SupportChannelListFragment())
                            .commit()
                    }
                }
            }
            launch {
                // Example: this is 1 when the consultation list opens on start, so that first
                // entry is never popped by back. Otherwise it is 0.
                rootBackStackEntryCount = if (viewModel.isOpenConsultationListOnStart()) 1 else 0
                // Recomputed here because the listener runs only on back stack changes and may
                // already have run while the count was still 0.
                backCallback.isEnabled = childFragmentManager.backStackEntryCount > rootBackStackEntryCount
                // savedInstanceState is non-null only when the view is recreated from saved state.
                initViewModelIfNeeded(savedInstanceState)
            }
        }
    }

    override fun onDestroyView() {
        backStackListener?.let(childFragmentManager::removeOnBackStackChangedListener)
        backStackListener = null
        super.onDestroyView()
    }

    private suspend fun onBackStackChanged() {
        // With an empty child back stack the button is hidden. With any entry,
        // updateCreateActionButton decides.
        if (childFragmentManager.backStackEntryCount > 0) updateCreateActionButton() else hideCreateActionButton()
        updateNavPadding()
        scrollToTopIfOpenConsultations()
    }

    /** Отступ под нижнюю навигационную панель у контента детальной части. */
    internal fun setPaddingForBottomNavigation(show: Boolean) {
        // true applies the design bottom_navigation_height as bottom padding; false resets it to
        // zero.
        binding.communicatorSupportChannelListChatFragment.updatePadding(
            bottom = if (show) resources.getDimensionPixelSize(RDesign.dimen.bottom_navigation_height) else 0
        )
    }

    /** Настроить кнопку создания консультации для источника [sourceId]. */
    internal suspend fun setUpCreateActionButton(sourceId: UUID) {
        // Stored first, so the new source is already set when the button is updated or shown.
        this.sourceId = sourceId
        // With an empty back stack the button is just shown.
        if (childFragmentManager.backStackEntryCount > 0) updateCreateActionButton() else showCreateActionButton()
    }

    internal fun showCreateActionButton() {
        binding.communicatorSupportChannelListFab.isVisible = true
    }

    internal fun hideCreateActionButton() {
        binding.communicatorSupportChannelListFab.isVisible = false
    }

    /**
     * Отступ снизу у панели плавающих кнопок; если на старте открыт список консультаций,
     * кнопки поднимаются над нижней навигационной панелью.
     */
    internal fun setBottomMarginForFabSbisPanel(isOpenConsultationListOnStart: Boolean) {
        // Example: with a 16 px fab margin and a 56 px navigation height, the panel gets a 72 px
        // bottom margin when the list opens on start, and 16 px otherwise.
        val navigationHeight =
            if (isOpenConsultationListOnStart) resources.getDimensionPixelSize(RDesign.dimen.bottom_navigation_height) else 0
        binding.communicatorSupportChannelListFabPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.communicator_support_channel_list_bottom_fab_margin) +
                navigationHeight
        }
    }
}
