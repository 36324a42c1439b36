package ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.FabKeeper
import ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable.FoldableConfigurationChangeDelegate
import ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable.FoldableContainersConfig
import ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable.FoldableState
import ru.gardetra.sbis.communicator.common.ui.hostfragment.foldable.FoldableStateChangeListener

/**
 * Делегат, реализующий работу с состояниями FoldableState для [HostFragment].
 */
internal class HostFoldableDelegate(private val config: FoldableContainersConfig) : FoldableStateChangeListener {

    private val foldableDelegate: FoldableConfigurationChangeDelegate = FoldableConfigurationChangeDelegate.NEW_INSTANCE
    private lateinit var scrollHelper: ScrollHelper
    private lateinit var fabKeeper: FabKeeper

    /**
     * Инициализировать делегат.
     *
     * @param hostFragment обертка для дочерних фрагментов.
     */
    fun init(hostFragment: Fragment, fabKeeper: FabKeeper) {
        // requireContext throws if the host fragment is not attached, so init must run after
        // attachment.
        scrollHelper = CommunicatorCommonComponent.getInstance(hostFragment.requireContext()).scrollHelper
        this.fabKeeper = fabKeeper
        // fabKeeper is assigned before this class is registered as the listener, so
        // onFoldableStateChanged never reads it uninitialized.
        foldableDelegate.init(hostFragment, config)
        foldableDelegate.setStateChangedListener(this)
    }

    /**
     * Метод вызывается, когда состояние [FoldableState] меняется.
     *
     * @param newState новое состояние [FoldableState]
     * В зависимости от нового состояние, предподчтительно скрывать или показывать меню.
     * @param withFragmentTransfers признак, что смена состояния сопровождается перемещением фрагментов.
     * Только в этом случае меняется видимость кнопки и нижнего меню.
     */
    override fun onFoldableStateChanged(newState: FoldableState, withFragmentTransfers: Boolean) {
        // State changes without fragment transfers leave the FAB and the bottom menu untouched.
        if (!withFragmentTransfers) {
            return
        }
        // FOLDED hides the FAB and the menu, and UNFOLDED restores both. Any other state changes
        // nothing.
        if (newState == FoldableState.FOLDED) {
            fabKeeper.forceChangeHidden(true)
            changeNavigationBottomMenuVisibility(false)
        } else if (newState == FoldableState.UNFOLDED) {
            fabKeeper.forceChangeHidden(false)
            changeNavigationBottomMenuVisibility(true)
        }
    }

    /**
     * Forwarded so the foldable delegate can restore its state after recreation.
     */
    fun onViewCreated(savedInstanceState: Bundle?) {
        foldableDelegate.onViewCreated(savedInstanceState)
    }

    fun onSaveInstanceState(outState: Bundle) {
        foldableDelegate.onSaveInstanceState(outState)
    }

    /**
     * Изменить видимость нижнего меню навигации.
     *
     * @param isVisible признак видимости: true - будет показано, false - скрыто.
     */
    private fun changeNavigationBottomMenuVisibility(isVisible: Boolean) {
        if (isVisible) {
            // Fake scroll events are sent instead of real scrolling. Scroll-up shows the menu, and
            // scroll-down hides it.
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        } else {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }
}
