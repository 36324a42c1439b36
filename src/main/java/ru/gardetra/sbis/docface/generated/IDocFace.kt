/*
 * Defines the DocFace service as an abstract Kotlin API whose implementation lives in native code.
 * The static native factories return an instance, and CppProxy forwards every call across JNI.
 * Besides the Crud and DataSource operations, it offers batch lookups keyed by local id, cloudId
 * or UUID, current-user identifiers, sync, and cleanup of old faces. Each proxy method first
 * reports its Java-style signature to Instrumentator, then passes the held native handle and the
 * isRef flag, together with the arguments, to a private external function. The handle is released
 * through destroy(), called either explicitly or from finalize(), and an atomic flag lets the
 * release run only once.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
public abstract class IDocFace : Crud<DocFace, Unit>, DataSource<DocFace, DocFaceFilter, HashMap<String, String>, EventPayload, DataRefreshedIDocFaceEvent> {

    /**
     * The factories are static native entry points, so callers obtain an IDocFace without
     * constructing a proxy themselves.
     */
    public companion object {

        @JvmStatic
        external fun instance(): IDocFace

        /**
         * Same as instance(), but takes a database name as its only argument. That name is passed
         * through to native code as is.
         */
        @JvmStatic
        external fun instanceWithDb(`dbName`: String): IDocFace
    }

    /**
     * Crud<DocFace, Unit> declares creation with a Unit parameter. This bridge ignores p and calls
     * the no-argument create(), so in CppProxy both routes reach the same native_create(nativeRef,
     * isRef) entry.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): DocFace = create()

    /**
     * One of three read overloads, told apart only by parameter type: Long here, ArrayList<UUID>
     * next, and UUID inherited from Crud. Returns null when the native side yields no face.
     */
    public abstract fun read(`faceId`: Long): DocFace?

    public abstract fun read(`faceUuids`: ArrayList<UUID>): ArrayList<DocFace>

    /**
     * The parameter is named filter but is a whole DocFace. CppProxy forwards it unchanged and
     * returns the DocFace produced by native code.
     */
    public abstract fun create(`filter`: DocFace): DocFace

    /**
     * сохраняет переданный список лиц на устройство
     *
     * @param filters фильтры с информацией о лицах, которые нужно сохранить
     * @return возвращает словарь заполненный парами <идентификатор облачка>: <локальный идентификатор>, где
     * идентификатор облака входящий параметр, а локальный - идентификатор в БД в нашей локальной БД docface
     */
    public abstract fun create(`filters`: ArrayList<DocFace>): HashMap<Long, Long>

    /**
     * Takes the same list as create(filters), but the returned map has UUID values instead of Long
     * ones. Callers of one cannot read the other's result with the same key and value types.
     */
    public abstract fun syncCreate(`filters`: ArrayList<DocFace>): HashMap<Long, UUID>

    /**
     * Declares the same exceptions as the Unit bridge above, so that Java callers must handle them
     * on either route.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): DocFace

    /**
     * Keys of the returned map are Long ids, and each maps to its DocFace. Ids that the native
     * side does not resolve have no entry to look up.
     */
    public abstract fun getFacesInfo(`faceIds`: ArrayList<Long>): HashMap<Long, DocFace>

    /**
     * Получение информации из локальной БД по cloudId лиц
     * @param faceCloudIds список  CloudId лиц, информация по которым хотим получить.
     * @return <локальный идентификатор>: <лицо>, сответсвие локального идентификатора и лица.
     */
    public abstract fun getFacesInfoByCloudIds(`faceCloudIds`: ArrayList<Long>): HashMap<Long, DocFace>

    /**
     * Получение информации из БД по UUID облака
     * @param faceUuids список UUID облка
     * @return <uuid>: <лицо>, сответвие uuid и лица
     */
    public abstract fun getFacesInfoByUuids(`faceUuids`: ArrayList<UUID>): HashMap<UUID, DocFace>

    /**
     * Сохранено ли лицо на устройстве по идентификаторам.
     * Сохраняем по UUID облка
     * @param ids - лист с идентификаторами для проверки на сохранение
     * @return флаг, что все эти лица сохранены. true - найдены на устройстве, false - нет
     */
    public abstract fun allFacesExist(`ids`: ArrayList<UUID>): Boolean

    /**
     * Прочитать лицо по облачному идентификатору (cloudId).
     * @param cloudId - облачный идентификатор лица
     */
    public abstract fun readByCloudId(`cloudId`: Long): DocFace?

    /**
     * Получить данные о текущем лице
     */
    public abstract fun getCurrentUserFace(): DocFace?

    /**
     * Получить client id текущего пользователя.
     * @return client id текущего пользователя.
     * null, если текущий пользователь не задан.
     */
    public abstract fun getCurrentUserClientId(): Long?

    /**
     * Получить billing id текущего пользователя.
     * @return billing id текущего пользователя.
     * null, если текущий пользователь не задан.
     */
    public abstract fun getCurrentUserBillingId(): Int?

    /**
     * Получить person id текущего пользователя.
     * @return person id текущего пользователя.
     * null, если текущий пользователь не задан.
     */
    public abstract fun getCurrentUserPersonId(): UUID?

    /**
     * Скачиваем фейсы по фильтру
     */
    public abstract fun syncFaces(`filter`: DocFaceFilter)

    /**
     * Преобразует персону в лицо.
     *
     * @param person Преобразуемая персона.
     * @return Лицо, полученное из персоны.
     */
    public abstract fun convert(`person`: Person): DocFace

    /**
     * Takes no arguments and returns nothing. The proxy simply forwards the call to
     * native_cleanCache.
     */
    public abstract fun cleanCache()

    /**
     * Takes a day count as its only input, the same kind of value that removeOldFaces takes. A
     * caller can therefore check with one value before removing with it.
     */
    public abstract fun hasOldFaces(`days`: Int): Boolean

    /**
     * Returns nothing. Any outcome is visible only through later reads such as hasOldFaces or the
     * lookup methods.
     */
    public abstract fun removeOldFaces(`days`: Int)

    /**
     * Holds a native handle and the isRef flag, and passes both on every call. All overrides
     * follow the same shape: report the signature to Instrumentator, read destroyed, then return
     * whatever the matching external function returns, including null for nullable results.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : IDocFace() {

        // Starts false and is set to true once by destroy(). getAndSet makes the check and the set
        // a single atomic step, so the release cannot run twice.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected before any native call can receive it. As a result,
            // construction fails with RuntimeException rather than producing a proxy around a zero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun read(`faceId`: Long): DocFace? {
            // The string names the nested class in JVM form, with an escaped $ giving
            // IDocFace$CppProxy. Parameters use erased Java type names such as long and
            // java.util.ArrayList. If a method is renamed or an overload is added, this literal
            // must be updated by hand to stay distinct.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.read(long)")
            destroyed.get()
            return native_read(this.nativeRef, isRef, `faceId`)
        }

        public override fun read(`faceUuids`: ArrayList<UUID>): ArrayList<DocFace> {
            // Because generics are erased, this signature reads only java.util.ArrayList. It
            // differs from read(long) and read(java.util.UUID) by that type alone.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.read(java.util.ArrayList)")
            destroyed.get()
            return native_read(this.nativeRef, isRef, `faceUuids`)
        }

        public override fun create(`filter`: DocFace): DocFace {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.create(ru.gardetra.sbis.docface.generated.DocFace)")
            destroyed.get()
            return native_create(this.nativeRef, isRef, `filter`)
        }

        public override fun create(`filters`: ArrayList<DocFace>): HashMap<Long, Long> {
            // This create overload also reports only java.util.ArrayList. Its string is
            // distinguished from syncCreate's by the method name, not by the parameters.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.create(java.util.ArrayList)")
            destroyed.get()
            return native_create(this.nativeRef, isRef, `filters`)
        }

        override fun syncCreate(`filters`: ArrayList<DocFace>): HashMap<Long, UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.syncCreate(java.util.ArrayList)")
            destroyed.get()
            return native_syncCreate(this.nativeRef, isRef, `filters`)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        public override fun create(): DocFace {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.create()")
            destroyed.get()
            // Passes only the handle and the flag; no arguments are sent. The Unit bridge in
            // IDocFace ends up here too.
            return native_create(this.nativeRef, isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(`id`: UUID): DocFace? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(this.nativeRef, isRef, `id`)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(`m`: DocFace): DocFace {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.update(ru.gardetra.sbis.docface.generated.DocFace)")
            destroyed.get()
            // Returns the DocFace that native_update yields. The argument m is passed through
            // unchanged.
            return native_update(this.nativeRef, isRef, `m`)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        public override fun delete(`id`: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            // Returns the Boolean from native_delete directly. No result is cached on the Kotlin
            // side.
            return native_delete(this.nativeRef, isRef, `id`)
        }

        @Throws(SbisException::class)
        override fun list(`f`: DocFaceFilter): ListResult<DocFace, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.list(ru.gardetra.sbis.docface.generated.DocFaceFilter)")
            destroyed.get()
            return native_list(this.nativeRef, isRef, `f`)
        }

        @Throws(SbisException::class)
        override fun refresh(`f`: DocFaceFilter): ListResult<DocFace, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.refresh(ru.gardetra.sbis.docface.generated.DocFaceFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, isRef, `f`)
        }

        public override fun getFacesInfo(`faceIds`: ArrayList<Long>): HashMap<Long, DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getFacesInfo(java.util.ArrayList)")
            destroyed.get()
            // This method and the two after it differ in the key list they take and in the map
            // they return. Keys can be local ids, cloudIds or UUIDs.
            return native_getFacesInfo(this.nativeRef, isRef, `faceIds`)
        }

        public override fun getFacesInfoByCloudIds(`faceCloudIds`: ArrayList<Long>): HashMap<Long, DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getFacesInfoByCloudIds(java.util.ArrayList)")
            destroyed.get()
            return native_getFacesInfoByCloudIds(this.nativeRef, isRef, `faceCloudIds`)
        }

        public override fun getFacesInfoByUuids(`faceUuids`: ArrayList<UUID>): HashMap<UUID, DocFace> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getFacesInfoByUuids(java.util.ArrayList)")
            destroyed.get()
            return native_getFacesInfoByUuids(this.nativeRef, isRef, `faceUuids`)
        }

        public override fun allFacesExist(`ids`: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.allFacesExist(java.util.ArrayList)")
            destroyed.get()
            // The result is the single Boolean that native_allFacesExist returns for the whole
            // list.
            return native_allFacesExist(this.nativeRef, isRef, `ids`)
        }

        public override fun readByCloudId(`cloudId`: Long): DocFace? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.readByCloudId(long)")
            destroyed.get()
            return native_readByCloudId(this.nativeRef, isRef, `cloudId`)
        }

        public override fun getCurrentUserFace(): DocFace? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getCurrentUserFace()")
            destroyed.get()
            // The four current-user getters take no arguments and may each return null, which is
            // passed straight from the native result.
            return native_getCurrentUserFace(this.nativeRef, isRef)
        }

        public override fun getCurrentUserClientId(): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getCurrentUserClientId()")
            destroyed.get()
            return native_getCurrentUserClientId(this.nativeRef, isRef)
        }

        public override fun getCurrentUserBillingId(): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getCurrentUserBillingId()")
            destroyed.get()
            return native_getCurrentUserBillingId(this.nativeRef, isRef)
        }

        public override fun getCurrentUserPersonId(): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.getCurrentUserPersonId()")
            destroyed.get()
            return native_getCurrentUserPersonId(this.nativeRef, isRef)
        }

        public override fun syncFaces(`filter`: DocFaceFilter) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.syncFaces(ru.gardetra.sbis.docface.generated.DocFaceFilter)")
            destroyed.get()
            // syncFaces returns Unit, so the return statement only passes on the native call's
            // completion.
            return native_syncFaces(this.nativeRef, isRef, `filter`)
        }

        public override fun convert(`person`: Person): DocFace {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.convert(ru.gardetra.sbis.profiles.generated.Person)")
            destroyed.get()
            // The Person is handed to native code as is, and the DocFace it builds is returned
            // unchanged.
            return native_convert(this.nativeRef, isRef, `person`)
        }

        public override fun cleanCache(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.cleanCache()")
            destroyed.get()
            // The explicit Unit return type matches native_cleanCache, whose result is returned
            // directly.
            return native_cleanCache(this.nativeRef, isRef)
        }

        override fun hasOldFaces(`days`: Int): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.hasOldFaces(int)")
            destroyed.get()
            return native_hasOldFaces(this.nativeRef, isRef, `days`)
        }

        override fun removeOldFaces(`days`: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.removeOldFaces(int)")
            destroyed.get()
            // removeOldFaces has no result to return, so the return statement only ends the method
            // after the native call.
            return native_removeOldFaces(this.nativeRef, isRef, `days`)
        }

        override fun dataRefreshed(): DataRefreshedIDocFaceEvent {
            // Inherited from DataSource. Returns the event object of type
            // DataRefreshedIDocFaceEvent that native code supplies.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.IDocFace\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, isRef)
        }

        // The overloaded externals share a name and differ only in parameter types. The native
        // side must therefore bind each JNI signature separately.
        private external fun native_read(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            faceId: Long,
        ): DocFace?

        private external fun native_read(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            faceUuids: ArrayList<UUID>,
        ): ArrayList<DocFace>

        // Three native_create overloads follow: one taking a single DocFace, one taking a list,
        // and one with no arguments beyond the handle and flag.
        private external fun native_create(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            filter: DocFace,
        ): DocFace

        private external fun native_create(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            filters: ArrayList<DocFace>,
        ): HashMap<Long, Long>

        // Kept separate from the list overload of native_create because the returned map has
        // different value types.
        private external fun native_syncCreate(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            filters: ArrayList<DocFace>,
        ): HashMap<Long, UUID>

        // Reached both from create() and from the Unit bridge create(p).
        private external fun native_create(
            thisPtrNativeRef: Long,
            isRef: Boolean,
        ): DocFace

        // This UUID overload must keep a parameter type distinct from the Long and ArrayList read
        // overloads, or the declarations would clash.
        private external fun native_read(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            id: UUID,
        ): DocFace?

        private external fun native_update(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            m: DocFace,
        ): DocFace

        // The result feeds delete() directly.
        private external fun native_delete(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            id: UUID,
        ): Boolean

        // native_list and native_refresh share a signature but have different names, so each binds
        // to its own native function.
        private external fun native_list(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            f: DocFaceFilter,
        ): ListResult<DocFace, HashMap<String, String>>

        private external fun native_refresh(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            f: DocFaceFilter,
        ): ListResult<DocFace, HashMap<String, String>>

        // The three lookup externals return maps whose key types match what each caller receives.
        private external fun native_getFacesInfo(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            faceIds: ArrayList<Long>,
        ): HashMap<Long, DocFace>

        // Keyed by Long like native_getFacesInfo, but called from the cloudId variant.
        private external fun native_getFacesInfoByCloudIds(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            faceCloudIds: ArrayList<Long>,
        ): HashMap<Long, DocFace>

        // This is the only lookup that returns UUID keys.
        private external fun native_getFacesInfoByUuids(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            faceUuids: ArrayList<UUID>,
        ): HashMap<UUID, DocFace>

        // Returns a single Boolean for the whole list of ids.
        private external fun native_allFacesExist(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            ids: ArrayList<UUID>,
        ): Boolean

        // Returns nullable DocFace, and the proxy passes null through as is.
        private external fun native_readByCloudId(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            cloudId: Long,
        ): DocFace?

        private external fun native_getCurrentUserFace(thisPtrNativeRef: Long, isRef: Boolean): DocFace?

        private external fun native_getCurrentUserClientId(thisPtrNativeRef: Long, isRef: Boolean): Long?

        private external fun native_getCurrentUserBillingId(thisPtrNativeRef: Long, isRef: Boolean): Int?

        private external fun native_getCurrentUserPersonId(thisPtrNativeRef: Long, isRef: Boolean): UUID?

        private external fun native_syncFaces(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            filter: DocFaceFilter,
        )

        // Takes a Person and returns a non-null DocFace to convert().
        private external fun native_convert(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            person: Person,
        ): DocFace

        // Declared with Unit so that cleanCache can return its result directly.
        private external fun native_cleanCache(thisPtrNativeRef: Long, isRef: Boolean): Unit

        // The days value reaches native code exactly as the caller passed it.
        private external fun native_hasOldFaces(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            days: Int,
        ): Boolean

        // Has no return type; removeOldFaces only forwards the call.
        private external fun native_removeOldFaces(
            thisPtrNativeRef: Long,
            isRef: Boolean,
            days: Int,
        )

        // Supplies the event object for dataRefreshed().
        private external fun native_dataRefreshed(
            thisPtrNativeRef: Long,
            isRef: Boolean,
        ): DataRefreshedIDocFaceEvent

        // The JVM may call finalize when the proxy becomes unreachable. Delegating to destroy()
        // means that an earlier explicit destroy() turns this call into a no-op.
        public fun finalize() {
            destroy()
        }

        // Receives the same handle and flag that every other external gets.
        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean,
        )

        // Can be called explicitly to release the native side without waiting for garbage
        // collection.
        public fun destroy() {
            // Of any number of concurrent or repeated callers, only the first sees false and goes
            // on. Every later call returns here.
            if (destroyed.getAndSet(true)) return

            // Runs at most once per proxy, because the flag was set to true on the line before.
            nativeDestroy(nativeRef, isRef)
        }
    }
}
