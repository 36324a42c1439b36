/*
 * Sets up the widget area of a dashboard screen: callers register optional factories for a top
 * navigation view and a scrollable footer fragment, then call inflate, which builds the binding
 * and attaches whatever was registered. Factories are read only inside inflate, so they must be
 * set before it. The footer is driven by a flow of content that is collected while the lifecycle
 * is at least CREATED, and each emission swaps or removes one tagged fragment in the given
 * FragmentManager. Whether back-swipe is allowed is derived only from the screen options.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardFragmentFactory
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreen
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTopNavigationOptions
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardViewFactory
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

/**
 * One tag is used both when putting the footer fragment in and when looking it up for removal, so
 * EmptyContent can find what FragmentContent added earlier.
 */
private const val SCROLLABLE_FOOTER_FRAGMENT = "SCROLLABLE_FOOTER_FRAGMENT"

/**
 * Связывает компоненты виджетной части дашборда с [DashboardScreen],
 *
 * Делегирует ему установку колбэков на виджетную часть.
 *
 * @property lifecycleScope корутин-скоуп для коллбеков к [DashboardScreen].
 * @property lifecycle жизненный цикл для коллбеков к [DashboardScreen].
 */
internal class DashboardScreenViewDelegate(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val lifecycle: Lifecycle,
    private val options: DashboardScreenOptions
) : DashboardScreen {

    /**
     * Both factories stay null until registered; inflate then skips that part without error.
     */
    private var topNavigationFactory: DashboardViewFactory? = null
    private var scrollableFooterFactory: DashboardFragmentFactory? = null

    /**
     * Создает компоненты виджетной области, устанавливает, ассоциирует их с виджетами.
     * Возвращает биндинг view-компонентов области.
     */
    public fun inflate(
        inflater: LayoutInflater,
        fragmentManager: FragmentManager,
        navigationContainerIdProvider: DashboardNavigationContainerIdProvider,
        playbackLifetime: WidgetPlaybackLifetime,
    ): DashboardScreenViewBinding {
        val binding = DashboardScreenViewBinding.inflate(
            inflater,
            navigationContainerIdProvider,
            playbackLifetime
        )

        // Top navigation is attached before the footer; both work on the same freshly inflated
        // binding.
        addTopNavigation(binding, inflater)
        addScrollableFooter(binding, fragmentManager)

        return binding
    }

    /** @SelfDocumented */
    override fun topNavigation(factory: DashboardViewFactory) {
        topNavigationFactory = factory
    }

    /** @SelfDocumented */
    public fun scrollableFooterFragment(factory: DashboardFragmentFactory) {
        this.scrollableFooterFactory = factory
    }

    /**
     * Указывает можно ли закрывать дашборд свайпом назад.
     *
     * Это возможно если в конфигурации дашборда отображается кнопка назад [DashboardTopNavigationOptions.Static.showBackButton].
     */
    public fun swipeBackEnabled(): Boolean {
        // A Static option with showBackButton = true gives true; any other option type gives
        // false.
        return (options.topNavigationOptions as? DashboardTopNavigationOptions.Static)?.showBackButton ?: false
    }

    /** SelfDocumented */
    private fun addTopNavigation(binding: DashboardScreenViewBinding, inflater: LayoutInflater) {
        topNavigationFactory?.create(inflater)?.let(binding::addTopNavigation)
    }

    /** SelfDocumented */
    private fun addScrollableFooter(screenBinding: DashboardScreenViewBinding, fragmentManager: FragmentManager) {
        val factory = scrollableFooterFactory ?: return
        // A factory whose footerContent() is null adds no footer and starts no collection.
        val footerContent = factory.footerContent() ?: return
        // The container id is read once here and reused by every later replace in the coroutine.
        val containerId = screenBinding.tryGetFooterScrollContainer().id

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and stops when it falls
            // below that state, so the footer follows the flow for the whole created period.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                footerContent.collect { content ->
                    when (content) {
                        is DashboardFragmentFactory.DashboardFooterContent.EmptyContent -> {
                            // If no fragment carries the tag, there is nothing to remove and this
                            // emission is skipped; collection goes on with the next value.
                            val footerFragment = fragmentManager.findFragmentByTag(SCROLLABLE_FOOTER_FRAGMENT) ?: return@collect
                            // State-loss commits are used because emissions can arrive while the
                            // owner is stopped, after its state may already have been saved.
                            fragmentManager
                                .beginTransaction()
                                .remove(footerFragment)
                                .commitAllowingStateLoss()
                        }
                        is DashboardFragmentFactory.DashboardFooterContent.FragmentContent -> fragmentManager
                            .beginTransaction()
                            .replace(containerId, content.create(), SCROLLABLE_FOOTER_FRAGMENT)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * getBinding wraps a root view that was already inflated instead of inflating a new one.
     */
    public companion object {

        /**
         * Возвращает [DashboardScreenViewBinding].
         * Ранее вызывался [DashboardScreenViewBinding.inflate].
         */
        public fun getBinding(root: View): DashboardScreenViewBinding = DashboardScreenViewBinding.bind(root)
    }
}
