package ru.gardetra.sbis.network_native.apiservice;

/**
 * Ключи результатов сетевых команд.
 */
public final class WorkerService {

    /** Имя выполненной команды. */
    public static final String EXTRA_COMMAND_NAME = "ru.gardetra.sbis.network_native.EXTRA_COMMAND_NAME";

    /** Код ошибки транспорта (HTTP). */
    public static final String EXTRA_ERROR_CODE = "ru.gardetra.sbis.network_native.EXTRA_ERROR_CODE";

    /** Код ошибки из тела ответа. */
    public static final String EXTRA_ERROR_BODY_CODE = "ru.gardetra.sbis.network_native.EXTRA_ERROR_BODY_CODE";

    /** Сообщение об ошибке; есть в каждом результате с ошибкой. */
    public static final String EXTRA_ERROR_BODY_MESSAGE = "ru.gardetra.sbis.network_native.EXTRA_ERROR_BODY_MESSAGE";

    private WorkerService() {
    }
}
