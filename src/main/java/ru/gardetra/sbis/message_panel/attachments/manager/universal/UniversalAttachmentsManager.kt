package ru.gardetra.sbis.message_panel.attachments.manager.universal

import android.net.Uri

import androidx.annotation.CheckResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.attachments.manager.AttachmentsUploadProgressSource
import ru.gardetra.sbis.message_panel.attachments.manager.FileLoaderUploadProgressSource

import timber.log.Timber

/**
 * Универсальный менеджер вложений (проекция данных адаптера в RxJava поток).
 * Менеджер завязан на [UniversalAttachmentsDataSource] (источник данных) и на [AttachmentsUploadProgressSource] (события прогресса).
 * Поддерживает построение снэпшота состояния вложений.
 *
 * @param T тип элемента для отображения в панели вложений. См. [mapOne]
*/
class UniversalAttachmentsManager<T> constructor(
    private val adapter: UniversalAttachmentsDataSource,
    private val mapOne: (FileInfo, progressPercent: Int) -> T,
    private val config: Config = Config(),
) {
    /* Внутренние структуры данных */

    private val progressSource: AttachmentsUploadProgressSource = FileLoaderUploadProgressSource()

    /** Текущая цель вложений, дя которой будут проецироваться данные. */
    private val currentTargetRef = AtomicReference<UUID?>(null)

    /** Последний снэпшот. Используется для построения маппинга данных на лету. Например, [remapIfRelevant]. */
    internal val lastSnapshotRef = AtomicReference<Snapshot<T>?>(null)

    /** Кэш привязки процента к диск-вложению. */
    private val progressByAttachId = ConcurrentHashMap<UUID, Int>()

    /**
     * Holds the pipelines that last for the manager's whole life.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the current target's invalidation subscription, which is replaced on every
     * setTarget.
     */
    private val targetSubscriptions = SerialDisposable()

    /** Обработчик очереди нескольких асинхронных операций изменения вложений. [enqueue]  */
    private val queue: Subject<QueueItem> = PublishSubject.create<QueueItem>().toSerialized()

    /** Источник запроса перезагрузки. */
    private val reloadTrigger: Subject<Unit> =  PublishSubject.create<Unit>().toSerialized()

    /** Аккумулятор текущего снимка состояния вложений. */
    private val snapshotSubject = BehaviorSubject.create<Snapshot<T>>()

    /** Источник каждого нового снимка состояния. */
    internal val snapshotEmitter: Subject<Snapshot<T>> = snapshotSubject.toSerialized()

    /** Аккумулятор ошибок. */
    internal val errorsSubject: Subject<Error> = PublishSubject.create<Error>().toSerialized()

    /** Аккумулятор событий прогресса загрузки. */
    private val progressSubject = PublishSubject.create<Pair<UUID, Int>>().toSerialized()

    /** Аккумулятор состояния загрузки. */
    private val loadingSubject = BehaviorSubject.createDefault(false)

    /** Источник каждого нового состояния загрузки. */
    private val loadingEmitter = loadingSubject.toSerialized()

    /** Блокировщик ремапинга. */
    private val remapLock = Any()

    /* Внешние интерфейсы (observable-стримы) */

    /** Стрим данных снимка состояния вложений. */
    val snapshot: Observable<Snapshot<T>> = snapshotSubject.hide()

    /** Стрим данных смаппленных вложений. */
    val items: Observable<List<T>> = snapshot
        .map { it.mapped }
        .distinctUntilChanged()

    /** Стрим данных с "сырым" отображением вложений как [FileInfo]. */
    val rawFileInfo: Observable<List<FileInfo>> = snapshot
        .map { it.raw }
        .distinctUntilChanged()

    /** Стрим данных с количеством вложений. */
    val count: Observable<Int> = items
        .map { it.size }
        .distinctUntilChanged()

    /** Стрим данных об ошибках. */
    val errors: Observable<Error> = errorsSubject.hide()

    /** Стрим данных с прогрессом загрузки. */
    val progress: Observable<Pair<UUID, Int>> = progressSubject.hide()

    /** Стрим данных о состоянии загрузки списка вложений. */
    val isLoading: Observable<Boolean> = loadingSubject.hide().distinctUntilChanged()

    /* Настройки */

    /**
     * Кофигурационный класс. Используется для тонкой настройки обработки и отображения данных для менеджера.
     */
    data class Config(
        /**
         * true: пересобирать mapped при progress для диск-вложения, которое есть в последнем снимке.
         * Для этого нужно, чтобы [mapOne] при новом percent возвращал новый T.
         * false (по умолчанию): НЕ ремапить на прогресс — только эмитить сам прогресс.
        */
        val remapOnProgress: Boolean = false,

        /** Дебаунс для invalidations. (Обновление списка вложений по ивенту) */
        val refreshDebounceMs: Long = 150,

        /** Ограничение частоты полных перезагрузок (throttleLatest). */
        val minReloadIntervalMs: Long = 150,
    )

    /* Сущности воркеров */

    /** Обёртка над асинхронной операцией с вложениями. */
    data class QueueItem(
        val op: Completable,
        val result: CompletableSubject? = null
    )

    /**
     * Снэпшот - структурированный набор данных о вложениях.
     *
     * @param targetUuid uuid цели, для которой формируется снимок.
     * @param raw "сырое" представление вложений.
     * @param mapped коллекция смаппленных [T] по определённому [mapOne] правилу. @see [mapOne]
     */
    data class Snapshot<T>(
        val targetUuid: UUID,
        val raw: List<FileInfo>,
        val mapped: List<T>
    )

    /**
     * Сущность ошибки.
     * Нужна для группировки сообщений об ошибках от разных источников.
     */
    sealed class Error {
        /** Ошибка при выполнении add операции. */
        data class Add(val cause: Throwable) : Error()

        /** Ошибка при попытке получить список вложений. */
        data class Load(val cause: Throwable) : Error()

        /** Ошибка при удалении. */
        data class Delete(val cause: Throwable) : Error()

        /** Ошибка при рестарте загрузки. */
        data class Restart(val cause: Throwable) : Error()

        /** Ошибка загрузки (из прогресс-источника). */
        data class Upload(val diskUuid: UUID, val errorType: String) : Error()

        /** Фатальные ошибки прогресс-источника/стрима. */
        data class ProgressSourceFatal(val cause: Throwable) : Error()
    }

    /* Инициализация */

    init {
        /* 1) Очередь операций (мутации и релоады) */
        disposables.add(
            queue
                .observeOn(Schedulers.io())
                .concatMapCompletable { item ->
                    item.op
                        .doOnComplete { item.result?.onComplete() }
                        .doOnError { e -> item.result?.onError(e) }
                        .onErrorComplete()
                }
                .subscribe(
                    { /* ignore */ },
                    { e -> Timber.e(e, "UniversalAttachmentsManager queue fatal (should not happen)") }
                )
        )

        /* 2) Ограничение частоты запросов перезагрузки -> в очередь операций */
        disposables.add(reloadTrigger
            .throttleLatest(config.minReloadIntervalMs, TimeUnit.MILLISECONDS, true)
            .observeOn(Schedulers.io())
            .subscribe(
                { enqueueInternalReload() },
                { e -> errorsSubject.onNext(Error.Load(e)) }
            ))

        /* 3) Инжектируем прогресс источника в кэш по attachId и эмитим progressSubject */
        disposables.add(progressSource.progress
            .observeOn(Schedulers.io())
            .subscribe(
                { (attachId, percent) ->
                    progressByAttachId[attachId] = percent
                    progressSubject.onNext(attachId to percent)
                    // По настройке — пересобираем mapped, если вложение есть в последнем снимке
                    if (config.remapOnProgress) remapIfRelevant(attachId)
                },
                { e -> errorsSubject.onNext(Error.ProgressSourceFatal(e)) }
            ))

        // Per-file upload errors become Upload errors. Failure of this stream itself is reported
        // as fatal.
        disposables.add(progressSource.errors
            .observeOn(Schedulers.io())
            .subscribe(
                { uploadError ->
                    errorsSubject.onNext(Error.Upload(uploadError.diskUuid, uploadError.errorType))
                },
                { e -> errorsSubject.onNext(Error.ProgressSourceFatal(e)) }
            ))

        // Each item is a Throwable forwarded as fatal. Termination of this stream is ignored.
        disposables.add(progressSource.fatal
            .observeOn(Schedulers.io())
            .subscribe(
                { e -> errorsSubject.onNext(Error.ProgressSourceFatal(e)) },
                { /* ignore */ }
            ))
    }

    /* Внешний API */

    /**
     * Добавление вложений.
     *
     * @param uris список путей до файлов для загрузки.
     * @param diskDocumentParamsList список путей до файлов диска для загрузки.
     * @param compressImages флаг на сжатие изображений.
     */
    @CheckResult
    fun add(
        uris: List<Uri>,
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        compressImages: Boolean = false,
    ): Completable {
        // An empty request completes at once, without a target check and without queueing.
        if (uris.isEmpty() && diskDocumentParamsList.isEmpty()) return Completable.complete()
        // The target is read now, so this operation stays bound to it even if setTarget runs
        // before the queue reaches it.
        val target = currentTargetRef.get() ?: return Completable.error(
            IllegalStateException("targetUuid not set")
        )
        // andThen makes the invalidate run only after a successful add. A failure goes both to
        // errors and to the returned Completable.
        return enqueue(
            adapter.addAttachments(target, uris, diskDocumentParamsList, compressImages)
                .doOnError { e -> errorsSubject.onNext(Error.Add(e)) }
                .andThen(Completable.fromAction { invalidate() })
        )
    }

    /**
     * Удаление вложений.
     * Передаёт в очередь операцию удаления и фиксирует ошибку в случае сбоя.
     *
     */
    @CheckResult
    fun delete(fileInfo: FileInfo): Completable {
        val target = currentTargetRef.get() ?: return Completable.error(
            IllegalStateException("targetUuid not set")
        )
        return enqueue(
            adapter.deleteAttachment(target, fileInfo)
                .doOnError { e -> errorsSubject.onNext(Error.Delete(e)) }
                .andThen(Completable.fromAction { invalidate() })
        )
    }

    /**
     * Перезапуск загрузки.
     * Передаёт в очередь "операцию" рестарта и фиксирует ошибку в случае сбоя.
     *
     */
    @CheckResult
    fun restartUpload(fileInfo : FileInfo): Completable {
        // Needs no target. The file alone identifies the upload.
        return enqueue(
            adapter.restartUpload(fileInfo)
                .doOnError { e -> errorsSubject.onNext(Error.Restart(e)) }
                .andThen(Completable.fromAction { invalidate() })
        )
    }

    /** Перегруженная версия для удобства позиции. */
    @CheckResult
    fun restartUpload(fileInfoPosition : Int): Completable {
        val snapshot= lastSnapshotRef.get()
            ?: return Completable.error(IllegalStateException("snapshot not set"))
        return enqueue(
            adapter.restartUpload(snapshot.raw[fileInfoPosition])
                .doOnError { e -> errorsSubject.onNext(Error.Restart(e)) }
                .andThen(Completable.fromAction { invalidate() })
        )
    }

    /** Перегруженная версия для удобства позиции. */
    @CheckResult
    fun delete(fileInfoPosition: Int): Completable {
        val target = currentTargetRef.get() ?: return Completable.error(
            IllegalStateException("targetUuid not set")
        )
        val snapshot= lastSnapshotRef.get()
            ?: return Completable.error(IllegalStateException("snapshot not set"))
        return enqueue(
            adapter.deleteAttachment(target, snapshot.raw[fileInfoPosition])
                .doOnError { e -> errorsSubject.onNext(Error.Delete(e)) }
                .andThen(Completable.fromAction { invalidate() })
        )
    }

    /**
     * Установка целевого объекта вложений.
     *
     * @param targetUuid uuid таргета.
     * @param reloadImmediately нужно ли обновлять вложения.
     */
    fun setTarget(targetUuid: UUID, reloadImmediately: Boolean = true) {
        // The target is stored before binding and reloading, so the reload that follows reads the
        // new target.
        currentTargetRef.set(targetUuid)
        bindInvalidations(targetUuid)
        if (reloadImmediately) reload()
    }

    /**
     * Освобождение ресурсов.
     * - [progressSource]
     * - [disposables]
     * - [targetSubscriptions]
     */
    fun dispose() {
        // Disposed separately, because it is not part of disposables.
        runCatching { targetSubscriptions.set(null) }
        runCatching { progressSource.dispose() }
            .onFailure { t -> Timber.w(t, "progressSource.dispose failed") }
        disposables.dispose()
    }

    /* Доп. методы */

    /** Запрос на выполнение перезагрузки. Поставка её в очередь. */
    fun invalidate() = reloadTrigger.onNext(Unit)

    /** Вызов перезагрузки. */
    fun reload() {
        // Throttled. With 150 ms and emitLast true, requests at 0, 50 and 100 ms give reloads at
        // about 0 and 150 ms.
        reloadTrigger.onNext(Unit)
    }

    /** Немедленная постановка перезагрузки в очередь с ожиданием результата. */
    @CheckResult
    fun reloadNow(): Completable {
        // Skips the throttle but still waits behind operations already queued.
        val target = currentTargetRef.get()
            ?: return Completable.error(IllegalStateException("targetUuid not set"))
        return enqueueReload(target)
    }

    /** Обработка инвалидации вложений. */
    private fun bindInvalidations(targetUuid: UUID) {
        val local = CompositeDisposable()
        // Debounced. A burst of events ends in one invalidate 150 ms after the last event.
        local.add(adapter.observeAttachmentListInvalidations(targetUuid)
            .debounce(config.refreshDebounceMs, TimeUnit.MILLISECONDS)
            .subscribe(
                { invalidate() },
                { e -> Timber.w(e, "Invalidations stream failed for target=$targetUuid" ) }
            ))
        // Setting a new value disposes the previous target's invalidation subscription.
        targetSubscriptions.set(local)
    }

    /** Постановка операции в очередь. */
    private fun enqueue(op: Completable): Completable {
        val result = CompletableSubject.create()
        // The queue completes or fails the returned subject, then swallows the error, so one
        // failed operation never stops later ones.
        queue.onNext(QueueItem(op, result))
        return result
    }

    /** Постановка операции перезагрузки. */
    private fun enqueueInternalReload() {
        // With no target set, throttled reload requests are dropped.
        val target = currentTargetRef.get() ?: return
        // Internal reloads carry no result subject, so their failures reach callers only through
        // the errors stream.
        queue.onNext(QueueItem(reloadOp(target)))
    }

    /** Постановка перезагрузки по [target]. */
    private fun enqueueReload(target: UUID): Completable {
        return enqueue(reloadOp(target))
    }

    /** Операция перезагрузки. */
    private fun reloadOp(expectedTarget: UUID): Completable {
        // Deferred so the target check, the loading flag and the load happen when the queue
        // reaches this operation, not when it is enqueued.
        return Completable.defer {
            val current = currentTargetRef.get()
            // A reload queued for an earlier target is skipped when it runs, so a list for an old
            // target never becomes the snapshot. Skipping completes without touching the loading
            // flag.
            if (current != expectedTarget) return@defer Completable.complete()
            // Set on the queue's thread. doFinally clears it on success, error or disposal.
            loadingEmitter.onNext(true)
            adapter.loadAttachments(expectedTarget)
                .subscribeOn(Schedulers.io())
                .doOnError { e ->
                    Timber.w(e, "loadAttachments failed for $expectedTarget")
                    // The error is also passed on, so reloadNow callers receive it, and the queue
                    // swallows it afterwards.
                    errorsSubject.onNext(Error.Load(e))
                }
                .flatMapCompletable { list ->
                    Completable.fromAction {
                        val raw = list
                        synchronized(remapLock) {
                            if (currentTargetRef.get() == expectedTarget) {
                                // If mapping fails, mapped is empty while raw keeps every file, so raw and
                                // mapped sizes can differ. Position-based calls index raw.
                                val mapped = mapFiles(raw)
                                val snap = Snapshot(expectedTarget, raw, mapped)
                                lastSnapshotRef.set(snap)
                                snapshotEmitter.onNext(snap)
                            }
                        }
                    }
                }
                .doFinally { loadingEmitter.onNext(false) }
        }
    }

    /** Маппинг [FileInfo] к [mapOne]. */
    internal fun mapFiles(files: List<FileInfo>): List<T> {
        // Any Throwable from mapOne becomes a Load error instead of breaking the reload.
        return try {
            // Files without attachId, or with no progress event yet, are mapped with 0 percent.
            files.map { fileInfo -> mapOne(fileInfo, progressOf(fileInfo)) }
        } catch (throwable: Throwable) {
            errorsSubject.onNext(Error.Load(throwable))
            emptyList()
        }
    }

    /** Получение текущего значения загрузки. */
    private fun progressOf(fileInfo: FileInfo): Int {
        val diskId = fileInfo.data.attachId ?: return 0
        return progressByAttachId[diskId] ?: 0
    }

    /** Ремапить последний известный снапшот, если в нём есть вложение [diskUuid]. */
    private fun remapIfRelevant(diskUuid: UUID) {
        // Serializes remaps, so two progress events cannot both read the same snapshot and
        // overwrite each other's result.
        synchronized(remapLock) {
            val snap = lastSnapshotRef.get() ?: return

            val exists = snap.raw.any { fileInfo ->
                fileInfo.data.attachId == diskUuid
            }
            // A progress event for a file not in the last snapshot is only cached and emitted,
            // with no new snapshot.
            if (!exists) return

            // Only mapped is rebuilt, for the whole list. Raw and targetUuid stay as they were.
            val updated = snap.copy(
                mapped = mapFiles(snap.raw),
            )
            lastSnapshotRef.set(updated)
            snapshotEmitter.onNext(updated)
        }
    }
}
