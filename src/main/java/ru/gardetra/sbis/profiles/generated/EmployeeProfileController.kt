/*
 * Defines the contract for querying, syncing and inserting employee profiles, plus a proxy that
 * sends every call to native code through a stored handle. A caller gets an instance from the
 * native factory in the companion object and then calls the sync, cache-lookup, duplicate-check
 * and insert methods. Each proxy method passes its signature to Instrumentator and checks the
 * shared destroyed flag. It then passes the handle, the isRef flag and its own arguments unchanged
 * to a matching external function. Results and exceptions come back from native code as they are,
 * and the handle is released once, through destroy or finalization.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/** Контроллер для работы с профилями сотрудников. */
@Keep
abstract class EmployeeProfileController {

    /** Обновить кэш профилей сотрудников. */
    @Throws(SbisException::class)
    abstract fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean, userUuid: UUID)

    /** Обновить кэш профилей сотрудников. */
    @Throws(SbisException::class)
    abstract fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean)

    /** Обновить кэш профилей сотрудников, если данные устарели. */
    @Throws(SbisException::class)
    abstract fun syncOutdated(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean)
    
    /** Обновить кэш профилей сотрудников, если данные устарели, асинхронно. */
    abstract fun syncOutdatedAsync(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean)

    /** Событие обновления профилей сотрудников. */
    abstract fun dataRefreshed(): DataRefreshedEmployeeProfileControllerEvent

    /** Запросить информацию о сотрудниках подразделения. */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun getEmployeeProfilesByGroupId(departmentUuid: UUID): ArrayList<EmployeeProfile>

    /** Возвращает профиль данного пользователя по его идентификатору из кэша. */
    abstract fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile?

    /** Возвращает профили пользователей по их идентификаторам из кэша. */
    abstract fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    /** Возвращает отфильтрованный по строке поиска список профилей пользователей из кэша. */
    abstract fun getEmployeeProfilesFromCache(
        searchString: String, 
        from: Int, 
        count: Int
    ): EmployeeProfileSearchResult

    /** Возвращает профили пользователей по их идентификаторам из кэша в виде HashMap. */
    abstract fun getEmployeeProfilesFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, EmployeeProfile>

    /** Вернуть сотрудников по конкретному отсортированному набору идентификаторов. */
    abstract fun getEmployeeProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>, searchString: String): ArrayList<EmployeeProfile>
    
    /** Вернуть сотрудников по конкретному отсортированному набору идентификаторов. Для поиска в почте. */
    abstract fun getEmployeeProfilesFromCacheKeepOrderForMailSearch(
        personUuids: ArrayList<UUID>, 
        searchString: String, 
        from: Int, 
        count: Int
    ): EmployeeProfileSearchResult

    /** Возвращает отфильтрованный список профилей отсортированных по имени пользователей. */
    abstract fun getEmployeeProfilesFromCacheSortedByName(
        personUuids: ArrayList<UUID>, 
        searchString: String, 
        from: Int, 
        count: Int
    ): EmployeeProfileSearchResult

    /** Вернуть сотрудников по конкретному отсортированному набору идентификаторов. */
    abstract fun getEmployeeProfilesFromCacheKeepOrder(
        personUuids: ArrayList<UUID>, 
        searchString: String, 
        from: Int, 
        count: Int
    ): EmployeeProfileSearchResult

    /** Получить идентификаторы профилей, которых нет в БД приложения. */
    abstract fun getNotExistingProfiles(personUuids: ArrayList<UUID>): ArrayList<UUID>

    /** Вернуть сотрудников по конкретному отсортированному набору идентификаторов. */
    abstract fun getProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>
    
    /** Вернуть сотрудников по конкретному отсортированному набору идентификаторов, исключая роботов. */
    abstract fun getProfilesFromCacheKeepOrderNoRobots(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    /** Проверить наличие одинаковых профилей в базе. */
    @Throws(SbisException::class)
    abstract fun hasSameProfiles(): Boolean

    /** Проверить наличие у каждого из переданного набора профилей дублирующих из БД. */
    abstract fun checkSameProfiles(profiles: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>>

    /** Вставка профилей в БД. */
    abstract fun insertProfiles(profiles: ArrayList<EmployeeProfileCombinedModel>)

    /** Преобразовать данные из бизнес-слоя в сущность контроллера. */
    abstract fun convertToEmployeeProfile(profile: EmployeeProfileCombinedModel): EmployeeProfile
    
    /**
     * Native code decides which implementation comes back and how long it lives. JvmStatic also
     * exposes the factory to Java as a static method on the class itself, not only on the
     * companion object.
     */
    companion object {
        /** Возвращает экземпляр контроллера. */
        @JvmStatic
        external fun instance(): EmployeeProfileController
    }

    /**
     * Wraps a native object handle. nativeRef identifies the native object, and isRef is passed
     * along on every call, including destruction, without being read in Kotlin. Both are vars but
     * are never reassigned in this class, so every call and the final release use the values given
     * at construction.
     */
    class CppProxy constructor(
        private var nativeRef: Long, 
        private var isRef: Boolean
    ): EmployeeProfileController() {
        /**
         * Shared by all methods: destroy sets it, and the assert in every forwarding method reads
         * it. It is atomic so that two threads calling destroy at the same time cannot both see
         * false and release the handle twice.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef. For example, CppProxy(0L, false) throws before any method can
            // run.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        
        @Throws(SbisException::class)
        override fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean, userUuid: UUID) {
            // Passes the proxy method's fully qualified name with its JVM parameter types, using a
            // dollar sign for the nested class. The string is built from literals, so renaming the
            // method or changing its parameters needs a matching hand edit here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy.sync" +
                "(java.util.ArrayList,boolean,java.util.UUID)")
            // Kotlin's assert checks its condition only when JVM assertions are enabled. With them
            // off, this line has no effect and the call goes straight on to the native function.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Kotlin picks this five-parameter native_sync over the four-parameter one by argument
            // count. The native library must provide a separate entry point for each of the two
            // overloads.
            native_sync(nativeRef, isRef, personUuids, onlyNotExisting, userUuid)
        }
        private external fun native_sync(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            onlyNotExisting: Boolean, 
            userUuid: UUID
        )
        /**
         * Same forwarding path as the overload above, but no user identifier is passed to native
         * code.
         */
        @Throws(SbisException::class)
        override fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy.sync" +
                "(java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_sync(nativeRef, isRef, personUuids, onlyNotExisting)
        }
        private external fun native_sync(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            onlyNotExisting: Boolean
        )
        /**
         * ignoreUpdateTimestamp is not read in Kotlin and is forwarded untouched, so any decision
         * based on it is made in native code.
         */
        @Throws(SbisException::class)
        override fun syncOutdated(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "syncOutdated(java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_syncOutdated(nativeRef, isRef, personUuids, ignoreUpdateTimestamp)
        }
        private external fun native_syncOutdated(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            ignoreUpdateTimestamp: Boolean
        )
        override fun syncOutdatedAsync(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "syncOutdatedAsync(java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Calls its own native entry point, not native_syncOutdated, with the same four
            // values.
            native_syncOutdatedAsync(nativeRef, isRef, personUuids, ignoreUpdateTimestamp)
        }
        private external fun native_syncOutdatedAsync(
            nativeRef: Long,
            isRef: Boolean,
            personUuids: ArrayList<UUID>,
            ignoreUpdateTimestamp: Boolean
        )
        /**
         * Each call asks native code for the event object again, and nothing is cached on the
         * Kotlin side.
         */
        override fun dataRefreshed(): DataRefreshedEmployeeProfileControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): 
            DataRefreshedEmployeeProfileControllerEvent
        /**
         * The only method here that declares NetworkException and RpcException alongside
         * SbisException, so Java callers must handle all three.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun getEmployeeProfilesByGroupId(departmentUuid: UUID): ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesByGroupId(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesByGroupId(nativeRef, isRef, departmentUuid)
        }
        private external fun native_getEmployeeProfilesByGroupId(
            nativeRef: Long, 
            isRef: Boolean, 
            departmentUuid: UUID
        ): ArrayList<EmployeeProfile>
        /**
         * The nullable result from native code is returned with no default substituted, so callers
         * must handle null.
         */
        override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfileFromCache(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfileFromCache(nativeRef, isRef, personUuid)
        }
        private external fun native_getEmployeeProfileFromCache(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuid: UUID
        ): EmployeeProfile?
        override fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCache(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCache(nativeRef, isRef, personUuids)
        }
        private external fun native_getEmployeeProfilesFromCache(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>
        ): ArrayList<EmployeeProfile>
        /**
         * Same input as the list lookup but keyed by UUID. A HashMap holds each key once, so for
         * an input of [a, a, b] the map has at most two entries.
         */
        override fun getEmployeeProfilesFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCacheAsMap(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheAsMap(nativeRef, isRef, personUuids)
        }
        private external fun native_getEmployeeProfilesFromCacheAsMap(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>
        ): HashMap<UUID, EmployeeProfile>
        /**
         * Overload resolution on parameter types picks this search form when the first argument is
         * a String rather than a UUID list. from and count are not validated here, so negative or
         * oversized values reach native code as they are.
         */
        override fun getEmployeeProfilesFromCache(
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCache(java.lang.String,int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCache(nativeRef, isRef, searchString, from, count)
        }
        private external fun native_getEmployeeProfilesFromCache(
            nativeRef: Long, 
            isRef: Boolean, 
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult
        /**
         * This two-argument keep-order variant returns a plain list, while the four-argument
         * overload below returns an EmployeeProfileSearchResult. Both call native functions of the
         * same name that differ only in parameters.
         */
        override fun getEmployeeProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>, searchString: String): 
            ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCacheKeepOrder(java.util.ArrayList,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheKeepOrder(nativeRef, isRef, personUuids, searchString)
        }
        private external fun native_getEmployeeProfilesFromCacheKeepOrder(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            searchString: String
        ): ArrayList<EmployeeProfile>
        /**
         * Paged search over a list of UUIDs supplied by the caller. The same four arguments go to
         * native code in the same order, after the handle and isRef.
         */
        override fun getEmployeeProfilesFromCacheKeepOrderForMailSearch(
            personUuids: ArrayList<UUID>,
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCacheKeepOrderForMailSearch(java.util.ArrayList,java.lang.String,int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheKeepOrderForMailSearch(
                nativeRef, 
                isRef, 
                personUuids, 
                searchString, 
                from, 
                count
            )
        }
        private external fun native_getEmployeeProfilesFromCacheKeepOrderForMailSearch(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult
        /**
         * Paged overload of getEmployeeProfilesFromCacheKeepOrder. For example, from = 20 and
         * count = 10 go to native code unchanged, and the haveMore and totalCount fields of the
         * result are filled there.
         */
        override fun getEmployeeProfilesFromCacheKeepOrder(
            personUuids: ArrayList<UUID>, 
            searchString: String, 
            from: Int, 
            count: Int
            ): EmployeeProfileSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCacheKeepOrder(java.util.ArrayList,java.lang.String,int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheKeepOrder(
                nativeRef, isRef, personUuids, searchString, from, count
            )
        }
        private external fun native_getEmployeeProfilesFromCacheKeepOrder(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult
        /**
         * Takes the same arguments as the paged keep-order call and differs only in the native
         * function called, so the ordering of the results is set on the native side.
         */
        override fun getEmployeeProfilesFromCacheSortedByName(
            personUuids: ArrayList<UUID>, 
            searchString: String, 
            from: Int, 
            count: Int): EmployeeProfileSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getEmployeeProfilesFromCacheSortedByName(java.util.ArrayList,java.lang.String,int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheSortedByName(
                nativeRef, isRef, personUuids, searchString, from, count
            )
        }
        private external fun native_getEmployeeProfilesFromCacheSortedByName(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>, 
            searchString: String, 
            from: Int, 
            count: Int
        ): EmployeeProfileSearchResult
        /**
         * The returned list comes straight from native code. Kotlin does not filter or deduplicate
         * the input first.
         */
        override fun getNotExistingProfiles(personUuids: ArrayList<UUID>): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getNotExistingProfiles(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getNotExistingProfiles(nativeRef, isRef, personUuids)
        }
        private external fun native_getNotExistingProfiles(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>
        ): ArrayList<UUID>
        override fun getProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getProfilesFromCacheKeepOrder(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProfilesFromCacheKeepOrder(nativeRef, isRef, personUuids)
        }
        private external fun native_getProfilesFromCacheKeepOrder(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>
        ): ArrayList<EmployeeProfile>
            
        /**
         * Takes the same input as getProfilesFromCacheKeepOrder, and native code alone decides
         * which profiles are left out.
         */
        override fun getProfilesFromCacheKeepOrderNoRobots(
            personUuids: ArrayList<UUID>
        ): ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "getProfilesFromCacheKeepOrderNoRobots(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProfilesFromCacheKeepOrderNoRobots(nativeRef, isRef, personUuids)
        }
        private external fun native_getProfilesFromCacheKeepOrderNoRobots(
            nativeRef: Long, 
            isRef: Boolean, 
            personUuids: ArrayList<UUID>
        ): ArrayList<EmployeeProfile>
        /**
         * Takes no arguments, so what it checks is decided entirely by the native object, and only
         * SbisException is declared.
         */
        @Throws(SbisException::class)
        override fun hasSameProfiles(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "hasSameProfiles()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSameProfiles(nativeRef, isRef)
        }
        private external fun native_hasSameProfiles(nativeRef: Long, isRef: Boolean): Boolean
        /**
         * The map of UUID to UUID list is built natively. Kotlin passes along the caller's list
         * object itself, not a copy.
         */
        override fun checkSameProfiles(profiles: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "checkSameProfiles(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkSameProfiles(nativeRef, isRef, profiles)
        }
        private external fun native_checkSameProfiles(
            nativeRef: Long, 
            isRef: Boolean, 
            profiles: ArrayList<UUID>
        ): HashMap<UUID, ArrayList<UUID>>
        /**
         * Returns nothing and declares no exception, so any reporting of failures is up to native
         * code.
         */
        override fun insertProfiles(profiles: ArrayList<EmployeeProfileCombinedModel>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "insertProfiles(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_insertProfiles(nativeRef, isRef, profiles)
        }
        private external fun native_insertProfiles(
            nativeRef: Long, 
            isRef: Boolean, 
            profiles: ArrayList<EmployeeProfileCombinedModel>
        )
        /**
         * Plain forwarding: the conversion happens in native code, so it also needs a handle that
         * has not been destroyed.
         */
        override fun convertToEmployeeProfile(profile: EmployeeProfileCombinedModel): EmployeeProfile {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.EmployeeProfileController\$CppProxy." +
                "convertToEmployeeProfile(ru.gardetra.sbis.profiles.generated.EmployeeProfileCombinedModel)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_convertToEmployeeProfile(nativeRef, isRef, profile)
        }
        private external fun native_convertToEmployeeProfile(
            nativeRef: Long, 
            isRef: Boolean, 
            employeeProfile: EmployeeProfileCombinedModel
        ): EmployeeProfile
        /**
         * Delegates to destroy. When it runs on a proxy that was never destroyed, the native
         * handle is still released; a proxy already destroyed is left alone.
         */
        fun finalize() {
            destroy()
        }
        
        /**
         * Can be called any number of times from any thread, but only the first call reaches
         * nativeDestroy. After that, the assert in every other method fails when assertions are
         * enabled.
         */
        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and stores true, and
            // any later call sees true. For example, calling destroy() twice runs nativeDestroy
            // once.
            val destroying = destroyed.getAndSet (true)
            if (!destroying) {
                // Passes the same handle and isRef values that every forwarding call used.
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
