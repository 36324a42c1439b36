/*
 * Holds the set of token interfaces the transport searches, built only through Builder; unless
 * replaced, the set holds every TokenInterface value.
 */
package ru.ralvitor.rttransport

/**
 * Параметры инициализации [RtTransport]: интерфейсы, по которым искать Рутокены.
 */
class InitParameters private constructor(private val enabledTokenInterfaces: Set<TokenInterface>) {
    fun isTokenInterfaceEnabled(tokenInterface: TokenInterface) = tokenInterface in enabledTokenInterfaces

    override fun toString() = "InitParameters(enabledTokenInterfaces=$enabledTokenInterfaces)"

    class Builder {
        /** All interfaces unless set. */
        private var enabledTokenInterfaces: Set<TokenInterface> = TokenInterface.values().toSet()

        fun setEnabledTokenInterfaces(vararg tokenInterfaces: TokenInterface) = apply {
            // Each call replaces the whole set, and duplicates collapse; no arguments leave it
            // empty, so isTokenInterfaceEnabled returns false for every interface.
            enabledTokenInterfaces = tokenInterfaces.toSet()
        }

        fun build() = InitParameters(enabledTokenInterfaces)
    }
}
