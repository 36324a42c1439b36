package ru.gardetra.sbis.tasks.decl.folders

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Delegation
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Репозиторий списка папок.
 */
interface FoldersRepository :
    EntityListRepository<FoldersRepository.ListUpdatesArgs, FoldersListResult> {

    /**
     * Аргументы для запроса обновлений списка папок.
     *
     */
    sealed class ListUpdatesArgs : EntityListRepository.ListUpdatesArgs() {
        /**
         * Both variants carry the owner face and registry type, so callers can read them without
         * matching on the subtype. The two data classes have identical fields, yet equal values in
         * different variants never compare equal, so showing and moving requests stay distinct.
         */
        abstract val ownerFaceUuid: UUID
        abstract val type: RegistryType

        /**
         * Аргументы для списка папок для отображения папок.
         *
         * @param ownerFaceUuid Owner face uid.
         */
        data class ForFolderShowing(
            override val ownerFaceUuid: UUID,
            override val type: RegistryType
        ) : ListUpdatesArgs()

        /**
         * Аргументы для списка папок для перемещения в папку.
         *
         * @param ownerFaceUuid Owner face uid.
         */
        data class ForMovingToFolder(
            override val ownerFaceUuid: UUID,
            override val type: RegistryType
        ) : ListUpdatesArgs()
    }

    /**
     * Быстрый реестр папок.
     *
     */
    val foldersFastCache : FoldersFastCache

    /**
     * Создание папки.
     *
     * @param parentFolderUuid Uuid родительской папки.
     * @param name Наименование.
     */
    fun create(parentFolderUuid: UUID, name: String): Completable

    /**
     * Переименование папки или представления.
     *
     * @param uuid Uuid папки или представления.
     * @param name Наименование.
     */
    fun rename(uuid: UUID, name: String): Completable

    /**
     * Удаление папки или представления.
     *
     * @param uuid Uuid папки или представления.
     */
    fun delete(uuid: UUID): Completable

    /*
     * Поток обновлений списка пересылаемых задач.
     */
    fun reassignmentsUpdates(versionUuid: UUID): Observable<Result<ReadReassignResult>>

    /**
     * Прочитать пересылаемые задачи.
     *
     * @return Список пересылаемых задач.
     */
    fun readReassign(versionUuid: UUID): Single<ReadReassignResult>

    /**
     * Аргументы для запроса на отмену пересылки задач.
     */
    sealed class ReassignArgs {
        // Every variant carries the sender face. cancelReassign accepts either variant, while
        // reassign takes only OtherFace.
        abstract val fromFaceUuid: UUID

        /**
         * Параметры при пересылке в папку.
         *
         * @param fromFaceUuid Лицо отправителя.
         * @param parentFolderUuid Uuid родительской папки.
         */
        data class ParentFolder(
            override val fromFaceUuid: UUID,
            val parentFolderUuid: UUID
        ) : ReassignArgs()

        /**
         * Аргументы для запроса на пересылку задач на другое лицо.
         *
         * @param toFaceUuid Лицо получателя.
         */
        data class OtherFace(
            override val fromFaceUuid: UUID,
            val toFaceUuid: UUID
        ) : ReassignArgs()
    }

    /**
     * Отменить перемещение всех задач в папку.
     *
     * @param args Параметры запроса.
     */
    fun cancelReassign(args: ReassignArgs): Completable

    /**
     * Выполнить переброску задач на другое лицо в рамках представления.
     *
     * @param otherFace Другое лицо.
     */
    fun reassign(otherFace: ReassignArgs.OtherFace): Completable

    /**
     * Данные [readReassign].
     *
     * @param delegation Массив лиц Реестра Составных объектов с нужными данными.
     */
    data class ReadReassignResult(val delegation: Delegation?)

    /**
     * Заглушка репозитория списка папок.
     *
     */
    object Stub : FoldersRepository {
        /**
         * Pairs this stub with the fast-cache stub so the stub never touches real storage.
         */
        override val foldersFastCache: FoldersFastCache = FoldersFastCache.Stub

        /**
         * Ignores its arguments and completes at once.
         */
        override fun create(parentFolderUuid: UUID, name: String): Completable = Completable.complete()

        override fun rename(uuid: UUID, name: String): Completable = Completable.complete()

        override fun delete(uuid: UUID): Completable = Completable.complete()

        /**
         * Emits exactly one successful result with an empty list and then completes, so
         * subscribers never see an error or a second update.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FoldersListResult>> =
            Observable.just(Result.success(FoldersListResult(emptyList(), false, null)))

        /**
         * Emits one successful result with a null delegation and completes. Consumers must handle
         * a null delegation.
         */
        override fun reassignmentsUpdates(versionUuid: UUID): Observable<Result<ReadReassignResult>> =
            Observable.just(Result.success(ReadReassignResult(null)))

        /**
         * Always succeeds with a null delegation, matching reassignmentsUpdates.
         */
        override fun readReassign(versionUuid: UUID): Single<ReadReassignResult> =
            Single.just(ReadReassignResult(null))

        /**
         * Ignores the target face and completes at once.
         */
        override fun reassign(otherFace: ReassignArgs.OtherFace): Completable = Completable.complete()

        override fun cancelReassign(args: FoldersRepository.ReassignArgs): Completable = Completable.complete()
    }
}
