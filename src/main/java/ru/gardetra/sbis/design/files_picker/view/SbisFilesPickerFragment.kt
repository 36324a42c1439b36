/*
 * Hosts a files picker inside a parent fragment that is either a dialog or a closeable container.
 * It builds a tab panel from the tabs passed in arguments, keeps only those whose feature reports
 * itself available for the navigation service's visible items, and on selection either swaps in
 * the tab's child fragment or runs a custom action. The tab feature model is scoped above the
 * holder fragment, while this fragment's own view model is built from it and emits cancel,
 * complete and menu events. Each tab's event flow is forwarded to handleSbisFilesPickerTabEvent,
 * and its header settings flow colours the header.
 */
package ru.gardetra.sbis.design.files_picker.view

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.files_picker.databinding.FilesPickerFragmentBinding
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.feature.SbisFilesPickerImpl
import ru.gardetra.sbis.design.files_picker.view.models.TabPanelItem
import ru.gardetra.sbis.design.files_picker.view.picker_panel.TabPanelView
import ru.gardetra.sbis.design.files_picker.view.picker_panel.adapter.TabPanelAdapter
import ru.gardetra.sbis.design.view_ext.viewbinding.viewBinding
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * The tab event API is implemented by forwarding to the given delegate, which defaults to a fresh
 * delegate for each fragment instance.
 */
internal class SbisFilesPickerFragment internal constructor(
    delegate: SbisFilesPickerTabEventDelegate = SbisFilesPickerTabEventDelegate()
) : Fragment(R.layout.files_picker_fragment), SbisFilesPickerTabEventDelegateApi by delegate, FragmentBackPress {
    private val binding by viewBinding(FilesPickerFragmentBinding::bind)
    private lateinit var tabPanelAdapter : TabPanelAdapter<TabPanelItem>

    /**
     * Scoped through findHostOwner, so this feature outlives the holder fragment and is shared
     * with anything else using the same owner.
     */
    private val feature by viewModels<SbisFilesPickerImpl>(
        ownerProducer = ::findHostOwner
    )
    private val filesPickerViewModel by viewModels<SbisFilesPickerViewModel> {
        SbisPilesPickerVMFactory(this, feature)
    }

    private var currentTab: SbisFilesPickerTab? = null
    private var headerSettingsJob: Job? = null

    /**
     * Back press goes to the child fragment tagged with the current tab's class simple name. The
     * result is false when no tab is selected or that child does not implement FragmentBackPress.
     */
    override fun onBackPressed(): Boolean =
        (childFragmentManager.findFragmentByTag(currentTab?.javaClass?.simpleName) as? FragmentBackPress)
            ?.onBackPressed() ?: false


    /**
     * The parent is expected to be a DialogFragment or a Container.Closeable; with any other
     * parent the cast below throws.
     */
    private fun closeFilesPicker() {

        // Если это диалог
        if (parentFragment is DialogFragment) {
            (parentFragment as DialogFragment).dismiss()
            return
        }
        (parentFragment as Container.Closeable).closeContainer()
    }

    /**
     * Skips the immediate holder fragment and uses its parent, or the activity when the holder is
     * top-level. requireParentFragment throws if this fragment is not nested.
     */
    private fun findHostOwner(): ViewModelStoreOwner {
        val holderFragment = requireParentFragment()
        return holderFragment.parentFragment ?: holderFragment.requireActivity()
    }

    private fun getContainerMovableDelegate()  : ContainerMovableDelegate? {
        return parentFragment as? ContainerMovableDelegate
    }

    private fun getTabPanelFeature(tab : SbisFilesPickerTab, owner: ViewModelStoreOwner): SbisFilesPickerTabFeature<*>? =
        SbisFilesPickerPlugin.tabRegistrar.getTabFeature(tab, owner)

    @Suppress("UNCHECKED_CAST")
    private fun getTabPanelSettingsFromArgs() : Set<SbisFilesPickerTab> {
        // When the arguments or the tab list are absent, the let yields null and the standard tab
        // set is used.
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // On API 33 and above the typed getter only takes a raw class, so the result is
                // cast unchecked to the tab set.
                it.getParcelableArrayList("FILES_PICKER_TABS_ARG", ArrayList::class.java)?.toSet() as Set<SbisFilesPickerTab>?
            else
                it.getParcelableArrayList<SbisFilesPickerTab>("FILES_PICKER_TABS_ARG")?.toSet()
        } ?: SbisFilesPickerTab.getStandardSet()
    }

    private fun navigateTo(fragment: Fragment) {
        // Если таб с фрагментом уже есть ничего не делаем
        if (childFragmentManager.findFragmentByTag(currentTab?.javaClass?.simpleName) != null) return

        childFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, currentTab?.javaClass?.simpleName)
            .commit()
    }

    private fun setupNavigation(view: TabPanelView, set: Set<SbisFilesPickerTab>) {

        tabPanelAdapter = TabPanelAdapter()

        tabPanelAdapter.selectedTabEvent.observe(viewLifecycleOwner) {

            currentTab = it.tab
            setMoreButtonVisibility(it.tab)

            // The first branch shows a fragment, the second hands this fragment to a custom
            // action.
            when (val clickAction = it.tabFeature.clickAction) {

                is SbisFilesPickerTabClickAction.ShowFragment ->
                    navigateTo(clickAction.fragmentFactory.invoke())

                is SbisFilesPickerTabClickAction.Custom ->
                    clickAction.action.invoke(this)
            }

            // Подписываемся на настройки шапки
            headerSettingsJob?.cancel()
            headerSettingsJob = viewLifecycleOwner.lifecycleScope.launch {
                it.tabFeature.headerSettings.collect { settings ->
                    val backgroundColor = settings.backgroundColor.getColor(requireContext())
                    binding.contentHeader.setBackgroundColor(backgroundColor)
                    getContainerMovableDelegate()?.changeBackground(backgroundColor)
                }
            }
        }

        // Tabs are built only once the fragment is started, after the service lookup below.
        lifecycleScope.launchWhenStarted {

            val serviceProvider = SbisFilesPickerPlugin.navigationServiceProvider
            val navigationService = serviceProvider?.get()
            // Becomes null when no navigation service provider is registered.
            val allowedNavigationIds = navigationService?.getAvailableItems()
                ?.filter { it.isVisible }?.map { it.itemId }?.toSet()

            set.forEach { holdingSelectedTab ->

                val tabFeature = getTabPanelFeature(holdingSelectedTab, this@SbisFilesPickerFragment)
                tabFeature?.let {
                    // An empty set is passed as null, so isAvailable sees null both when there is
                    // no service and when no item is visible.
                    val shouldShow = it.isAvailable(allowedNavigationIds?.takeIf { it.isNotEmpty() })
                    if (shouldShow) {
                        tabPanelAdapter.add(TabPanelItem(holdingSelectedTab, it))
                        // Each shown tab gets its own child coroutine, which forwards that tab's
                        // events together with the tab they came from.
                        launch {
                            it.event.collect { event ->
                                handleSbisFilesPickerTabEvent(event, holdingSelectedTab)
                            }
                        }
                    }
                }
            }

            // The first tab is selected only after every available tab is added, and only then is
            // the adapter attached to the view.
            tabPanelAdapter.setFirstSelected()
            view.setAdapter(tabPanelAdapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = filesPickerViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The delegate is wired to the view model, binding and resources before any event observer
        // is registered.
        attachDelegate(filesPickerViewModel, binding, resources)

        filesPickerViewModel.cancelEvent.observe(viewLifecycleOwner){
            closeFilesPicker()
        }

        filesPickerViewModel.completeSelectionEvent.observe(viewLifecycleOwner) {
            closeFilesPicker()
        }

        filesPickerViewModel.openMenuEvent.observe(viewLifecycleOwner) {

            // If the current tab has no menu entry, nothing is shown. Otherwise the menu opens
            // below the more button, aligned to its right edge.
            menuMap[currentTab]?.let { menu ->
                val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                    anchorView = binding.contentHeaderMoreButton
                }
                val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT).apply {
                    anchorView = binding.contentHeaderMoreButton
                }
                menu.showMenuWithLocators(
                    childFragmentManager,
                    verticalLocator,
                    horizontalLocator
                )
            }
        }

        setupNavigation(binding.tabPanel, getTabPanelSettingsFromArgs())

        // In landscape the movable panel is expanded, and a dialog parent's window goes
        // fullscreen.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getContainerMovableDelegate()?.expandPanel()
            (parentFragment as? DialogFragment)?.dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
}
