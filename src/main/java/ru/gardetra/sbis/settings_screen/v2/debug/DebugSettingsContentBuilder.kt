/*
 * Builds the debug screen's groups in a fixed order. The version row comes first, followed by the
 * primary and secondary groups from DebugSettingsGroups. Toasts, fragment opening and intents all
 * go through callbacks supplied by the caller, so the builder only wires those callbacks to rows
 * and text resources. Each call to build makes a new list.
 */
package ru.gardetra.sbis.settings_screen.v2.debug

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.Group

/**
 * Собирает группы настроек debug-экрана.
 */
internal class DebugSettingsContentBuilder(
    private val context: Context,
    private val versionText: String,
    private val installationDateText: String,
    private val debugClickLogic: DebugClickLogic,
    private val onShowToast: (String) -> Unit,
    private val onOpenFragment: (() -> Fragment) -> Unit,
    private val onOpenIntent: (Intent) -> Unit
) {

    /**
     * Передаёт клик в [DebugClickLogic] и показывает тост о включении debug-режима
     * либо подсказку о том, сколько кликов ещё нужно сделать.
     */
    private fun onVersionClick() {
        // DebugClickLogic picks exactly one outcome per click. The hint branch formats
        // remainingClicks into its string, so a value of 3 appears as 3 in the toast.
        debugClickLogic.performClick(
            onDebugModeEnabled = {
                onShowToast(context.getString(R.string.settings_screen_debug_mode_enabled_message))
            },
            onDebugModeAlreadyEnabled = {
                onShowToast(context.getString(R.string.settings_screen_debug_mode_already_enabled_message))
            },
            onClicksHint = { remainingClicks ->
                onShowToast(context.getString(R.string.settings_screen_debug_mode_click_hint_format, remainingClicks))
            },
        )
    }

    /**
     * Long-click по версии приложения: показывает versionText.
     */
    private fun onVersionLongClick() {
        // A long click shows the raw version text, without any formatting.
        onShowToast(versionText)
    }

    fun build(): List<Group<SettingElement.Factory>> = buildList {
        // The version group has no title (null) and has dividers turned on.
        this += Group(
            listOf(
                DebugSettingsElements.appVersion(
                    versionText = versionText,
                    onClick = ::onVersionClick,
                    onLongClick = ::onVersionLongClick
                )
            ),
            null,
            hasDividers = true
        )
        // The toast callback is reused as the primary group's error handler.
        this += DebugSettingsGroups.primaryGroup(
            context = context,
            installationDateText = installationDateText,
            onOpenFragment = onOpenFragment,
            onOpenIntent = onOpenIntent,
            onShowError = onShowToast
        )
        // The secondary group gets no error callback.
        this += DebugSettingsGroups.secondaryGroup(
            context = context,
            onOpenFragment = onOpenFragment,
            onOpenIntent = onOpenIntent
        )
    }
}
