/*
 * Exposes a native push-notification store and its settings to Kotlin. The abstract PushService
 * declares the operations, and the nested CppProxy implements each one by passing a native handle,
 * a flag and the caller's arguments to a matching private external function. Callers obtain a
 * PushService from the static instance() function, and native code supplies that object. Every
 * forwarded method first reports its JVM signature string to Instrumentator.invokeSteps, then,
 * when assertions are on, checks that destroy() has not run, and only then calls native code, so
 * destroy() must be the last call made on a proxy.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис для работы нативной части с push-оповещениями
 */
@Suppress("EqualsOrHashCode","RedundantSuppression")
@Keep
abstract class PushService {

    /**
     * Метод для инициализации сервиса
     *
     * @param clearCache очищать ли кэш при инициализации
     *
     */
    abstract fun initService(
        clearCache: Boolean
    ): Boolean

    /**
     * Метод для создания записи push-оповещения
     *
     * @param pushPayload картеж полей push-оповещения
     *
     */
    abstract fun create(
        pushPayload: HashMap<String, String>
    ): PushNotification?

    /**
     * Метод для обновления push-оповещения
     *
     * @param push push-оповещение
     *
     */
    abstract fun update(
        push: PushNotification
    ): PushNotification

    /**
     * Метод для обновления списка push-оповещений
     *
     * @param pushList список push-оповещений
     *
     */
    abstract fun updateList(
        pushList: ArrayList<PushNotification>
    )

    /**
     * Метод для чтения push-оповещения
     *
     * @param guid уникальный идентификатор push-оповещения
     * @param type тип push-оповещения
     * @param subType подтип push-оповещения
     *
     */
    abstract fun read(
        guid: UUID,
        type: Int,
        subType: Int
    ): PushNotification?

    /**
     * Метод для получения списка push-оповещений
     *
     * @param types типы push-оповещений
     *
     */
    abstract fun list(
        types: HashSet<Int>
    ): ArrayList<PushNotification>

    /**
     * Метод для удаления push-оповещения
     *
     * @param guid уникальный идентификатор push-оповещения
     * @param type тип push-оповещения
     *
     */
    abstract fun delete(
        guid: UUID,
        type: Int
    ): Unit

    /**
     * Метод для удаления push-оповещения
     *
     * @param push push-оповещение
     *
     */
    abstract fun deleteByPush(
        push: PushNotification
    ): Unit

    /**
     * Метод для удаления push-оповещений по типу
     *
     * @param type тип push-оповещения
     *
     */
    abstract fun deleteByType(
        type: Int
    ): Unit

    /**
     * Метод для удаления push-оповещений по типу
     *
     * @param types типы push-оповещений
     *
     */
    abstract fun deleteByTypes(
        types: HashSet<Int>
    ): Unit

    /**
     * Метод для очистки всех push-оповещений
     *
     */
    abstract fun deleteAll(
    ): Unit

    /**
     * Метод для подтверждения push-оповещения
     *
     * @param confirmId идентификатор подтверждения push-оповещения
     *
     */
    abstract fun confirmPush(
        confirmId: UUID
    ): Unit

    /**
     * Метод для подтверждения push-оповещения
     *
     * @param confirmLink ссылка на подтверждение push-оповещения
     *
     */
    abstract fun confirmPushByLink(
        confirmLink: String
    ): Unit

    /**
     * Метод для получения списка push-оповещений по представлению (текущей вкладке)
     *
     * @param tagId id вкладки (всех, по мне, с тд) в строковом виде
     *
     */
    abstract fun listByTag(
        tagId: String
    ): ArrayList<PushNotification>

    /**
     * Метод для удаления push-оповещений по представлению (всем, по мне и тд)
     *
     * @param tagId id вкладки (всех, по мне, с тд) в строковом виде
     *
     */
    abstract fun deleteByTag(
        tagId: String
    ): Unit

    /**
     * Метод для сброса счётчика оповещений
     *
     */
    abstract fun resetBadge(
    ): Unit

    /**
     * Метод для установки значения счётчика
     *
     */
    abstract fun setBadge(
        count: Int
    ): Unit

    /**
     * Метод для установки токена
     *
     * @param appName имя приложения, для которого задаётся токен
     * @param token токен устройства
     * @param debug признак отладки
     * @param appType тип приложения
     *
     */
    @Deprecated("Следует использовать set_app_token")
    abstract fun setToken(
        appName: String,
        token: String,
        debug: Boolean,
        appType: String
    ): Unit

    /**
     * Метод для установки токена
     *
     * @param type тип токена
     * @param token токен устройства
     * @param debug признак отладки
     * @param appType тип приложения
     *
     */
    abstract fun setAppToken(
        type: TokenType,
        token: String?,
        debug: Boolean,
        appType: String
    ): Unit

    /**
     * установка токена, для которого необходимо указывать ОС, для которой были получены токены
     *
     * @param type тип токена
     * @param token токен
     * @param debug признак отладки
     * @param appType тип приложения
     * @param osName - имя ОС
     *
     */
    abstract fun setAppTokenAndOs(
        type: TokenType,
        token: String?,
        debug: Boolean,
        appType: String,
        osName: String
    ): Unit

    /**
     * Метод для установки обрабатываемых push-оповещений
     *
     * @param appName имя приложения, для которого задаётся токен
     * @param types массив со списком поддерживаемых идентификаторов типов push-оповещений
     *
     */
    @Deprecated("Следует использовать set_app_support_types")
    abstract fun setSupportTypes(
        appName: String,
        types: HashSet<Int>
    ): Unit

    /**
     * Метод для установки обрабатываемых push-оповещений
     *
     * @param type тип токена
     * @param types массив со списком поддерживаемых идентификаторов типов push-оповещений
     *
     */
    abstract fun setAppSupportTypes(
        type: TokenType,
        types: HashSet<Int>
    ): Unit

    /**
     * Метод для установки токена
     *
     * @param appName имя приложения, для которого задаётся токен
     * @param token токен устройства
     * @param debug признак отладки
     * @param appType тип приложения
     * @param osName имя ОС
     *
     */
    @Deprecated("Следует использовать set_app_token_and_os")
    abstract fun setTokenAndOs(
        appName: String,
        token: String,
        debug: Boolean,
        appType: String,
        osName: String
    ): Unit

    /**
     * Метод для получения признака необходимости группировки
     *
     * @return true если необходимо группировать push-оповещения
     *
     */
    @Deprecated("Следует использовать notices::settings::SettingsController::GetBasicSettings().mIsGrouped")
    abstract fun isToGroup(
    ): Boolean

    /**
     * Метод для получения события изменения данных
     *
     */
    abstract fun pushDataRefreshEvent(
    ): PushDataRefreshEventEvent

    /**
     * Событие, оповещающие что данные изменились для конкретных типов данных
     *
     */
    abstract fun pushTypesDataRefreshEvent(
    ): PushTypesDataRefreshEventEvent

    /**
     * Метод для сохранения состояния настроек пушей в настройках ОС приложения
     *
     * @param status состояние настроек пушей
     *
     */
    abstract fun saveSystemPushSettings(
        status: Boolean
    ): Unit

    /**
     * Holds a native handle and forwards every PushService call to native code. It keeps no other
     * state, so every result, including lists, event objects and nullable records, is whatever the
     * native function returns. nativeRef and isRef are set here and are passed unchanged to each
     * native call and to nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : PushService() {
        /**
         * Guard shared by destroy(), finalize() and every forwarded call. It starts false and only
         * ever becomes true, so a destroyed proxy cannot be revived. Because it is atomic, when
         * several threads call destroy() at once only one of them gets past getAndSet.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction with a RuntimeException, so every native
            // call below receives a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native side at most once. It may be called explicitly and is also reached
         * from finalize().
         */
        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and goes on to
            // nativeDestroy, while any later call, for example destroy() followed by finalize(),
            // sees true and does nothing.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Takes the same nativeRef and isRef pair that every forwarded call uses. After it runs,
         * no further native call should be made with them, and the destroyed flag is what guards
         * against that.
         */
        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

        /**
         * Kotlin treats a parameterless finalize() declared without override as the JVM finalizer.
         * The garbage collector therefore releases the native side of a proxy that was never
         * destroyed explicitly, and because destroy() is idempotent this is a no-op after an
         * explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        /**
         * The Boolean comes straight from native_initService. clearCache is passed through
         * unchanged, and the proxy neither caches nor interprets the result.
         */
        override fun initService(
            clearCache: Boolean
        ) : Boolean {
            // The string names the nested class with a JVM-style dollar separator and uses Java
            // parameter types, such as boolean rather than Boolean. The dollar sign is escaped so
            // Kotlin does not read it as a string template. This call comes before the destroyed
            // check, so it also runs for a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.initService(boolean)")
            // Kotlin's assert evaluates this only when JVM assertions are enabled. In that case a
            // destroyed proxy throws AssertionError with this message; otherwise the call
            // continues to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // this.nativeRef and this.isRef always come first, followed by the method's own
            // arguments in declared order, and the native function's parameter list must match
            // that order.
            return native_initService(this.nativeRef, this.isRef, clearCache)
        }
        /**
         * The leading underscores keep the handle parameters apart from the forwarded arguments.
         * The JVM binds this external function to native code by class and method name, so
         * renaming it or changing its types must be matched on the native side.
         */
        private external fun native_initService(
            _nativeRef: Long,
            _isRef: Boolean,
            clearCache: Boolean
        ) : Boolean

        /**
         * This method is public and its parameter is non-null, so Kotlin rejects a null map passed
         * from Java with an exception before any line of the body runs.
         */
        override fun create(
            pushPayload: HashMap<String, String>
        ) : PushNotification? {
            // Only the erased type java.util.HashMap appears in the signature string, without its
            // type arguments.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.create(java.util.HashMap)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null result from native_create reaches the caller as is, and the proxy adds no
            // check of its own on whether a record was created.
            return native_create(this.nativeRef, this.isRef, pushPayload)
        }
        private external fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
            pushPayload: HashMap<String, String>
        ) : PushNotification?

        override fun update(
            push: PushNotification
        ) : PushNotification {
            // Reference parameters are written fully qualified in the signature string, as with
            // java.lang.String elsewhere, so a renamed or moved class changes this text.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.update(ru.gardetra.sbis.push.generated.PushNotification)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The returned record is the object that native_update gives back, and the proxy does
            // not copy anything from it into the argument.
            return native_update(this.nativeRef, this.isRef, push)
        }
        private external fun native_update(
            _nativeRef: Long,
            _isRef: Boolean,
            push: PushNotification
        ) : PushNotification

        /**
         * The whole list goes to native code in one call, so the proxy does no per-item work, and
         * an empty list is forwarded like any other.
         */
        override fun updateList(
            pushList: ArrayList<PushNotification>
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.updateList(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returning a Unit call simply hands back Unit, because there is no result to pass on.
            return native_updateList(this.nativeRef, this.isRef, pushList)
        }
        private external fun native_updateList(
            _nativeRef: Long,
            _isRef: Boolean,
            pushList: ArrayList<PushNotification>
        ): Unit

        /**
         * The record is looked up only on the native side, by guid together with type and subType,
         * and a null from native code reaches the caller unchanged.
         */
        override fun read(
            guid: UUID,
            type: Int,
            subType: Int
        ) : PushNotification? {
            // Int parameters appear as the primitive int, in declared order: UUID, int, int.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.read(java.util.UUID,int,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, this.isRef, guid, type, subType)
        }
        private external fun native_read(
            _nativeRef: Long,
            _isRef: Boolean,
            guid: UUID,
            type: Int,
            subType: Int
        ) : PushNotification?

        override fun list(
            types: HashSet<Int>
        ) : ArrayList<PushNotification> {
            // The set of types is forwarded whole, and the list native_list builds, including an
            // empty one, is returned without filtering here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.list(java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, types)
        }
        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            types: HashSet<Int>
        ) : ArrayList<PushNotification>

        /**
         * Takes guid and type but, unlike read, no subType. Which records go for a given guid is
         * decided entirely by native_delete.
         */
        override fun delete(
            guid: UUID,
            type: Int
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.delete(java.util.UUID,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, this.isRef, guid, type)
        }
        private external fun native_delete(
            _nativeRef: Long,
            _isRef: Boolean,
            guid: UUID,
            type: Int
        ): Unit

        /**
         * Takes the whole PushNotification rather than its identifiers, and native_deleteByPush
         * decides which of its fields select the record.
         */
        override fun deleteByPush(
            push: PushNotification
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.deleteByPush(ru.gardetra.sbis.push.generated.PushNotification)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByPush(this.nativeRef, this.isRef, push)
        }
        private external fun native_deleteByPush(
            _nativeRef: Long,
            _isRef: Boolean,
            push: PushNotification
        ): Unit

        /**
         * Single-type counterpart of deleteByTypes. The two reach separate native functions, so
         * this method builds no one-element set.
         */
        override fun deleteByType(
            type: Int
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.deleteByType(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByType(this.nativeRef, this.isRef, type)
        }
        private external fun native_deleteByType(
            _nativeRef: Long,
            _isRef: Boolean,
            type: Int
        ): Unit

        /**
         * The set reaches native code as given, and an empty set is forwarded because this proxy
         * has no short-circuit.
         */
        override fun deleteByTypes(
            types: HashSet<Int>
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.deleteByTypes(java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByTypes(this.nativeRef, this.isRef, types)
        }
        private external fun native_deleteByTypes(
            _nativeRef: Long,
            _isRef: Boolean,
            types: HashSet<Int>
        ): Unit

        /**
         * Having no arguments, this call sends only the handle pair to native code.
         */
        override fun deleteAll(
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.deleteAll()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteAll(this.nativeRef, this.isRef)
        }
        private external fun native_deleteAll(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        /**
         * The confirmation id goes as a java.util.UUID object, and confirmPushByLink below is the
         * separate entry point that takes a link string.
         */
        override fun confirmPush(
            confirmId: UUID
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.confirmPush(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_confirmPush(this.nativeRef, this.isRef, confirmId)
        }
        private external fun native_confirmPush(
            _nativeRef: Long,
            _isRef: Boolean,
            confirmId: UUID
        ): Unit

        /**
         * The link is forwarded as a String, with no parsing or validation on this side.
         */
        override fun confirmPushByLink(
            confirmLink: String
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.confirmPushByLink(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_confirmPushByLink(this.nativeRef, this.isRef, confirmLink)
        }
        private external fun native_confirmPushByLink(
            _nativeRef: Long,
            _isRef: Boolean,
            confirmLink: String
        ): Unit

        /**
         * tagId is a String key, unlike the Int types used by list, and the returned list is
         * native_listByTag's result unchanged.
         */
        override fun listByTag(
            tagId: String
        ) : ArrayList<PushNotification> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.listByTag(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listByTag(this.nativeRef, this.isRef, tagId)
        }
        private external fun native_listByTag(
            _nativeRef: Long,
            _isRef: Boolean,
            tagId: String
        ) : ArrayList<PushNotification>

        /**
         * Takes the same String tagId form as listByTag, so a tag that works for listing can be
         * passed here as is.
         */
        override fun deleteByTag(
            tagId: String
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.deleteByTag(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByTag(this.nativeRef, this.isRef, tagId)
        }
        private external fun native_deleteByTag(
            _nativeRef: Long,
            _isRef: Boolean,
            tagId: String
        ): Unit

        /**
         * Has its own native entry and is not routed through setBadge(0).
         */
        override fun resetBadge(
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.resetBadge()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_resetBadge(this.nativeRef, this.isRef)
        }
        private external fun native_resetBadge(
            _nativeRef: Long,
            _isRef: Boolean
        ): Unit

        /**
         * count is forwarded without any range check, so zero or negative values reach native code
         * as they are.
         */
        override fun setBadge(
            count: Int
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setBadge(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setBadge(this.nativeRef, this.isRef, count)
        }
        private external fun native_setBadge(
            _nativeRef: Long,
            _isRef: Boolean,
            count: Int
        ): Unit

        /**
         * The override carries the same Deprecated message as the abstract method, yet the call
         * still reaches native_setToken like any other.
         */
        @Deprecated("Следует использовать set_app_token")
        override fun setToken(
            appName: String,
            token: String,
            debug: Boolean,
            appType: String
        ): Unit {
            // Every parameter here is non-null, unlike setAppToken, whose token may be null.
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setToken(java.lang.String,java.lang.String,boolean,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setToken(this.nativeRef, this.isRef, appName, token, debug, appType)
        }
        private external fun native_setToken(
            _nativeRef: Long,
            _isRef: Boolean,
            appName: String,
            token: String,
            debug: Boolean,
            appType: String
        ): Unit

        /**
         * token is nullable and goes to native code as null when absent, while type is a TokenType
         * object passed through as is.
         */
        override fun setAppToken(
            type: TokenType,
            token: String?,
            debug: Boolean,
            appType: String
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setAppToken(ru.gardetra.sbis.push.generated.TokenType,java.lang.String,boolean,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setAppToken(this.nativeRef, this.isRef, type, token, debug, appType)
        }
        private external fun native_setAppToken(
            _nativeRef: Long,
            _isRef: Boolean,
            type: TokenType,
            token: String?,
            debug: Boolean,
            appType: String
        ): Unit

        /**
         * Takes the same arguments as setAppToken, with osName appended last both in the signature
         * string and in the native call.
         */
        override fun setAppTokenAndOs(
            type: TokenType,
            token: String?,
            debug: Boolean,
            appType: String,
            osName: String
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setAppTokenAndOs(ru.gardetra.sbis.push.generated.TokenType,java.lang.String,boolean,java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setAppTokenAndOs(this.nativeRef, this.isRef, type, token, debug, appType, osName)
        }
        private external fun native_setAppTokenAndOs(
            _nativeRef: Long,
            _isRef: Boolean,
            type: TokenType,
            token: String?,
            debug: Boolean,
            appType: String,
            osName: String
        ): Unit

        /**
         * Keyed by an appName string, whereas setAppSupportTypes below is keyed by a TokenType.
         * Both forward the type set unchanged.
         */
        @Deprecated("Следует использовать set_app_support_types")
        override fun setSupportTypes(
            appName: String,
            types: HashSet<Int>
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setSupportTypes(java.lang.String,java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setSupportTypes(this.nativeRef, this.isRef, appName, types)
        }
        private external fun native_setSupportTypes(
            _nativeRef: Long,
            _isRef: Boolean,
            appName: String,
            types: HashSet<Int>
        ): Unit

        /**
         * The TokenType-keyed replacement for setSupportTypes, forwarded to its own native
         * function.
         */
        override fun setAppSupportTypes(
            type: TokenType,
            types: HashSet<Int>
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setAppSupportTypes(ru.gardetra.sbis.push.generated.TokenType,java.util.HashSet)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setAppSupportTypes(this.nativeRef, this.isRef, type, types)
        }
        private external fun native_setAppSupportTypes(
            _nativeRef: Long,
            _isRef: Boolean,
            type: TokenType,
            types: HashSet<Int>
        ): Unit

        /**
         * The appName-keyed form of setAppTokenAndOs, with its token non-null.
         */
        @Deprecated("Следует использовать set_app_token_and_os")
        override fun setTokenAndOs(
            appName: String,
            token: String,
            debug: Boolean,
            appType: String,
            osName: String
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.setTokenAndOs(java.lang.String,java.lang.String,boolean,java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setTokenAndOs(this.nativeRef, this.isRef, appName, token, debug, appType, osName)
        }
        private external fun native_setTokenAndOs(
            _nativeRef: Long,
            _isRef: Boolean,
            appName: String,
            token: String,
            debug: Boolean,
            appType: String,
            osName: String
        ): Unit

        /**
         * The Boolean is fetched from native code on each call, and nothing is cached on this
         * side.
         */
        @Deprecated("Следует использовать notices::settings::SettingsController::GetBasicSettings().mIsGrouped")
        override fun isToGroup(
        ) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.isToGroup()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isToGroup(this.nativeRef, this.isRef)
        }
        private external fun native_isToGroup(
            _nativeRef: Long,
            _isRef: Boolean
        ) : Boolean

        /**
         * Native code provides the event object on each call, and the proxy does not store it, so
         * any reuse of the same object is up to native code.
         */
        override fun pushDataRefreshEvent(
        ) : PushDataRefreshEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.pushDataRefreshEvent()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_pushDataRefreshEvent(this.nativeRef, this.isRef)
        }
        private external fun native_pushDataRefreshEvent(
            _nativeRef: Long,
            _isRef: Boolean
        ) : PushDataRefreshEventEvent

        /**
         * Returns the per-type refresh event, whose subscribe, subscribeUnmanaged and
         * hasSubscriptions also forward to native code.
         */
        override fun pushTypesDataRefreshEvent(
        ) : PushTypesDataRefreshEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.pushTypesDataRefreshEvent()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_pushTypesDataRefreshEvent(this.nativeRef, this.isRef)
        }
        private external fun native_pushTypesDataRefreshEvent(
            _nativeRef: Long,
            _isRef: Boolean
        ) : PushTypesDataRefreshEventEvent

        /**
         * status is passed through unchanged, and the proxy records nothing itself.
         */
        override fun saveSystemPushSettings(
            status: Boolean
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushService\$CppProxy.saveSystemPushSettings(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_saveSystemPushSettings(this.nativeRef, this.isRef, status)
        }
        private external fun native_saveSystemPushSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            status: Boolean
        ): Unit
    }

    /**
     * Entry point for obtaining a PushService, whose object is produced by native code.
     */
    companion object {
        @JvmStatic
        external fun instance(
        ) : PushService
    }
}
