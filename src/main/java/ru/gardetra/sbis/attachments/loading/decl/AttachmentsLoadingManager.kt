package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport
import java.util.UUID
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт менеджера загрузки вложений на устройство и на сервер.
 */
interface AttachmentsLoadingManager : Feature {

    /**
     * Загрузить вложение на устройство.
     *
     * @param request запрос на загрузку файла
     *
     * @return Информация о вложении.
     */
    @SchedulerSupport(io.reactivex.annotations.SchedulerSupport.IO)
    fun download(request: DownloadRequest): Single<Download>

    /**
     * Перезапустить загрузку.
     *
     * @param loadingId id существующей задачи загрузки.
     *
     * @return принимает значение `true`, если загрузка началась, `false` - если нет.
     */
    suspend fun restartKt(loadingId: UUID): Boolean

    /**
     * Получить загрузку для [loadingId].
     *
     * @param loadingId идентификатор загрузки.
     *
     * @return [Download], либо null, если загрузка недоступна.
     */
    fun getDownloadForId(loadingId: UUID): Download?

    /**
     * Перезапустить загрузку.
     *
     * @param loadingId id существующей задачи загрузки.
     *
     * @return принимает значение `true`, если загрузка началась, `false` - если нет.
     */
    @SchedulerSupport(io.reactivex.annotations.SchedulerSupport.IO)
    fun restart(loadingId: UUID): Single<Boolean>

    /**
     * Загрузить аттачмент на сервер.
     *
     * @param request запрос на загрузку файла.
     *
     * @return Информация о загрузке.
     */
    @SchedulerSupport(io.reactivex.annotations.SchedulerSupport.IO)
    fun upload(request: UploadRequest): Single<Upload>

    /**
     * Поток с текущим состоянием загрузок на сервер.
     */
    fun uploadStates(): Observable<UploadState>

    /**
     * Поток с текущим состоянием загрузок на устройство.
     */
    fun downloadStates(): Observable<DownloadState>

    /**
     * Остановить загрузку.
     *
     * @param loadingId Id запрошенного файла.
     */
    @SchedulerSupport(io.reactivex.annotations.SchedulerSupport.IO)
    fun stop(loadingId: UUID): Completable

    /**
     * Остановить загрузку.
     *
     * @param loadingId Id запрошенного файла.
     */
    suspend fun stopKt(loadingId: UUID)

    /**
     * Получить путь до кэша по ссылке аттачмента.
     *
     * @param attachmentId ссылка на аттачмент.
     *
     * @return Путь до кэша.
     */
    fun getCachePath(attachmentId: UUID): Single<String>
}
