package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Актуализация состояния текущего пользователя.
 */
interface UserStateActualizer : Feature {

    /** Актуализировать и вернуть текущую учетную запись. */
    suspend fun actualizeState(): UserAccount
}
