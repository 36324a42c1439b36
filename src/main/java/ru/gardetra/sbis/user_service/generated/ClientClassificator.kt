/*
 * Boolean checks declared external, so their bodies are native; @JvmStatic makes each one a static
 * method for Java and JNI callers.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Классификатор клиентов: гостевой или демо-аккаунт.
 */
@Keep
abstract class ClientClassificator {

    companion object {
        @JvmStatic
        external fun isGuest(client: Client): Boolean

        @JvmStatic
        external fun isGuest(clientId: Int): Boolean

        @JvmStatic
        external fun isDemo(client: Client): Boolean
    }
}
