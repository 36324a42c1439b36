package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана логов.
 */
interface LoggingFragmentProvider : Feature {

    /** Фрагмент-хост экрана логов. */
    fun getLoggingHostFragment(withNavigation: Boolean): Fragment
}
