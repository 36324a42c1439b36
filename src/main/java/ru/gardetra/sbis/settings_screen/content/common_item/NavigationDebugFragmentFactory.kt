package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationDebugFragmentProvider

/**
 * Фабрика для создания фрагмента с информацией о навигации
 * по действию нажатия на элемент настроек.
 */
class NavigationDebugFragmentFactory(
    private val navigationDebugFragmentProvider: NavigationDebugFragmentProvider
) : (Context, Boolean) -> Fragment {
    /**
     * Context is unused here; only the flag is forwarded, and fragment creation is left entirely
     * to the provider.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        navigationDebugFragmentProvider.getNavigationDebugFragment(init)
}
