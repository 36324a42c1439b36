package ru.gardetra.sbis.design.application_redirection.api.data

import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes

/**
 * Результат работы загрузчика.
 */
internal sealed interface DataLoaderResult<out RESULT> {

    /**
     * Успешное выполнение загрузки данных.
     * @property data - данные для [RESULT].
     */
    data class Success<out RESULT>(
        val data: RESULT,
    ) : DataLoaderResult<RESULT>

    /**
     * Ошибка загрузки данных.
     */
    sealed interface Error : DataLoaderResult<Nothing> {

        /** Сообщение ошибки для пользователя. */
        val message: PlatformSbisString

        /** Ошибка при переходе в стор. */
        data object OpenMarketError : Error {
            /**
             * Error extends DataLoaderResult<Nothing>, so with the covariant RESULT each object is
             * a valid result for a loader of any type.
             */
            override val message: PlatformSbisString =
                createRes(R.string.design_application_redirection_error_open_market_message)
        }

        /** Ошибка загрузки данных. */
        data object InternetConnectionError : Error {
            /**
             * Returned by AppsServiceDataLoader only when the service reports an expired timeout.
             */
            override val message: PlatformSbisString =
                createRes(R.string.design_application_redirection_error_internet_connection_message)
        }

        /** Неопределённая ошибка. */
        data object DefaultError : Error {
            /**
             * Fallback for every other loading failure, from either loader.
             */
            override val message: PlatformSbisString =
                createRes(R.string.design_application_redirection_error_default_message)
        }
    }
}
