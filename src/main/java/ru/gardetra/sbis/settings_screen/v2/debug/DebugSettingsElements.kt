/*
 * Builds SettingElement.Factory objects for debug rows, and every public function goes through the
 * private factory. Its flow emits one DebugSettingElement and then completes, so these rows never
 * hide and never update.
 */
package ru.gardetra.sbis.settings_screen.v2.debug

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState

/**
 * Фабрики элементов настроек debug-экрана.
 */
internal object DebugSettingsElements {

    private const val ID_APP_VERSION = "debug-app-version"

    /**
     * The version row is marked disabled but still receives click and long-click handlers.
     */
    fun appVersion(versionText: String, onClick: () -> Unit, onLongClick: () -> Unit): SettingElement.Factory =
        factory(
            id = ID_APP_VERSION,
            state = SettingItemState(
                title = versionText,
                enabled = false
            ),
            onClick = onClick,
            onLongClick = onLongClick
        )

    /**
     * Action rows are enabled, and the summary is optional.
     */
    fun action(
        id: String,
        title: String,
        summary: String? = null,
        onClick: () -> Unit
    ): SettingElement.Factory = factory(
        id = id,
        state = SettingItemState(
            title = title,
            summary = summary,
            enabled = true
        ),
        onClick = onClick
    )

    /**
     * Read-only rows show their value as extra, are disabled and get no handlers.
     */
    fun readOnly(id: String, title: String, extra: String): SettingElement.Factory = factory(
        id = id,
        state = SettingItemState(
            title = title,
            extra = extra,
            enabled = false
        )
    )

    private fun factory(
        id: String,
        state: SettingItemState,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null
    ): SettingElement.Factory = object : SettingElement.Factory {
        // A new DebugSettingElement is built on each call to create, with the same id and state
        // each time.
        override fun create(): Flow<SettingElement?> = flowOf(
            DebugSettingElement(
                id = id,
                state = state,
                onClick = onClick,
                onLongClick = onLongClick
            )
        )
    }
}
