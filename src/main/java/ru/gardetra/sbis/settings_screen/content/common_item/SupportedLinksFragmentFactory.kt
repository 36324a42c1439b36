package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R

/**
 * Фабрика для создания фрагмента управления доменными ссылками
 * по действию нажатия на элемент настроек.
 */
class SupportedLinksFragmentFactory(private val factory: (init: Boolean, title: String) -> Fragment) :
    (Context, Boolean) -> Fragment {
    /**
     * The title is read from the passed context's resources on every call; init is forwarded
     * unchanged.
     */
    override fun invoke(context: Context, init: Boolean): Fragment =
        factory(init, context.getString(R.string.settings_supported_links))
}
