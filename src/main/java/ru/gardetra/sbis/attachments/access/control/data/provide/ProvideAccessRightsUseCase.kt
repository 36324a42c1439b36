package ru.gardetra.sbis.attachments.access.control.data.provide

import io.reactivex.Completable
import ru.gardetra.sbis.attachments.generated.AccessSubject

/** Сценарий предоставления доступа на просмотр переданным субъектам. */
interface ProvideAccessRightsUseCase {

    /**
     * @param containerIds идентификаторы хранилищ файлов
     * @param subjects список субъектов, среди которых нужно предоставить указанные права доступа
     */
    fun provideAccessRights(containerIds: List<Long>, subjects: List<AccessSubject>): Completable
}
