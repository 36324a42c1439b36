/*
 * Hosts the main screen: it inflates the layout chosen by the navigation configuration and builds
 * its view layer through a Dagger component. In onCreate the component gets the dependencies and a
 * view factory lambda, which pulls the screen's views from the inflated root and creates
 * MainFragmentViewImpl and a MainScreenWidget. New intents arrive through onNewIntent or
 * setIntent, are pushed into two SingleLiveEvent fields and are observed inside that lambda, so
 * each reaches the view layer or the widget. Most lifecycle methods are final overrides that only
 * call super, so subclasses cannot change them.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationConfigurableMode
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationMode
import ru.gardetra.sbis.base.app.ui.main.main.fragment.di.DaggerMainFragmentComponent
import ru.gardetra.sbis.base.app.ui.main.main.fragment.di.MainFragmentComponent
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentViewImpl
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.CombinedMainViews
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.login.common.utils.QrAuthIntentHelper
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature

/**
 * Фрагмент главного экрана. Содержит разметку главного экрана с нижней навигацией и боковым меню.
 */
abstract class AbstractMainFragment(
    private val mainScreenConfig: Lazy<MainScreenConfigurator>,
    private val dependency: Lazy<Dependency>,
    navModeConfig: Lazy<NavigationConfigurableMode> = lazy {
        /**
         * Default configuration: full navigation built from mainScreenConfig's menu button
         * visibility and header settings, read only when navModeConfig is first used.
         */
        NavigationConfigurableMode.Full(
            mainScreenConfig.value.menuButtonVisibility,
            NavigationConfigurableMode.Full.HeaderConfiguration.createFrom(mainScreenConfig)
        )
    }
) : Fragment(), KeyboardAware, NewIntentReceiver {

    /**
     * Конструктор для обратной совместимости.
     * @param mainScreenConfig конфигуратор разметки, используемый для определения настроек отображения кнопки меню
     * @param navMode точка навигации, контролирующая визуальное представление экрана.
     */
    @Deprecated(
        "Будет удалено https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3"
    )
    // Converts the legacy NavigationMode through fromLegacy at construction time and passes it to
    // the constructor below, which puts the arguments into the primary order.
    constructor(
        mainScreenDependency: Lazy<Dependency>,
        mainScreenConfigurator: Lazy<MainScreenConfigurator>,
        titleDisplayMode: NavigationMode = NavigationMode.FULL
    ) : this(
        mainScreenDependency,
        mainScreenConfigurator,
        NavigationConfigurableMode.fromLegacy(titleDisplayMode, mainScreenConfigurator)
    )

    /**
     * Конструктор для обратной совместимости.
     * @param mainScreenConfig конфигуратор разметки, используемый для определения настроек отображения кнопки меню
     * @param navModeConfig конфигурация навигации, контролирующая визуальное представление экрана.
     */
    @Deprecated(
        "Будет удалено https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3"
    )
    // Argument order is dependency first, configurator second, the reverse of the primary
    // constructor; the ready configuration is wrapped in an already-known lazy.
    constructor(
        dependency: Lazy<Dependency>,
        mainScreenConfig: Lazy<MainScreenConfigurator>,
        navModeConfig: NavigationConfigurableMode,
    ) : this(
        mainScreenConfig, dependency, lazy { navModeConfig }
    )

    // Assigned only at the end of onCreate, yet read inside the view factory lambda; if that
    // lambda ran earlier, access would throw UninitializedPropertyAccessException.
    private lateinit var mainScreenWidgetFactoryInjector: MainFragmentComponent.MainScreenWidgetFactoryInjector

    // Resolved from the constructor's Lazy on first access, in the view factory lambda or in
    // onCreateView.
    private val navModeConfig: NavigationConfigurableMode by navModeConfig

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the session token from the activity's launch intent before super.onCreate and
        // before the component is built.
        requireActivity().intent?.also { QrAuthIntentHelper.extractSessionToken(it) }
        super.onCreate(savedInstanceState)

        // One launcher per fragment creation, handed to the widget factory when the view is built.
        val serialStartupPermissionLauncher = SerialStartupPermissionLauncher(this)

        // dependency.value forces the Lazy here; the lambda turns the inflated root view into the
        // view layer.
        DaggerMainFragmentComponent.factory()
            .create(dependency.value) { view ->
                val fragmentElementsHolder = CombinedMainViews(
                    view.findViewById<ViewGroup>(navModeConfig.rootId)!!,
                    view.findViewById<TabNavView>(R.id.base_app_ui_bottom_navigation)!!,
                    view.findViewById<NavView>(R.id.base_app_ui_navigation_menu),
                    view.findViewById<DrawerLayout>(R.id.base_app_ui_drawer_layout),
                    view.findViewById<View>(R.id.base_app_ui_toolbar_placeholder),
                    view.findViewById<ConstraintLayout>(R.id.base_app_ui_main_constraint)!!,
                    view.findViewById<FrameLayout>(R.id.base_app_ui_main_container)!!
                )
                MainFragmentViewImpl(fragmentElementsHolder, this).also {
                    // Observing with viewLifecycleOwner ties delivery to the view's lifetime and
                    // requires the view to exist, otherwise it throws IllegalStateException.
                    onNewIntent.observe(viewLifecycleOwner) { intent ->
                        intent?.let(it::onNewIntent)
                    }
                    // The IO scope uses a SupervisorJob, so a failed child coroutine does not
                    // cancel its siblings.
                    val mainScreenWidget: MainScreenWidget = mainScreenWidgetFactoryInjector
                        .inject(
                            fragmentElementsHolder,
                            requireActivity() as BottomBarProviderExt,
                            this,
                            CoroutineScope(SupervisorJob() + Dispatchers.IO),
                            mainScreenConfig.value,
                            navModeConfig,
                            serialStartupPermissionLauncher
                        )
                        .createMainScreenWidget(view.context)

                    // Intents set through setIntent are routed to the widget, not to
                    // MainFragmentViewImpl.
                    onMainScreenIntent.observe(viewLifecycleOwner) { intent ->
                        intent?.let(mainScreenWidget::handleNewIntent)
                    }
                }
            }
            .also {
                // The controller is injected into this fragment before the widget factory injector
                // is stored.
                it.mainFragmentControllerInjector().inject(this)

                mainScreenWidgetFactoryInjector = it.mainScreenWidgetFactoryInjector()
            }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Whichever layout is chosen must contain the view ids the factory lambda requires.
        val layoutId = navModeConfig.layoutId
        return inflater.inflate(layoutId, container, false)
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
    }

    // Two separate channels: onNewIntent feeds MainFragmentViewImpl, onMainScreenIntent feeds the
    // MainScreenWidget.
    private val onNewIntent = SingleLiveEvent<Intent>()
    private val onMainScreenIntent = SingleLiveEvent<Intent>()
    override fun onNewIntent(intent: Intent) {
        onNewIntent.value = intent
    }

    final override fun onPause() {
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Зависимости, необходимые для построения главного экрана.
     */
    interface Dependency {
        /**
         * Every member except redButtonFeature must be provided; redButtonFeature is nullable.
         */
        val loginInterface: LoginInterface
        val recommendedUpdFactory: RecommendedUpdateManagerFactory
        val scrollHelper: ScrollHelper
        val permissionFeature: PermissionFeature
        val redButtonFeature: RedButtonFeature?
    }

    // Extracts the session token, then replaces the activity's intent even with null, so later
    // reads of requireActivity().intent see it; skipped when the fragment has no activity.
    fun setIntent(newIntent: Intent?) {
        QrAuthIntentHelper.extractSessionToken(newIntent)
        activity?.intent = newIntent
        // Only a non-null intent is forwarded to the widget.
        newIntent?.let {
            onMainScreenIntent.value = newIntent // передаём интент в MainScreenWidget через обсервер
        }
    }

}
