/*
 * Looks up the theme registry screen's views from a root view once, at construction, and exposes
 * them through ThemeDataBinding. Subclasses decide which mass-action buttons are enabled. The
 * header date, app bar and folder title views are required: a missing one throws
 * NullPointerException during construction. The toolbar, check panel, person suggest and search
 * input are looked up only in default mode and stay null otherwise. initMassPanel asks the
 * presenter for the bottom check actions and fills the panel with them.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemeDataBinding
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Базовая реализация для [ThemeDataBinding].
 */
abstract class BaseThemeDataBinding(
    mainView: View,
    mode: ThemeMode,
    private val presenterProvider: () -> ThemePresenter
) : ThemeDataBinding {

    override val headerDate = mainView.findViewById<HeaderDateView>(R.id.themes_registry_dialog_list_header_date)!!
    /**
     * Null in every mode except default, so callers must use safe calls; the same holds for the
     * three views below.
     */
    override val sbisToolbar = if (mode.isDefault) {
        mainView.findViewById<SbisTopNavigationView>(R.id.themes_registry_sbis_toolbar)
    } else null

    override val appBarLayout = mainView.findViewById<AppBarLayout>(R.id.themes_registry_app_bar)!!
    override val folderTitleLayout = mainView.findViewById<CurrentFolderView>(R.id.themes_registry_dialog_list_folder_title_layout)!!
    override val bottomCheckActionsPanel = if (mode.isDefault) {
        mainView.findViewById<SbisBottomButtonsView>(R.id.themes_registry_dialog_check_panel)
    } else null
    override val personSuggestView = if (mode.isDefault) {
        mainView.findViewById<PersonSuggestView>(R.id.themes_registry_person_suggest_view)
    } else null
    override val searchInput = if (mode.isDefault) {
        mainView.findViewById<SearchInput>(R.id.search_filter_panel)
    } else null

    /**
     * Builds a large single-line title from a string resource; navxId may be null and is passed
     * through unchanged.
     */
    override fun getTitleContent(@StringRes titleRes: Int, navxId: NavxIdDecl?): SbisTopNavigationContent = SbisTopNavigationContent.LargeTitle(
        navxId = navxId,
        title = PlatformSbisString.Res(stringRes = titleRes),
    )

    override fun initMassPanel() {
        // The presenter is fetched through the provider when this runs, not at construction, so it
        // only has to exist by the time the panel is initialised.
        val checkActions = presenterProvider
            .invoke()
            .prepareThemeBottomCheckAction()
            .map { it.params }
        val buttons = checkActions.toTypedArray()
        // A cancel button is always appended after the presenter's actions. When the panel is null
        // (non-default mode), nothing is added.
        bottomCheckActionsPanel?.addButtons(listOf(*buttons, SbisBottomButtonsView.cancelButtonParams()))
    }

    abstract override fun configureMassButtonsPanel(config: ThemeMassButtonsConfig)
}
