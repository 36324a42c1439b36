package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API версионного конфига.
 */
interface VersionsFetcher : Feature {

    /**
     * Запросить версии и их проверки.
     */
    fun fetch()
}
