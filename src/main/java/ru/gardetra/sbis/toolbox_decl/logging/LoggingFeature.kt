package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича логирования с окном логов.
 */
interface LoggingFeature : Feature {

    /** Создать фрагмент окна с логами. */
    fun getLoggingFragment(): Fragment
}
