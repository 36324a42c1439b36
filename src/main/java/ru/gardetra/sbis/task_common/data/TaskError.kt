/*
 * Models the failures a task screen can show as a closed set of error types and turns each one
 * into content for a stub view. NoInternet carries no data, every other case carries a message,
 * and NoDataOrPermissions also carries details, which toStubViewCase places in the stub's
 * description.
 */
package ru.gardetra.sbis.task_common.data

import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * The order of branches in toStubViewCase matters: NoPermissions and NoDataOrPermissions are
 * matched first, so General and NotFound fall through to the last branch, which shows the generic
 * error title with the message as description.
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
sealed class TaskError {

    /**
     * Отсутствует интернет
     */
    object NoInternet : TaskError()

    /**
     * Ошибка, содержащая сообщение
     */
    abstract class TaskErrorWithMessage(val message: String): TaskError()

    /**
     * Общая ошибка
     */
    class General(message: String): TaskErrorWithMessage(message)

    /**
     * Нет данных или прав
     */
    class NoDataOrPermissions(message: String, val details: String): TaskErrorWithMessage(message)

    /**
     * Нет прав
     */
    class NoPermissions(message: String): TaskErrorWithMessage(message)

    /**
     * Не найдено
     */
    class NotFound(message: String): TaskErrorWithMessage(message)

    /**
     * Получить контент заглушки для отображения ошибки
     */
    fun toStubViewCase(): StubViewContent = when (this) {
        is NoInternet -> StubViewCase.NO_CONNECTION.content
        is NoPermissions -> ResourceAttributeStubContent(
            iconRes = StubViewCase.NO_CONNECTION.iconAttr,
            title = message,
            description = null
        )
        is NoDataOrPermissions -> ResourceAttributeStubContent(
            iconRes = StubViewCase.NO_EMPLOYEES.iconAttr,
            title = message,
            description = details
        )
        is TaskErrorWithMessage -> ResourceAttributeStubContent(
            iconRes = StubViewCase.SBIS_ERROR.iconAttr,
            title = StubViewCase.SBIS_ERROR.messageRes,
            description = message
        )
    }
}
