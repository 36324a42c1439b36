package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Интерфейс для репозиториев, умеющих обновлять данные после их изменения пользователем через интерфейс контроллера
 */
interface HasDataRefreshCallback {

    /**
     * Метод установки коллбэка для получения обновлений данных
     *
     * @param coroutineScope контекст, из которого вызывается коллбэк
     * @param callback коллбэк с обновленными данными
     */
    fun setDataRefreshCallback(
        coroutineScope: CoroutineScope,
        callback: suspend (result: Result<StatementDocument>) -> Unit,
    )
}
