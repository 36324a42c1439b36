/*
 * Provides a settings item backed by a boolean preference. The public constructor builds a
 * Switcher from the texts and icon and wires InitializePreference to load the stored value and
 * PreferenceClickCommand to save it. All Item behaviour is delegated to that Switcher.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.StringRes
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * The private constructor makes callers use the key-based one, so the loader and the saver of
 * every instance share the same key.
 */
class PreferenceSwitcher private constructor(
    switcher: Switcher
) : Item by switcher {

    /**
     * leftIcon is passed by position as Switcher's first argument, and the rest are passed by
     * name. key and callback go to the click handler, while key and defaultValue go to the
     * initializer.
     */
    constructor(
        key: String,
        title: String = "",
        summary: String = "",
        extra: String = "",
        @StringRes titleRes: Int = 0,
        @StringRes summaryRes: Int = 0,
        @StringRes extraRes: Int = 0,
        leftIcon: SabyFontIcon? = null,
        dependedItems: List<Item> = emptyList(),
        callback: ((Boolean) -> Unit)? = null,
        defaultValue: Boolean = false
    ) : this(
        Switcher(
            leftIcon,
            title = title,
            summary = summary,
            extra = extra,
            titleRes = titleRes,
            summaryRes = summaryRes,
            extraRes = extraRes,
            onClick = PreferenceClickCommand(key, callback),
            initializer = InitializePreference(key, defaultValue),
            dependedItems = dependedItems
        )
    )
}
