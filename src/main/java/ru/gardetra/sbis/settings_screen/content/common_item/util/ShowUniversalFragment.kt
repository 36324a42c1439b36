/*
 * Implements the (Resources, Delegate, ButtonView) -> Unit function type by forwarding every call
 * to the settings_screen_common ShowUniversalFragment, which is built from the same provider.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.util

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** @SelfDocumented */
@Deprecated(
    message = "https://docs.example/deprecation-notice",
    replaceWith = ReplaceWith("ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment")
)
/**
 * The wrapper adds no behaviour of its own and only passes fragmentProvider to the delegate it
 * forwards to.
 */
class ShowUniversalFragment(
    private val fragmentProvider: (Context, Boolean) -> Fragment
) : (Resources, Delegate, ButtonView) -> Unit by ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment(
    fragmentProvider
)
