package ru.gardetra.sbis.toolbox_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сведения о приложении.
 */
interface ApplicationInfoProvider : Feature {

    /** Название экосистемы. */
    val ecoSystemTitle: String

    /** Название приложения. */
    val applicationTitle: String
}
