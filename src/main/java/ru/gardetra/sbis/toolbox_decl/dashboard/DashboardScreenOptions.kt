package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Screen options.
 *
 * Allows set the properties to control the padding in the screen
 * or to show and configure the panels.
 *
 * @property navigationPanelPadding If true, then padding for the bottom navigation panel is applied.
 * @property floatingPanelPadding If true, then padding for the floating panel is applied.
 * @property addPaddingForStatusBar If true, then dashboard's page will get status bar padding.
 * @property topNavigationOptions Top navigation panel's mode.
 * @property footerOptions Footer options.
 *
 * @see DashboardFooterOptions
 * @see DashboardTopNavigationOptions
 */
@Parcelize
class DashboardScreenOptions(
        val navigationPanelPadding: Boolean = true,
        val floatingPanelPadding: Boolean = false,
        val addPaddingForStatusBar: Boolean = false,
        val topNavigationOptions: DashboardTopNavigationOptions = DashboardTopNavigationOptions.Static(),
        val footerOptions: DashboardFooterOptions = DashboardFooterOptions.NoFooter
) : Parcelable
