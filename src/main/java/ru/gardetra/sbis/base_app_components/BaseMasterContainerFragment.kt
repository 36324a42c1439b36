/*
 * Hosts a settings screen inside a fragment that has its own toolbar. The settings screen is added
 * once as a child fragment, and the model from tViewModel is loaded in a coroutine tied to the
 * view and pushed into that child once the view has started. As the screen's delegate, it routes
 * fragments to the detail pane of a parent DetailFragmentManager and starts activities directly.
 * Selection calls are forwarded to the child when it supports them. The binding exists only
 * between onCreateView and onDestroyView, and every read of it goes through requireBinding.
 */
package ru.gardetra.sbis.base_app_components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_components.databinding.FragmentSettingsMasterContainerBinding
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsModel
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.master_detail.DetailFragmentManager
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent
import ru.gardetra.sbis.settings_screen.view.ProvideSettingsScreenDelegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Мастер-компонент экрана настроек: тулбар и экран настроек, пункты которого даёт [tViewModel].
 * Дочерние экраны настроек открываются в деталях мастер-детейл хоста.
 */
abstract class BaseMasterContainerFragment : Fragment(), SettingsScreenDelegate, SelectionHelper {

    /** Вью-модель экрана настроек. */
    abstract val tViewModel: SettingsViewModel

    /** Поставщик настроек экрана. */
    abstract val itemProvider: SettingItemsProvider

    private var binding: FragmentSettingsMasterContainerBinding? = null

    /**
     * Looked up by container id on each access, so it reflects what the child manager holds now;
     * it is null before the first add.
     */
    private val settingsFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.settings_fragment_container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingsMasterContainerBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().settingsToolbar) {
            leftIcon.typeface = SabyIcon.Icon.arrowBack.getTypeface(requireContext())
            leftIcon.text = SabyIcon.Icon.arrowBack.symbol
            centerText.isVisible = true
            centerText.setText(R.string.bac_settings)
        }
        // Экран настроек сохраняется между пересозданиями, его пункты выдаются заново каждому представлению.
        if (settingsFragment == null) {
            // commitNow adds the fragment synchronously, so settingsFragment finds it before the
            // coroutine below delivers the model.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.settings_fragment_container,
                    SettingsScreenFeature().getFragment(provideDelegate = ProvideSettingsScreenDelegate())
                )
                .commitNow()
        }
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and never reaches a nulled binding.
        viewLifecycleOwner.lifecycleScope.launch {
            val model = tViewModel.getSettingsModel()
            // Пункты показываются, когда представление экрана настроек уже создано.
            viewLifecycleOwner.withStateAtLeast(Lifecycle.State.STARTED) { showSettings(model) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showSettings(model: SettingsModel) {
        // A null screenTitle keeps the toolbar text set in onViewCreated. A child that is not
        // UpdatableContent simply gets no items.
        model.screenTitle?.let { requireBinding().settingsToolbar.centerText.text = it }
        (settingsFragment as? UpdatableContent)?.updateContent(model.items)
    }

    /**
     * Показать или скрыть кнопку "Назад" тулбара.
     */
    fun setToolbarBackButtonVisibility(isVisible: Boolean) {
        // Like every toolbar call, this throws IllegalStateException if the view is not created.
        requireBinding().settingsToolbar.leftPanel.isVisible = isVisible
    }

    /**
     * Установить действие кнопки "Назад" тулбара.
     */
    fun setToolbarBackButtonCallback(callback: () -> Unit) {
        requireBinding().settingsToolbar.leftPanel.setOnClickListener { callback() }
    }

    override fun showFragment(getFragment: (context: Context) -> Fragment) {
        // With no DetailFragmentManager parent, the safe call skips everything, including the call
        // to getFragment.
        detailFragmentManager?.showDetailFragment(getFragment(requireContext()))
    }

    override fun showFragment(
        getFragmentForFullScreen: (context: Context) -> Fragment,
        getFragmentForDetail: (context: Context) -> Fragment
    ) {
        // Tablets get the detail variant and other devices the full-screen one; both go through
        // the same detail manager.
        val getFragment = if (DeviceConfigurationUtils.isTablet(requireContext())) {
            getFragmentForDetail
        } else {
            getFragmentForFullScreen
        }
        showFragment(getFragment)
    }

    override fun startActivityWithIntent(getIntent: (context: Context) -> Intent) {
        startActivity(getIntent(requireContext()))
    }

    /**
     * Does nothing when there is no DetailFragmentManager parent.
     */
    override fun popBackStack() {
        detailFragmentManager?.removeDetailFragment()
    }

    /**
     * Forwarded only when the child settings fragment implements SelectionHelper; otherwise
     * nothing happens.
     */
    override fun shouldHighlightSelectedItems() {
        (settingsFragment as? SelectionHelper)?.shouldHighlightSelectedItems()
    }

    override fun cleanSelection() {
        (settingsFragment as? SelectionHelper)?.cleanSelection()
    }

    /**
     * Null when there is no parent fragment, or when the parent does not implement
     * DetailFragmentManager.
     */
    private val detailFragmentManager: DetailFragmentManager?
        get() = parentFragment as? DetailFragmentManager

    private fun requireBinding(): FragmentSettingsMasterContainerBinding =
        checkNotNull(binding) { "View of $this is not created" }
}
