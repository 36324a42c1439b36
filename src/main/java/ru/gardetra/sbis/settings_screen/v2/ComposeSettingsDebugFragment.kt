/*
 * Hosts a Compose settings list and, stacked above it, a programmatically created FrameLayout that
 * holds detail fragments from childFragmentManager. The list is rendered from
 * SettingsScreenViewModel.elements, whose groups come from the debug and main content builders.
 * Those builders call back into showDetail, the toast delegate and startActivity. The detail
 * container's visibility follows the child back stack through a listener added in onViewCreated
 * and removed in onDestroyView. Its id is kept in instance state so that restored detail fragments
 * find their container again.
 */
package ru.gardetra.sbis.settings_screen.v2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.v2.bridge.SettingRouterAdapter
import ru.gardetra.sbis.settings_screen.v2.debug.DebugSettingsContentBuilder
import ru.gardetra.sbis.settings_screen.v2.main.MainSettingsContentBuilder
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.DefaultDesignSystem
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.Group
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.SettingsScreen
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.SettingsScreenViewModel
import ru.gardetra.sbis.design.R as RDesign

/**
 * Тестовый экран настроек, построенный поверх [SettingsScreenViewModel] и системы реактивности Compose.
 */
class ComposeSettingsDebugFragment : Fragment() {

    /**
     * Lazy, so provideGroups first runs when the composition reads elements, after onCreate has
     * set settingsDelegate and while requireContext succeeds; the instance then survives view
     * recreation with the fragment.
     */
    private val settingsViewModel by lazy {
        SettingsScreenViewModel(provideGroups())
    }

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var settingsDelegate: StandaloneSettingsDelegate
    private var composeView: ComposeView? = null

    /**
     * Контейнер детального экрана. Создаётся программно и добавляется в корневой layout;
     * виден, пока в `childFragmentManager` есть back stack.
     */
    private var detailContainer: FrameLayout? = null

    /** Id контейнера: восстановленный детальный экран ищет контейнер с тем же id. */
    private var detailContainerId: Int = View.NO_ID

    /** Один и тот же слушатель добавляется и снимается, чтобы подписка не накапливалась. */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { syncDetailContainerVisibility() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsDelegate = StandaloneSettingsDelegate(this)
        // A fresh id is generated only on first creation; after recreation the saved id is reused,
        // so the restored child FragmentManager can re-attach its fragment to the container with
        // that same id.
        detailContainerId = savedInstanceState?.getInt(KEY_DETAIL_CONTAINER_ID) ?: View.generateViewId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the id is in the bundle alongside the child fragment state that
        // depends on it.
        outState.putInt(KEY_DETAIL_CONTAINER_ID, detailContainerId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both the Compose host and the detail container are built from this context, so they
        // share its theme and background color lookup.
        val themedContext = inflater.context.resolveSettingsThemeContext()
        val root = FrameLayout(themedContext)

        val composeHost = ComposeView(themedContext).apply {
            setViewInsetsDelegate {
                systemBars {
                    padding {
                        top()
                    }
                }
            }
            // The composition is disposed when the fragment's view lifecycle is destroyed, which
            // matches the reference clearing in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Collection runs only while the view lifecycle is at least STARTED; each new
                // emission recomposes SettingsScreen with the current groups.
                val elements by settingsViewModel.elements.collectAsStateWithLifecycle()
                SettingsScreen(
                    title = getString(R.string.settings_debug_compose_title),
                    groups = elements,
                    router = SettingRouterAdapter(settingsDelegate),
                    designSystem = DefaultDesignSystem(),
                )
            }
        }
        composeView = composeHost
        root.addView(
            composeHost,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )

        // The detail container is added after the Compose host, so it draws above it. The
        // kept id lets the child FragmentManager target it, and it starts hidden.
        val detail = FrameLayout(themedContext).apply {
            id = detailContainerId
            // Hidden at first; onViewCreated then shows it if a restored back stack already holds
            // a detail screen.
            visibility = View.GONE
            // Непрозрачный фон, чтобы детальный экран перекрывал список настроек.
            background = ColorDrawable(
                BackgroundColor.DEFAULT.getColor(themedContext),
            )
        }
        detailContainer = detail
        root.addView(
            detail,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )

        return root
    }

    /** Контейнер виден ТОЛЬКО пока в back stack есть детальный экран. */
    private fun syncDetailContainerVisibility() {
        // With backStackEntryCount 1 the container becomes VISIBLE, and with 0 it becomes GONE;
        // after onDestroyView the null container makes this a no-op.
        detailContainer?.visibility =
            if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // The same listener instance that was added is removed, and the view references are
        // cleared so the fragment does not keep destroyed views.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        composeView = null
        detailContainer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sync runs once before subscribing, because a restored back stack fires no change
        // event for entries that already exist.
        syncDetailContainerVisibility()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * Собирает группы тестового экрана настроек.
     *
     * UI-колбэки экрана (тост, открытие детального экрана, запуск активности)
     * обрабатываются фрагментом и [StandaloneSettingsDelegate].
     */
    private fun provideGroups(): List<Group<SettingElement.Factory>> {
        // Both builders receive the same three callbacks: a toast through settingsDelegate, a
        // detail fragment through showDetail and an intent through startActivity.
        val content = DebugSettingsContentBuilder(
            requireContext(),
            appVersionText(requireContext()),
            installationDateText(requireContext()),
            DebugClickLogic(),
            { message -> settingsDelegate.showToast(message) },
            { attach -> showDetail(attach) },
            { intent -> startActivity(intent) },
        )
        // The main builder wraps the debug content, and its build result is the group list that
        // seeds the view model.
        return MainSettingsContentBuilder(
            content,
            { message -> settingsDelegate.showToast(message) },
            { attach -> showDetail(attach) },
            { intent -> startActivity(intent) },
        ).build()
    }

    /** Закрыть детальный экран. */
    internal fun popDetail() {
        // Видимость контейнера обновит слушатель back stack.
        childFragmentManager.popBackStack()
    }

    /** Открыть детальный экран в `detailContainer`. */
    internal fun showDetail(createFragment: () -> Fragment) {
        // Without a view the container is null, so nothing is committed and createFragment is
        // never called; addToBackStack lets back navigation or popDetail remove the screen, and
        // the listener then hides the container once the count reaches 0.
        detailContainer?.also { container ->
            childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(container.id, createFragment())
                .addToBackStack(null)
                .commit()
            // `detailContainer` становится видимым сразу, закрывая главный экран.
            container.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Создать экземпляр тестового модуля настроек. */
        fun newInstance(): ComposeSettingsDebugFragment = ComposeSettingsDebugFragment()

        /**
         * Bundle key under which detailContainerId survives recreation.
         */
        private const val KEY_DETAIL_CONTAINER_ID = "compose_settings_debug_detail_container_id"
    }
}

/** Текст версии приложения. */
private fun appVersionText(context: Context): String =
    context.getString(
        RDesign.string.design_version_label,
        AppConfig.applicationCurrentVersion,
        "G-${AppConfig.applicationCurrentVersionCode}",
    )

/**
 * Reads firstInstallTime in milliseconds from the package info and formats it as a date with the
 * DATE_SPLIT_BY_POINTS template; the suppression covers the getPackageInfo(String, Int) overload.
 */
@Suppress("DEPRECATION")
private fun installationDateText(context: Context): String =
    DateFormatUtils.format(
        Date(context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime),
        DateFormatTemplate.DATE_SPLIT_BY_POINTS,
    )
