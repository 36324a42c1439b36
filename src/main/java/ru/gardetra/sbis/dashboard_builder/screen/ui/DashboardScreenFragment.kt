/*
 * Shows a dashboard built from the request and screen options stored in its arguments. onCreate
 * reads both arguments and builds the Dagger component, whose injector returns the controller. It
 * then wraps the controller in a DashboardHost and lets the top-navigation inflater chosen by the
 * options set up the view delegate. onCreateView inflates through that delegate and wraps the
 * result in the swipe-back layout. Back presses go to the controller, and swipe-back depends on
 * the delegate.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.dashboard_builder.DashboardPlugin
import ru.gardetra.sbis.dashboard_builder.R
import ru.gardetra.sbis.dashboard_builder.screen.di.DaggerDashboardScreenComponent
import ru.gardetra.sbis.dashboard_builder.screen.ui.binding.DashboardScreenViewDelegate
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider
import ru.gardetra.sbis.dashboard_builder.topnavigation.DashboardTopNavigationInflater
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenOptions
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

/**
 * Фрагмент экрана дашборда: строит дашборд по запросу и верхнюю навигацию по параметрам экрана.
 * Закрывается смахиванием, если верхняя навигация показывает кнопку назад.
 */
internal class DashboardScreenFragment : BaseFragment(), DashboardNavigationContainerIdProvider {

    /**
     * Id of the frame that holds overlay navigation; it is also passed to
     * WidgetNavigationContainer.
     */
    override val containerFrameId: Int = R.id.dashboard_screen_overlay_navigation

    /**
     * Both are assigned in onCreate; onCreateView, swipeBackEnabled and onBackPressed read them
     * and assume onCreate has already run.
     */
    private lateinit var screenDelegate: DashboardScreenViewDelegate
    private lateinit var controller: DashboardScreenController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException if an argument is missing; newInstance
        // sets both.
        val request: DashboardRequest = requireNotNull(requireArguments().getParcelable(ARG_REQUEST))
        val options: DashboardScreenOptions = requireNotNull(requireArguments().getParcelable(ARG_OPTIONS))
        // Top padding for the status bar is applied to the root layout only when the options ask
        // for it.
        if (options.addPaddingForStatusBar) {
            rootContainerForTopPadding = R.id.dashboard_screen_root_layout
        }
        // Created before the top navigation inflater, which receives this delegate.
        screenDelegate = DashboardScreenViewDelegate(lifecycleScope, lifecycle, options)
        // The component gets the request, a themed context, this fragment, the plugin's
        // dependencies and a view factory. inject(this) returns the controller.
        controller = DaggerDashboardScreenComponent.factory().create(
            request,
            SbisThemedContextFactory.createFrom(this),
            this,
            DashboardPlugin.dashboardDependency,
            object : DashboardScreenView.Factory {
                // Called later with the inflated root; the binding is taken from that root.
                override fun invoke(root: View): DashboardScreenView =
                    DashboardScreenViewImpl(DashboardScreenViewDelegate.getBinding(root), options)
            }
        ).injector().inject(this)
        // Верхняя навигация передаёт экрану свою фабрику вью до его создания.
        val host = DashboardHost(
            requireContext(),
            this,
            controller,
            WidgetNavigationContainer(requireActivity(), childFragmentManager, containerFrameId, this),
            controller
        )
        // The inflater type comes from topNavigationOptions and receives the delegate, the host,
        // the request and the controller's dashboardService.
        DashboardTopNavigationInflater.Factory.create(options.topNavigationOptions)
            .inflate(screenDelegate, host, request, controller.dashboardService)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The widget playback lifetime is keyed by this class name in the fragment's
        // ViewModelStore, not by the view.
        val binding = screenDelegate.inflate(
            inflater,
            childFragmentManager,
            this,
            WidgetPlaybackLifetime.ViewModel(DashboardScreenFragment::class.java.name, viewModelStore)
        )
        // The root is wrapped first; the swipe-back layout, if there is one, is then handed to the
        // binding.
        return addToSwipeBackLayout(binding.root).also {
            getSwipeBackLayout()?.let(binding::addSwipeBackLayout)
        }
    }

    /**
     * The delegate decides whether swipe-back is on.
     */
    override fun swipeBackEnabled(): Boolean = screenDelegate.swipeBackEnabled()

    /**
     * The controller's result tells the base fragment whether the back press was handled.
     */
    override fun onBackPressed(): Boolean = controller.dispatchOnBackPressed()

    companion object {
        private const val ARG_REQUEST = "DASHBOARD_REQUEST"
        private const val ARG_OPTIONS = "DASHBOARD_SCREEN_OPTIONS"

        /** Создать экран дашборда по запросу [request] с параметрами экрана [options]. */
        fun newInstance(request: DashboardRequest, options: DashboardScreenOptions): DashboardScreenFragment =
            DashboardScreenFragment().apply {
                // Stored under the keys that onCreate reads.
                arguments = bundleOf(ARG_REQUEST to request, ARG_OPTIONS to options)
            }
    }
}
