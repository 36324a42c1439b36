/*
 * Renders the person card host screen as an MVI view that, on tablets only, drives a toolbar tab
 * strip from the model and turns tab and back-button clicks into events. The init block wires the
 * toolbar once. After that, the renderer's diff blocks rebuild the tabs only when the tab map or
 * the permission flag changes, and move the selection only when the current tab changes. Tabs are
 * re-sorted into a fixed order before they reach the tab layout. On every device the child
 * container gets a header-colored background and a top padding equal to the status bar inset.
 */
package ru.gardetra.sbis.person_card.features.host.ui

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardHostFragmentBinding
import ru.gardetra.sbis.person_card.features.host.store.personTab
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView.Event
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class PersonCardHostViewImpl(
    private val binding: PersonCardHostFragmentBinding,
    private val needBackButton: Boolean,
    private val isTablet: Boolean,
) : BaseMviView<PersonCardHostView.Model, Event>(),
    PersonCardHostView {

    /**
     * Fixed display order used by sortTabs. Tabs missing from this list are never moved, so they
     * end up ahead of the listed ones in the map.
     */
    private val tabOrder = listOf(
        PersonCardTab.PersonCard,
        PersonCardTab.TasksTab,
        PersonCardTab.SalaryTab,
        PersonCardTab.KpiTab,
        PersonCardTab.RatingsTab,
        PersonCardTab.BadgeTab,
        PersonCardTab.EmplRecordbookTab,
    )

    /**
     * Assigned only on tablets and otherwise stays null, so every safe call through it below does
     * nothing on phones.
     */
    private var tabletToolbar: Toolbar? = null

    init {
        if (isTablet) {
            // The toolbar must be assigned before addToolbarBackButton and setTabsClickListener
            // run, because both reach it through tabletToolbar and would silently do nothing while
            // it is null.
            tabletToolbar = binding.personCardHostToolbar
            if (needBackButton) {
                addToolbarBackButton()
            }
            setTabsClickListener()
        }
        configureNoFullScreenChildContainer()
    }

    override val renderer: ViewRenderer<PersonCardHostView.Model> = diff<PersonCardHostView.Model> {
        if (isTablet) {
            // Reruns only when the tab map or the permission flag changes, not on a plain tab
            // switch; the second diff handles selection on its own.
            diff(
                get = { it.toolbarModel },
                compare = { new, old ->
                    new.tabs == old.tabs &&
                        new.isPersonCardPermissionsGranted == old.isPersonCardPermissionsGranted
                },
                set = { toolbarModel ->
                    if (toolbarModel.isPersonCardPermissionsGranted) {
                        // With permissions granted, the model's full tab map is shown and its
                        // current tab is selected.
                        tabletToolbar?.let { initTabs(it, toolbarModel.currentTab, toolbarModel.tabs) }
                    } else {
                        // Without access only the person card tab is shown
                        tabletToolbar?.let { initTabs(it, PersonCardTab.PersonCard, personTab) }
                    }
                }
            )
            // Compares only currentTab, so switching tabs moves the selection without rebuilding
            // the strip. When both diffs fire in one render, initTabs has already selected a tab
            // and this selects again.
            diff(
                get = { it.toolbarModel },
                compare = { new, old -> new.currentTab == old.currentTab },
                set = { setBranchTypeTabSelection(it.tabs, it.currentTab) }
            )
        }
    }

    private fun addToolbarBackButton() {
        tabletToolbar?.run {
            // Replaces only the start padding with the icon padding dimension; top, end and bottom
            // keep their current values.
            tabLayout.setPadding(
                tabLayout.resources.getDimensionPixelSize(
                    R.dimen.person_card_toolbar_icons_padding
                ),
                tabLayout.paddingTop,
                tabLayout.paddingEnd,
                tabLayout.paddingBottom
            )
            leftIcon.setSabyIcon(SabyIcon.Icon.moveCellLeft)
            leftIcon.visibility = View.VISIBLE
            leftPanel.isVisible = true
            // The whole left panel is the click target, and each click dispatches OnBackPressed to
            // the view's event observers.
            leftPanel.setOnClickListener {
                dispatch(Event.OnBackPressed)
            }
        }
    }

    /**
     * Toggles only the child container; the tablet toolbar keeps its own visibility.
     */
    override fun changeNoFullScreenContainerVisibility(isVisible: Boolean) {
        binding.personCardChildContainer.isVisible = isVisible
    }

    private fun configureNoFullScreenChildContainer() {
        val context = binding.root.context
        // The header color depends on the theme flag for the old toolbar design, so the container
        // matches whichever toolbar style the theme selects.
        binding.personCardChildContainer.background = ColorDrawable(
            ThemeUtil.getHeaderColor(
                context,
                ThemeUtil.getThemeBoolean(
                    context,
                    ru.gardetra.sbis.design.topNavigation.R.attr.SbisTopNavigation_isOldToolbarDesign
                ),
            )
        )
        // On each insets pass, the container's top padding is set to the status bar height (a 24px
        // status bar gives 24px of padding), and the insets are passed on wrapped in a
        // WindowInsetsResult.
        binding.root.setViewInsetsDelegate { _, insets ->
            binding.personCardChildContainer.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            )
            WindowInsetsResult(insets)
        }
    }

    /**
     * Makes the toolbar and its tab strip visible before filling them, then selects currentTab if
     * that tab is present.
     */
    private fun initTabs(toolbar: Toolbar, currentTab: PersonCardTab, tabs: LinkedHashMap<Int, ToolbarTab>) {
        toolbar.isVisible = true
        toolbar.tabLayout.isVisible = true
        setTabs(tabs)
        setBranchTypeTabSelection(tabs, currentTab)
    }

    private fun setBranchTypeTabSelection(
        tabs: LinkedHashMap<Int, ToolbarTab>,
        tab: PersonCardTab
    ) {
        // An id that is absent from the map is skipped. For example, a current TasksTab while only
        // personTab is shown leaves the selection as it is.
        if (tabs.containsKey(tab.tabId)) {
            tabletToolbar?.tabLayout?.setSelection(tab.tabId)
        }
    }

    private fun setTabs(tabs: LinkedHashMap<Int, ToolbarTab>) {
        // sortTabs reorders the passed map in place, so the caller's map object, such as the
        // model's map or personTab, is reordered too.
        sortTabs(tabs)
        tabletToolbar?.tabLayout?.setTabs(tabs)
    }

    private fun setTabsClickListener() {
        tabletToolbar?.tabLayout?.setOnTabClickListener(object : ToolbarTabLayout.OnTabClickListener {
            override fun onTabClicked(tabId: Int) {
                // Ids that match no tab give null, and then no event is dispatched.
                PersonCardTab.findTabById(tabId)?.let { tab ->
                    dispatch(Event.TabClick(tab))
                }
            }
        })
    }

    // Re-inserts present tabs in tabOrder sequence so the map iterates in that order
    private fun sortTabs(tabs: LinkedHashMap<Int, ToolbarTab>) {
        tabOrder.forEach { tab ->
            tabs[tab.tabId]?.let { removedTab ->
                tabs.remove(tab.tabId)
                // Re-inserting moves the entry to the end. For example, {Salary, PersonCard} stays
                // the same after the PersonCard pass and becomes {PersonCard, Salary} after the
                // Salary pass.
                tabs[tab.tabId] = removedTab
            }
        }
    }
}
