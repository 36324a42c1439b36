/*
 * Exposes person-card cache lookups, photo URLs and change subscriptions through an abstract API
 * whose shown implementation, CppProxy, hands every call to native code. Callers get an object
 * from instance(), which is produced natively. Each proxy method passes its JVM signature to
 * Instrumentator.invokeSteps, asserts the proxy is still live, and then forwards its stored
 * nativeRef and isRef plus the arguments to a matching private external function. destroy()
 * releases the native object once, either explicitly or from finalize(), and no method may be
 * called after that.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Контроллер для операций с карточками пользователей.
 */
@Keep
@Suppress("detekt.LongParameterList", "detekt.StringLiteralDuplication")
abstract class PersonController {
    /**
     * Проверить, есть ли совпадающие профили у пользователей из списка
     */
    abstract fun checkSameProfiles(personUuids: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>>;

    /**
     * Получить информацию о декорации
     */
    abstract fun getPersonDecoration(displayName: String): PersonDecoration?;

    /**
     * Получить объект карточки из локального кеша
     *
     * @return Возвращает null, если объекта нет в кеше
     */
    abstract fun getPersonFromCache(personUuid: UUID): Person?;

    /**
     * Получить информацию из локального кеша для списка UUID персон
     * @param personUuids Список UUID пользователей, которых требуется найти в кеше
     */
    abstract fun getPersonsFromCache(personUuids: ArrayList<UUID>): ArrayList<Person>;

    /**
     * Получить информацию из локального кеша для существующих объектов из заданного списка UUID в виде map
     *
     * Первым элементом в паре является UUID, вторым - данные о Person
     * @param personUuids Список UUID пользователей, которых требуется найти в кеше
     */
    abstract fun getPersonsFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, Person>;

    /**
     * Получить информацию из локального кеша для списка UUID с сохранением исходного порядка объектов
     *
     * @param personUuids Список UUID пользователей, которых требуется найти в кеше
     */
    abstract fun getPersonsFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<Person>;

    /**
     * Получение URL для аватарки
     */
    abstract fun getPhotoUrlByPhotoId(photoId: String): String;

    /**
     * Подписка на события изменения пользователя
     *
     * @param personUuid Идентификатор пользователя, на которого требуется подписаться
     */
    abstract fun subscribe(personUuid: UUID): CommandStatus;

    /**
     * Отписка от событий изменения пользователя
     */
    abstract fun unsubscribe(personUuid: UUID): CommandStatus;


    /**
     * The factory has no Kotlin body, so the native library must be loaded before the first call.
     */
    companion object {
        @JvmStatic
        external fun instance(): PersonController;

    }

    /**
     * Holds a native handle and passes it back on every call. isRef travels with it unchanged,
     * including to nativeDestroy, and neither value is reassigned after construction.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : PersonController() {
        /**
         * getAndSet in destroy() makes the false-to-true flip atomic, so repeated or concurrent
         * destroy calls, including one from the finalizer, release the handle at most once.
         */
        private var destroyed = AtomicBoolean(false)

        init {

            // Every live proxy is guaranteed a non-zero handle, because a zero handle fails
            // construction with RuntimeException.
            if ((nativeRef == 0L)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Kotlin treats a finalize() declared without override as the JVM finalizer. It frees the
         * native object at an unpredictable time if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The first destroy() reads false and stores true, so nativeDestroy runs. Any later
            // destroy(), or the finalizer, reads true and does nothing.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun checkSameProfiles(personUuids: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>> {
            // Kotlin's assert checks only when JVM assertions are enabled, so keeping calls after
            // destroy() out is the caller's duty. Keep the signature string in step with the
            // method's name and parameter types when editing.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.checkSameProfiles(java.util.ArrayList)"); assert(!this.destroyed.get())
            return native_checkSameProfiles(this.nativeRef, this.isRef, personUuids)
        }

        /**
         * JNI binds external functions by name and parameter types, so changing any native_
         * declaration needs the same change on the native side. Otherwise the call fails with
         * UnsatisfiedLinkError.
         */
        private external fun native_checkSameProfiles(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>>

        override fun getPersonDecoration(displayName: String): PersonDecoration? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPersonDecoration(java.lang.String)"); assert(!this.destroyed.get())
            // A null from native code reaches the caller unchanged, so callers must handle a
            // missing decoration.
            return native_getPersonDecoration(this.nativeRef, this.isRef, displayName)
        }

        private external fun native_getPersonDecoration(_nativeRef: Long, _isRef: Boolean, displayName: String): PersonDecoration?

        override fun getPersonFromCache(personUuid: UUID): Person? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPersonFromCache(java.util.UUID)"); assert(!this.destroyed.get())
            return native_getPersonFromCache(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getPersonFromCache(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): Person?

        override fun getPersonsFromCache(personUuids: ArrayList<UUID>): ArrayList<Person> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPersonsFromCache(java.util.ArrayList)"); assert(!this.destroyed.get())
            // The contract for this list promises no order. Use getPersonsFromCacheKeepOrder when
            // positions must follow the input list.
            return native_getPersonsFromCache(this.nativeRef, this.isRef, personUuids)
        }

        private external fun native_getPersonsFromCache(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): ArrayList<Person>

        override fun getPersonsFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, Person> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPersonsFromCacheAsMap(java.util.ArrayList)"); assert(!this.destroyed.get())
            // By contract, keys cover only UUIDs found in the cache, so a lookup for an uncached
            // UUID returns null from the HashMap.
            return native_getPersonsFromCacheAsMap(this.nativeRef, this.isRef, personUuids)
        }

        private external fun native_getPersonsFromCacheAsMap(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): HashMap<UUID, Person>

        override fun getPersonsFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<Person> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPersonsFromCacheKeepOrder(java.util.ArrayList)"); assert(!this.destroyed.get())
            return native_getPersonsFromCacheKeepOrder(this.nativeRef, this.isRef, personUuids)
        }

        private external fun native_getPersonsFromCacheKeepOrder(_nativeRef: Long, _isRef: Boolean, personUuids: ArrayList<UUID>): ArrayList<Person>

        override fun getPhotoUrlByPhotoId(photoId: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.getPhotoUrlByPhotoId(java.lang.String)"); assert(!this.destroyed.get())
            return native_getPhotoUrlByPhotoId(this.nativeRef, this.isRef, photoId)
        }

        private external fun native_getPhotoUrlByPhotoId(_nativeRef: Long, _isRef: Boolean, photoId: String): String

        override fun subscribe(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.subscribe(java.util.UUID)"); assert(!this.destroyed.get())
            // Both subscribe and unsubscribe report their outcome only as the returned
            // CommandStatus, so callers must inspect it.
            return native_subscribe(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus

        override fun unsubscribe(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonController\$CppProxy.unsubscribe(java.util.UUID)"); assert(!this.destroyed.get())
            return native_unsubscribe(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_unsubscribe(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus

        /**
         * Only destroy() calls this, behind the destroyed flag, with the same handle pair the call
         * wrappers use.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
