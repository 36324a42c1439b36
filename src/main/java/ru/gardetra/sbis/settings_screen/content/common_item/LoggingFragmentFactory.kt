package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Фабрика фрагмента настроек логирования по действию нажатия на элемент настроек.
 */
class LoggingFragmentFactory(
    private val loggingFragmentProvider: LoggingFragmentProvider
) : (Context, Boolean) -> Fragment {
    /**
     * Context is unused; the flag is forwarded to the provider as withNavigation.
     */
    override fun invoke(context: Context, withNavigation: Boolean): Fragment =
        loggingFragmentProvider.getLoggingHostFragment(withNavigation)
}
