/*
 * Manages the detailed contact side of a person card: adding, editing and validating contacts,
 * reading and writing the local contact cache, searching by email or phone prefix, and syncing
 * with the server. instance() returns the native-backed object. CppProxy forwards every call with
 * its nativeRef and isRef after passing the method signature to Instrumentator.invokeSteps and
 * asserting it has not been destroyed. destroy() frees the native object once, finalize() covers
 * proxies that were never destroyed, and no call may follow destroy(). Only sync is declared to
 * throw SbisException; the other members return plain values, Boolean, or CommandStatus.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Контроллер контактных данных пользователя, доступных в карточке.
 */
@Keep
@Suppress("detekt.ComplexMethod", "detekt.LongParameterList", "detekt.StringLiteralDuplication")
abstract class PersonDetailedController {
    /**
     * Добавление контакта в карточке пользователя
     */
    abstract fun addProfileContact(type: PersonContactType, value: String): CommandStatus;

    /**
     * Есть ли у текущего пользователя настроенное мобильное приложение
     */
    abstract fun currentUserHasMobileApp(): Boolean;

    /**
     * Событие обновления пользовательских данных
     */
    abstract fun dataRefreshed(): DataRefreshedPersonDetailedControllerEvent;

    /**
     * Редактирование личных контактов
     * @param uuid Идентификатор контакта
     */
    abstract fun editProfileContact(uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus;

    /**
     * Получить данные из локального кэша для модели
     */
    abstract fun getFromCache(personUuid: UUID): DetailedProfileCombinedModel?;

    /**
     * Получить данные из локального кэша для модели и запустить синхронизацию с сервером
     */
    abstract fun getFromCacheAndStartSync(personUuid: UUID): DetailedProfileCombinedModel?;

    /**
     * Получить список подтвержденных контактов для пользователя из локального кэша
     */
    abstract fun getPersonConfirmedContactsFromCache(personUuid: UUID): ArrayList<PersonContactModel>;

    /**
     * Получить контакт пользователя из локального кеша
     */
    abstract fun getPersonContactFromCache(contactUuid: UUID): PersonContactModel?;

    /**
     * Получить список контактов для пользователя из локального кэша
     */
    abstract fun getPersonContactsFromCache(personUuid: UUID): ArrayList<PersonContactModel>;

    /**
     * Обновить данные о контактах пользователя в локальном кэше
     *
     * @param contactData Данные о контактах пользователя
     */
    abstract fun pushPersonContactsToCache(personUuid: UUID, contactData: ArrayList<PersonContactModel>);

    /**
     * Обновить закэшированную информацию о контактах пользователей
     */
    abstract fun updateEmployeeContacts(contactsData: HashMap<UUID, ArrayList<PersonContactModel>>);

    /**
     * Validate additional phone. Check is the phone number can be added to current user profile
     */
    abstract fun validateAdditionalNumber(value: String): Boolean;

    /**
     * Проверка корректности контактных данных
     */
    abstract fun validateProfileContact(type: PersonContactType, value: String): Boolean;

    /**
     * Проверка корректности контактных данных
     */
    abstract fun validateProfileContactDetailed(type: PersonContactType, value: String): CommandStatus;

    /**
     * Искать пользователей, у которых почта или мобильный телефон начинается на заданный текст
     * @param searchString Часть строки электронной почты или телефона для поиска
     * @return Список идентификаторов пользователей, удовлетворяющих заданному условию
     */
    abstract fun searchProfilesByEmailOrMobile(searchString: String): ArrayList<UUID>;

    /**
     * Искать пользователей, у которых номер телефона начинается на заданный префикс
     * @param normalizedPrefix Часть строки телефона для поиска, уже обработанная до стандартного формата
     * @return Список идентификаторов пользователей, удовлетворяющих заданному условию
     */
    abstract fun searchProfilesByPhonePrefix(normalizedPrefix: String): ArrayList<UUID>;

    /**
     * Запуск синхронизации с сервером
     */
    abstract fun startSync(personUuid: UUID);

    /**
     * Блокирующая синхронизация с сервером
     *
     * @param personUuid Идентификатор пользователя для синхронизации
     */
    @Throws(SbisException::class)
    abstract fun sync(personUuid: UUID);


    /**
     * The factory is implemented natively, so the native library must be loaded before instance()
     * is first called.
     */
    companion object {
        @JvmStatic
        external fun instance(): PersonDetailedController;

    }

    /**
     * Carries the native handle and the isRef flag, and passes both unchanged into every external
     * call and into nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : PersonDetailedController() {
        /**
         * Flipped atomically by destroy(), so native release happens at most once even when
         * destroy() and the finalizer race.
         */
        private var destroyed = AtomicBoolean(false)

        init {

            // Rejects a zero handle with RuntimeException, so every constructed proxy holds a
            // non-zero nativeRef.
            if ((nativeRef == 0L)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Acts as the JVM finalizer because it is declared without override. It is only a
         * fallback, so call destroy() when the proxy is no longer needed.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: an explicit destroy() gets false and frees the native object; the later
            // finalizer gets true and skips nativeDestroy.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun addProfileContact(type: PersonContactType, value: String): CommandStatus {
            // The same type and value can be checked first with validateProfileContact or
            // validateProfileContactDetailed. This call reports its own outcome only through the
            // returned CommandStatus.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.addProfileContact(ru.gardetra.sbis.profiles.generated.PersonContactType,java.lang.String)"); assert(!this.destroyed.get())
            return native_addProfileContact(this.nativeRef, this.isRef, type, value)
        }

        /**
         * Every external here binds to a native symbol by name and parameter types. Renaming one
         * or changing its parameters without the native side causes UnsatisfiedLinkError on first
         * use.
         */
        private external fun native_addProfileContact(_nativeRef: Long, _isRef: Boolean, type: PersonContactType, value: String): CommandStatus

        override fun currentUserHasMobileApp(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.currentUserHasMobileApp()"); assert(!this.destroyed.get())
            // Takes no argument besides the handle, so the answer always concerns the current
            // user.
            return native_currentUserHasMobileApp(this.nativeRef, this.isRef)
        }

        private external fun native_currentUserHasMobileApp(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun dataRefreshed(): DataRefreshedPersonDetailedControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.dataRefreshed()"); assert(!this.destroyed.get())
            // Each call goes to native code for the event object; the proxy keeps no copy of it.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedPersonDetailedControllerEvent

        override fun editProfileContact(uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus {
            // Identifies the contact by its own UUID, not the person's. Every edit must supply
            // type, value and visibilityStatus together.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.editProfileContact(java.util.UUID,ru.gardetra.sbis.profiles.generated.PersonContactType,java.lang.String,ru.gardetra.sbis.profiles.generated.VisibilityStatus)"); assert(!this.destroyed.get())
            return native_editProfileContact(this.nativeRef, this.isRef, uuid, type, value, visibilityStatus)
        }

        private external fun native_editProfileContact(_nativeRef: Long, _isRef: Boolean, uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus

        override fun getFromCache(personUuid: UUID): DetailedProfileCombinedModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.getFromCache(java.util.UUID)"); assert(!this.destroyed.get())
            // Reads the cache only and may return null. Call startSync, or use
            // getFromCacheAndStartSync, when fresh server data is needed.
            return native_getFromCache(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getFromCache(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): DetailedProfileCombinedModel?

        override fun getFromCacheAndStartSync(personUuid: UUID): DetailedProfileCombinedModel? {
            // Returns the cached model, possibly null, and by contract also starts a server sync,
            // so the returned data can predate what that sync brings.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.getFromCacheAndStartSync(java.util.UUID)"); assert(!this.destroyed.get())
            return native_getFromCacheAndStartSync(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getFromCacheAndStartSync(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): DetailedProfileCombinedModel?

        override fun getPersonConfirmedContactsFromCache(personUuid: UUID): ArrayList<PersonContactModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.getPersonConfirmedContactsFromCache(java.util.UUID)"); assert(!this.destroyed.get())
            // Returns only the confirmed subset of the contacts that getPersonContactsFromCache
            // gives for the same person. The list type is non-null.
            return native_getPersonConfirmedContactsFromCache(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getPersonConfirmedContactsFromCache(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): ArrayList<PersonContactModel>

        override fun getPersonContactFromCache(contactUuid: UUID): PersonContactModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.getPersonContactFromCache(java.util.UUID)"); assert(!this.destroyed.get())
            // Looks up a single contact by contact UUID, not person UUID. Null means the contact
            // is not in the cache.
            return native_getPersonContactFromCache(this.nativeRef, this.isRef, contactUuid)
        }

        private external fun native_getPersonContactFromCache(_nativeRef: Long, _isRef: Boolean, contactUuid: UUID): PersonContactModel?

        override fun getPersonContactsFromCache(personUuid: UUID): ArrayList<PersonContactModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.getPersonContactsFromCache(java.util.UUID)"); assert(!this.destroyed.get())
            return native_getPersonContactsFromCache(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_getPersonContactsFromCache(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): ArrayList<PersonContactModel>

        override fun pushPersonContactsToCache(personUuid: UUID, contactData: ArrayList<PersonContactModel>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.pushPersonContactsToCache(java.util.UUID,java.util.ArrayList)"); assert(!this.destroyed.get())
            // Returns nothing, so the caller gets no status telling whether the cache write
            // succeeded.
            native_pushPersonContactsToCache(this.nativeRef, this.isRef, personUuid, contactData)
        }

        private external fun native_pushPersonContactsToCache(_nativeRef: Long, _isRef: Boolean, personUuid: UUID, contactData: ArrayList<PersonContactModel>)

        override fun updateEmployeeContacts(contactsData: HashMap<UUID, ArrayList<PersonContactModel>>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.updateEmployeeContacts(java.util.HashMap)"); assert(!this.destroyed.get())
            // Sends contact lists for many UUIDs in one native call, where
            // pushPersonContactsToCache handles one person at a time. There is no return value
            // here either.
            native_updateEmployeeContacts(this.nativeRef, this.isRef, contactsData)
        }

        private external fun native_updateEmployeeContacts(_nativeRef: Long, _isRef: Boolean, contactsData: HashMap<UUID, ArrayList<PersonContactModel>>)

        override fun validateAdditionalNumber(value: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.validateAdditionalNumber(java.lang.String)"); assert(!this.destroyed.get())
            // Takes only a value, with no contact type. The Boolean result gives no reason when a
            // number is refused.
            return native_validateAdditionalNumber(this.nativeRef, this.isRef, value)
        }

        private external fun native_validateAdditionalNumber(_nativeRef: Long, _isRef: Boolean, value: String): Boolean

        override fun validateProfileContact(type: PersonContactType, value: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.validateProfileContact(ru.gardetra.sbis.profiles.generated.PersonContactType,java.lang.String)"); assert(!this.destroyed.get())
            // Boolean form of the check. validateProfileContactDetailed runs the same check on the
            // same arguments but returns a CommandStatus instead.
            return native_validateProfileContact(this.nativeRef, this.isRef, type, value)
        }

        private external fun native_validateProfileContact(_nativeRef: Long, _isRef: Boolean, type: PersonContactType, value: String): Boolean

        override fun validateProfileContactDetailed(type: PersonContactType, value: String): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.validateProfileContactDetailed(ru.gardetra.sbis.profiles.generated.PersonContactType,java.lang.String)"); assert(!this.destroyed.get())
            // Use this form when the caller needs more than pass or fail, because the result is a
            // CommandStatus rather than a Boolean.
            return native_validateProfileContactDetailed(this.nativeRef, this.isRef, type, value)
        }

        private external fun native_validateProfileContactDetailed(_nativeRef: Long, _isRef: Boolean, type: PersonContactType, value: String): CommandStatus

        override fun searchProfilesByEmailOrMobile(searchString: String): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.searchProfilesByEmailOrMobile(java.lang.String)"); assert(!this.destroyed.get())
            // The search text goes to native code unchanged; the result lists matching user UUIDs.
            return native_searchProfilesByEmailOrMobile(this.nativeRef, this.isRef, searchString)
        }

        private external fun native_searchProfilesByEmailOrMobile(_nativeRef: Long, _isRef: Boolean, searchString: String): ArrayList<UUID>

        override fun searchProfilesByPhonePrefix(normalizedPrefix: String): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.searchProfilesByPhonePrefix(java.lang.String)"); assert(!this.destroyed.get())
            // The proxy does not normalize the prefix, so callers must convert it to the standard
            // phone format before calling.
            return native_searchProfilesByPhonePrefix(this.nativeRef, this.isRef, normalizedPrefix)
        }

        private external fun native_searchProfilesByPhonePrefix(_nativeRef: Long, _isRef: Boolean, normalizedPrefix: String): ArrayList<UUID>

        override fun startSync(personUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.startSync(java.util.UUID)"); assert(!this.destroyed.get())
            // Declares no exception and returns nothing, unlike the blocking sync below, so a
            // caller learns nothing here about whether the sync completes.
            native_startSync(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_startSync(_nativeRef: Long, _isRef: Boolean, personUuid: UUID)

        @Throws(SbisException::class)
        override fun sync(personUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.PersonDetailedController\$CppProxy.sync(java.util.UUID)"); assert(!this.destroyed.get())
            // No try block surrounds the native call, so any exception raised by native_sync
            // reaches the caller.
            native_sync(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_sync(_nativeRef: Long, _isRef: Boolean, personUuid: UUID)

        /**
         * Only destroy() calls this, and only on the first call, because of the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
