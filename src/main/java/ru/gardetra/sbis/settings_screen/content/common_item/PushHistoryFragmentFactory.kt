/*
 * Adapts PushHistoryFragmentProvider to the (Context, Boolean) -> Fragment factory shape that
 * settings items use.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider

class PushHistoryFragmentFactory(
    private val pushHistoryFragmentProvider: PushHistoryFragmentProvider
) : (Context, Boolean) -> Fragment {
    /**
     * The init flag is forwarded unchanged to getPushHistoryFragment.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        pushHistoryFragmentProvider.getPushHistoryFragment(init)
}
