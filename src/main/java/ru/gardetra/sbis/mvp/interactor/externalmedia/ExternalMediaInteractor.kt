package ru.gardetra.sbis.mvp.interactor.externalmedia

import io.reactivex.Observable
import java.io.File
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Получение медиафайлов из внешнего хранилища устройства.
 */
interface ExternalMediaInteractor {

    /**
     * Последние изменённые медиафайлы, не больше [count].
     *
     * @param page номер страницы
     * @param mimeTypes MIME-типы файлов (например, "image/jpeg"), `null` - любые медиафайлы
     */
    fun getExternalMedia(page: Int, count: Int, mimeTypes: Array<out String>?): Observable<PagedListResult<File>>
}
