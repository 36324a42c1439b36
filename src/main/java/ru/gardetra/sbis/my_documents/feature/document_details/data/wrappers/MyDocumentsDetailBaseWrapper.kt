package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import java.util.UUID
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка нативного контроллера инкапсулирует логику получения/изменения данных документа и подписок на эти изменения.
 *
 * Позволяет отдавать разные нативные контроллеры в зависимости от типа документа (даже если
 * от них требуется одинаковая функциональность).
 */
abstract class MyDocumentsDetailBaseWrapper {

    /**
     * Асинхронно читает данные документа.
     * Метод должен исполняться в background-потоке.
     *
     * @param filter Фильтр для чтения.
     * @return Прочитанный документ.
     */
    @Throws
    abstract fun read(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument

    /**
     * Асинхронно читает данные документа из кэша.
     * Метод должен исполняться в background-потоке.
     *
     * @param filter Фильтр для чтения.
     * @return Прочитанный документ.
     */
    abstract fun readFromCache(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument

    /**
     * Асинхронно удаляет данные документа.
     * Метод должен исполняться в background-потоке.
     */
    @Throws
    abstract fun delete(uuid: UUID): Boolean

    /**
     * Подписка на обновление данных документа.
     * Не возвращает текущие данные документа.
     */
    abstract fun dataRefreshed(callback: (Map<String, String>) -> Unit): Subscription

    /**
     * Подписка на сообщения об ошибке.
     * Не возвращает текущие данные документа.
     */
    abstract fun userError(callback: (Throwable) -> Unit): Subscription
}
