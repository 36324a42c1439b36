package ru.gardetra.sbis.person_decl.profile

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик репозитория профилей.
 */
interface ProfileRepositoryProvider : Feature {

    /** Репозиторий профилей. */
    fun getProfileRepository(): ProfileRepository
}
