package ru.gardetra.sbis

/**
 * @property READ Запрашивается доступ к клиенткам только на чтение, на запись при этом передаваться данные не могут
 * @property WRITE Запрашивается доступ к клиенткам на чтение и на запись.
 */
enum class ClientsAccessMode {

    READ,

    WRITE;

    companion object {

        /**
         * Only WRITE allows writing; READ grants read access to clients only.
         */
        fun ClientsAccessMode.isCanWrite(): Boolean =
            this == WRITE
    }
}
