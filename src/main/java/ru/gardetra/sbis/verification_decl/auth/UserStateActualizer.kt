package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Актуализация состояния текущего пользователя.
 */
interface UserStateActualizer : Feature {

    /** Актуализировать и вернуть текущую учетную запись, null если пользователь не авторизован. */
    suspend fun actualizeState(): UserAccount?
}
