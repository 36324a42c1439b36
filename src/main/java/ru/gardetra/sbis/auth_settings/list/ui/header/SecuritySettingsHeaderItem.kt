/*
 * Turns a caller-supplied view into a list item that carries no data (Unit), has dividers, cannot
 * be dismissed and is Refreshable.
 */
package ru.gardetra.sbis.auth_settings.list.ui.header

import android.view.View
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * hasTopDivider is set in apply after construction instead of being passed to the Options
 * constructor.
 */
class SecuritySettingsHeaderItem(
    viewProvider: () -> View
) : Item<Unit, SecuritySettingsHeaderViewHolder>(
    data = Unit,
    viewHolderHelper = SecuritySettingsHeaderViewHolderHelper(viewProvider),
    options = Options(
        hasDivider = true,
        isDismissable = false,
        isForFullscreenDashboard = true
    ).apply { hasTopDivider = true }
), Refreshable
