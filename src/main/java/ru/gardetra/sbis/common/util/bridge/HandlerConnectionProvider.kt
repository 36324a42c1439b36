package ru.gardetra.sbis.common.util.bridge

/**
 * Интерфейс для предоставления подключений, создаваемых через [HandlerConnectionFactory].
 */
interface HandlerConnectionProvider {

    /**
     * Создаёт подключение с помощью данной [HandlerConnectionFactory].
     *
     * @param factory [HandlerConnectionFactory], создающая подключение.
     *
     * @return подключение, созданное фабрикой.
     */
    fun <T : Any> getConnection(factory: HandlerConnectionFactory<T>): T

}
