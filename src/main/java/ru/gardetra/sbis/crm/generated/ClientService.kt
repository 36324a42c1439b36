/*
 * Declares the service contract for counterparty and CRM client data, and a CppProxy
 * implementation that forwards each call through JNI to a native object identified by a long
 * handle plus an isRef flag. The companion's native instance() supplies the current service
 * object. Its cardUpdated, dataRefreshed, syncError and rootFolderUpdated methods return event
 * objects, each also a CppProxy over a native handle, on which callers register named callbacks
 * with subscribe, which returns a Subscription, or with subscribeUnmanaged. Every overriding proxy
 * method first calls Instrumentator.invokeSteps with a string naming itself and then hands its
 * handle and arguments to a matching private external function. Each proxy releases its native
 * object at most once, from destroy or finalize, guarded by an AtomicBoolean.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.Pagination
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис для взаимодействия с информацией о контрагентах СБИС и клиентах CRM
 */
@Keep
abstract class ClientService {

    /**
     * Обновление состояния контрагента / клиента
     */
    @Keep
    abstract class CardUpdatedCallback constructor(val name: String = "") {
        /**
         * Returns the label given to the constructor, which defaults when omitted; the same value
         * is also readable through the name property.
         */
        fun name(): String = name

        /**
         * Implemented by subscribers. It receives the UUIDs of the affected clients and an error
         * that may be null, so handlers must cope with both a plain update and an update that
         * carries an error.
         */
        abstract fun onEvent(
            clientUuids: ArrayList<UUID>,
            error: ErrorEvent?
        )
    }

    @Keep
    abstract class CardUpdatedEvent {

        /**
         * The answer comes entirely from native code. The Kotlin object keeps no list of
         * subscribers.
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * The returned Subscription is the caller's only handle to this registration. The callback
         * may be null and is passed through unchecked.
         */
        abstract fun subscribe(cb: CardUpdatedCallback?): Subscription

        /**
         * Registers the callback without returning any handle, so nothing in this API can cancel a
         * registration made this way.
         */
        abstract fun subscribeUnmanaged(cb: CardUpdatedCallback?)

        /**
         * Wraps a native event object. Every call goes to a private external function that
         * receives the stored handle and flag.
         */
        class CppProxy constructor(nativeRef: Long, isRef: Boolean) : CardUpdatedEvent() {

            // Set once in init and passed unchanged to every native call, including the release in
            // nativeDestroy.
            private var nativeRef: Long
            // Forwarded with nativeRef to each native call. The Kotlin side never interprets it.
            private var isRef: Boolean
            // Flips from false to true exactly once, which lets destroy run its release only a
            // single time, even if it races between threads or between an explicit call and
            // finalization.
            private val destroyed = AtomicBoolean(false)

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // A zero handle makes the constructor throw RuntimeException, so no proxy is ever
                // handed out wrapping a zero handle. Both fields are assigned before the check,
                // but the exception leaves the object unusable.
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // getAndSet returns the previous value, so only the first caller sees false and
                // calls nativeDestroy. For example, destroy() followed later by finalize() gives
                // false and then true, so the release runs once.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // If the garbage collector finalizes a proxy that was never destroyed explicitly, this
            // still releases the native object. The annotation only silences the deprecation
            // warning on finalize.
            @Suppress("DEPRECATION")
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // The string gives the nested class path and the method signature. Each override
                // passes its own string in this same form before doing any native work.
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CardUpdatedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            // External functions bind by JNI naming from package, class and method name. Renaming
            // or moving this class, or these methods, breaks the link with the native library at
            // call time.
            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            // The callback is handed to native code as is. The Subscription returned is built by
            // the native side, not by Kotlin.
            override fun subscribe(cb: CardUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CardUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientService\$CardUpdatedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: CardUpdatedCallback?
            ): Subscription

            // The native call returns nothing, so success can only be judged by later callback
            // delivery or by hasSubscriptions.
            override fun subscribeUnmanaged(cb: CardUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CardUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientService\$CardUpdatedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: CardUpdatedCallback?
            )

            // Called only from destroy, behind the destroyed flag.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Обновление данных контрагентов
     */
    @Keep
    abstract class DataRefreshedCallback constructor(val name: String = "") {
        /**
         * Same contract as CardUpdatedCallback.name: it returns the constructor label.
         */
        fun name(): String = name

        /**
         * Carries no payload, so a subscriber learns only that counterparty data was refreshed and
         * has to read any new data itself.
         */
        abstract fun onEvent(
        )
    }

    /**
     * Mirrors CardUpdatedEvent, but works with DataRefreshedCallback.
     */
    @Keep
    abstract class DataRefreshedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

        /**
         * Same lifecycle as CardUpdatedEvent.CppProxy: a nonzero handle is required at
         * construction, the release runs once through the destroyed flag, and each call forwards
         * to a native function.
         */
        class CppProxy constructor(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {

            private var nativeRef: Long
            private var isRef: Boolean
            private val destroyed = AtomicBoolean(false)

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Release runs only on the first call. Later calls and finalization do nothing.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            // Finalization routes through destroy, so a native object already released by an
            // explicit call is not released again.
            @Suppress("DEPRECATION")
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // The instrumentation string names DataRefreshedEvent.CppProxy, which tells these
                // calls apart from the identical CardUpdatedEvent ones.
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$DataRefreshedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            // Returns the native-built Subscription for a DataRefreshedCallback.
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientService\$DataRefreshedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DataRefreshedCallback?
            ): Subscription

            // Registers without a handle, like CardUpdatedEvent.subscribeUnmanaged.
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientService\$DataRefreshedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: DataRefreshedCallback?
            )

            // Reached only through destroy.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Оповещения о рутовой папке
     */
    @Keep
    abstract class RootFolderUpdatedCallback constructor(val name: String = "") {
        /**
         * Returns the constructor label, as in the other callbacks.
         */
        fun name(): String = name

        /**
         * The error is nullable, so a root folder notification may arrive with or without an error
         * attached.
         */
        abstract fun onEvent(error: ErrorEvent?)
    }

    /**
     * Subscription point for RootFolderUpdatedCallback, with the same three operations as the
     * other events.
     */
    @Keep
    abstract class RootFolderUpdatedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: RootFolderUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: RootFolderUpdatedCallback?)

        /**
         * Native-backed implementation with the same handle check, the same single release and the
         * same forwarding as the other event proxies.
         */
        class CppProxy constructor(nativeRef: Long, isRef: Boolean) : RootFolderUpdatedEvent() {

            private var nativeRef: Long
            private var isRef: Boolean
            private val destroyed = AtomicBoolean(false)

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Guarded by getAndSet, so nativeDestroy runs at most once per proxy.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            @Suppress("DEPRECATION")
            fun finalize() {
                destroy()
            }

            // Delegates entirely to native_hasSubscriptions.
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$RootFolderUpdatedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            // Passes the possibly null callback to native code and returns its Subscription.
            override fun subscribe(cb: RootFolderUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$RootFolderUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientService\$RootFolderUpdatedCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: RootFolderUpdatedCallback?
            ): Subscription

            // Registration here yields no handle to cancel it.
            override fun subscribeUnmanaged(cb: RootFolderUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$RootFolderUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientService\$RootFolderUpdatedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: RootFolderUpdatedCallback?
            )

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Оповещения об ошибках синхронизации
     */
    @Keep
    abstract class SyncErrorCallback constructor(val name: String = "") {
        /**
         * Returns the constructor label.
         */
        fun name(): String = name

        /**
         * Unlike the other callbacks, the error parameter is non-null, because every sync error
         * notification carries an ErrorEvent.
         */
        abstract fun onEvent(error: ErrorEvent)
    }

    /**
     * Subscription point for SyncErrorCallback.
     */
    @Keep
    abstract class SyncErrorEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: SyncErrorCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: SyncErrorCallback?)

        /**
         * Native-backed implementation with the same lifecycle as the other event proxies.
         */
        class CppProxy constructor(nativeRef: Long, isRef: Boolean) : SyncErrorEvent() {

            private var nativeRef: Long
            private var isRef: Boolean
            private val destroyed = AtomicBoolean(false)

            init {
                this.nativeRef = nativeRef
                this.isRef = isRef
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // The first call releases the native object, and every later call is a no-op.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            @Suppress("DEPRECATION")
            fun finalize() {
                destroy()
            }

            // Answered by native code, with no Kotlin-side state.
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$SyncErrorEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
            ): Boolean

            // Returns the native-built Subscription for a sync error callback.
            override fun subscribe(cb: SyncErrorCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$SyncErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.crm.generated.ClientService\$SyncErrorCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: SyncErrorCallback?
            ): Subscription

            // Registers without returning a handle.
            override fun subscribeUnmanaged(cb: SyncErrorCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$SyncErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crm.generated.ClientService\$SyncErrorCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: SyncErrorCallback?
            )

            // Invoked only from destroy.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    /**
     * Создать модель контрагента для указанного sppId
     */
    abstract fun create(sppId: Int): ClientBaseModel?

    /**
     * Генерация запроса на синхронизацию конкретных сущностей
     */
    @Throws(SbisException::class)
    abstract fun createSyncByKeysRequest(params: ClientSyncByKeysRequestParams): ClientSyncRequest

    /**
     * In CppProxy, this getter and the other sub-service getters ask native code for the object on
     * every call, with no caching on the Kotlin side.
     */
    abstract fun getClientCardDataProvider(): ClientCardDataProvider

    abstract fun getClientFolderCrud(): ClientFolderCrud

    abstract fun getClientGroupService(): ClientGroupService

    /**
     * Генерация ContractorReader для прямого общения со службой контрагентов
     */
    abstract fun getContractorReader(filter: ContractorReadFilter): ContractorReader

    /**
     * Returns the CRUD object for legal-person clients, obtained from native code on each call.
     */
    abstract fun getLegalPersonClientCrud(): LegalPersonClientCrud

    /**
     * Returns the CRUD object for person clients, fetched from native code each time.
     */
    abstract fun getPersonClientCrud(): PersonClientCrud

    /**
     * Запросить отправку изменений по контрагентам, если необходимо
     */
    @Throws(SbisException::class)
    abstract fun pushClients(clients: ArrayList<UUID>): HashMap<UUID, ClientPushResult>

    /**
     * Получить представление данных контрагента для шаблонизатора
     */
    abstract fun readCard(id: UUID): ClientCardViewModel?

    /**
     * Получить представление данных контрагента для шаблонизатора
     */
    abstract fun readCardAsync(id: UUID): ClientCardViewModel?

    /**
     * Получить список контрагентов по фильтру
     */
    abstract fun refresh(filter: ClientCollectionFilter, anchor: Pagination<ClientCollectionAnchor>): ListResult<ClientListViewModel, HashMap<String, String>>

    /**
     * Takes one name and returns one string, both produced by native code.
     * contractorsWithoutOwnership takes and returns a list.
     */
    abstract fun contractorWithoutOwnership(name: String): String

    /**
     * The list version: it passes an ArrayList of names and receives an ArrayList of strings from
     * native code.
     */
    abstract fun contractorsWithoutOwnership(names: ArrayList<String>): ArrayList<String>

    /**
     * Обновление состояния контрагента / клиента
     */
    abstract fun cardUpdated(): CardUpdatedEvent

    /**
     * Обновление данных контрагентов
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Оповещения об ошибках синхронизации
     */
    abstract fun syncError(): SyncErrorEvent

    /**
     * Оповещения о рутовой папке
     */
    abstract fun rootFolderUpdated(): RootFolderUpdatedEvent

    /**
     * Уровень доступа пользователя к контрагентам
     */
    abstract fun contractorAccess(): AccessMode

    /**
     * Получить контрагента по uuid, sppId или faceId
     */
    abstract fun readById(
        clientUuid: UUID?,
        sppId: Int?,
        faceId: Long?
    ): ClientBaseModel?

    abstract fun saveOwnershipForms(ownershipsForms: HashSet<String>): Boolean

    /**
     * The suppression silences the IDE inspection that cannot find native implementations for the
     * external functions below.
     */
    @Suppress("KotlinJniMissingFunction")
    class CppProxy constructor(nativeRef: Long, isRef: Boolean) : ClientService() {

        /**
         * Handle of the native service object, fixed at construction and passed to every native
         * call.
         */
        private var nativeRef: Long
        /**
         * Forwarded with nativeRef. It is not interpreted in Kotlin.
         */
        private var isRef: Boolean
        /**
         * Guards nativeDestroy so the native service object is released at most once.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle throws RuntimeException, so every constructed service proxy holds a
         * nonzero handle.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * getAndSet(true) lets only the first call reach nativeDestroy. Finalization after an
         * explicit destroy does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * A fallback release at garbage collection for proxies that were never destroyed
         * explicitly.
         */
        @Suppress("DEPRECATION")
        fun finalize() {
            destroy()
        }

        /**
         * May return null. Whether a model exists for a given sppId is decided in native code.
         */
        override fun create(sppId: Int): ClientBaseModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.create(int)")
            destroyed.get()
            return native_create(nativeRef, isRef, sppId)
        }

        private external fun native_create(
            _nativeRef: Long,
            _isRef: Boolean,
            sppId: Int
        ): ClientBaseModel?

        @Throws(SbisException::class)
        override fun createSyncByKeysRequest(
            params: ClientSyncByKeysRequestParams
        ): ClientSyncRequest {
            // @Throws on the override makes SbisException a declared checked exception for Java
            // callers of this method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.createSyncByKeysRequest(ru.gardetra.sbis.crm.generated.ClientSyncByKeysRequestParams)")
            destroyed.get()
            return native_createSyncByKeysRequest(
                nativeRef,
                isRef,
                params
            )
        }

        /**
         * Receives the params object unchanged and builds the ClientSyncRequest on the native
         * side.
         */
        private external fun native_createSyncByKeysRequest(
            _nativeRef: Long,
            _isRef: Boolean,
            params: ClientSyncByKeysRequestParams
        ): ClientSyncRequest

        /**
         * Returns whatever provider native code hands back on this call.
         */
        override fun getClientCardDataProvider(): ClientCardDataProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getClientCardDataProvider()")
            destroyed.get()
            return native_getClientCardDataProvider(nativeRef, isRef)
        }

        private external fun native_getClientCardDataProvider(
            _nativeRef: Long,
            _isRef: Boolean
        ): ClientCardDataProvider

        /**
         * Each call asks native code for the folder CRUD object again.
         */
        override fun getClientFolderCrud(): ClientFolderCrud {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getClientFolderCrud()")
            destroyed.get()
            return native_getClientFolderCrud(nativeRef, isRef)
        }

        private external fun native_getClientFolderCrud(
            _nativeRef: Long,
            _isRef: Boolean
        ): ClientFolderCrud

        /**
         * Fetched from native code each time. No reference is kept in Kotlin.
         */
        override fun getClientGroupService(): ClientGroupService {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getClientGroupService()")
            destroyed.get()
            return native_getClientGroupService(nativeRef, isRef)
        }

        private external fun native_getClientGroupService(
            _nativeRef: Long,
            _isRef: Boolean
        ): ClientGroupService

        /**
         * The filter is passed through to native code, which builds the ContractorReader for it.
         */
        override fun getContractorReader(filter: ContractorReadFilter): ContractorReader {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getContractorReader(ru.gardetra.sbis.crm.generated.ContractorReadFilter)")
            destroyed.get()
            return native_getContractorReader(nativeRef, isRef, filter)
        }

        private external fun native_getContractorReader(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: ContractorReadFilter
        ): ContractorReader

        /**
         * Forwards to native code with only the handle and flag.
         */
        override fun getLegalPersonClientCrud(): LegalPersonClientCrud {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getLegalPersonClientCrud()")
            destroyed.get()
            return native_getLegalPersonClientCrud(nativeRef, isRef)
        }

        private external fun native_getLegalPersonClientCrud(
            _nativeRef: Long,
            _isRef: Boolean
        ): LegalPersonClientCrud

        /**
         * Forwards to native code with only the handle and flag.
         */
        override fun getPersonClientCrud(): PersonClientCrud {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.getPersonClientCrud()")
            destroyed.get()
            return native_getPersonClientCrud(nativeRef, isRef)
        }

        private external fun native_getPersonClientCrud(
            _nativeRef: Long,
            _isRef: Boolean
        ): PersonClientCrud

        /**
         * Declares SbisException for Java callers. The result maps each pushed client UUID to its
         * ClientPushResult as returned by native code.
         */
        @Throws(SbisException::class)
        override fun pushClients(clients: ArrayList<UUID>): HashMap<UUID, ClientPushResult> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.pushClients(java.util.ArrayList)")
            destroyed.get()
            return native_pushClients(nativeRef, isRef, clients)
        }

        private external fun native_pushClients(
            _nativeRef: Long,
            _isRef: Boolean,
            clients: ArrayList<UUID>
        ): HashMap<UUID, ClientPushResult>

        /**
         * The three keys are all nullable and are passed unchanged, boxed as Integer and Long as
         * the instrumentation string records. Kotlin does not check that at least one is set.
         */
        override fun readById(
            clientUuid: UUID?,
            sppId: Int?,
            faceId: Long?
        ): ClientBaseModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.readById(java.util.UUID,java.lang.Integer,java.lang.Long)")
            destroyed.get()
            return native_readById(nativeRef, isRef, clientUuid, sppId, faceId)
        }

        private external fun native_readById(
            _nativeRef: Long,
            _isRef: Boolean,
            clientUuid: UUID?,
            sppId: Int?,
            faceId: Long?
        ): ClientBaseModel?

        override fun readCard(id: UUID): ClientCardViewModel? {
            // Returns null when native code produces no view model for the id.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.readCard(java.util.UUID)")
            destroyed.get()
            return native_readCard(nativeRef, isRef, id)
        }

        private external fun native_readCard(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID
        ): ClientCardViewModel?

        override fun readCardAsync(id: UUID): ClientCardViewModel? {
            // At the Kotlin level this is a blocking call with the same signature as readCard. The
            // caller receives the result directly, and it may be null.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.readCardAsync(java.util.UUID)")
            destroyed.get()
            return native_readCardAsync(nativeRef, isRef, id)
        }

        private external fun native_readCardAsync(
            _nativeRef: Long,
            _isRef: Boolean,
            id: UUID
        ): ClientCardViewModel?

        override fun refresh(
            filter: ClientCollectionFilter,
            anchor: Pagination<ClientCollectionAnchor>
        ): ListResult<ClientListViewModel, HashMap<String, String>> {
            // Passes the filter and the pagination anchor to native code. The result pairs a list
            // of ClientListViewModel with a string-to-string map.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.refresh(ru.gardetra.sbis.crm.generated.ClientCollectionFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, filter, anchor)
        }

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: ClientCollectionFilter,
            anchor: Pagination<ClientCollectionAnchor>
        ): ListResult<ClientListViewModel, HashMap<String, String>>

        /**
         * A single-string call, answered entirely by native code.
         */
        override fun contractorWithoutOwnership(name: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.contractorWithoutOwnership(java.lang.String)")
            destroyed.get()
            return native_contractorWithoutOwnership(nativeRef, isRef, name)
        }

        private external fun native_contractorWithoutOwnership(
            _nativeRef: Long,
            _isRef: Boolean,
            name: String
        ): String

        /**
         * Passes the whole list in one native call rather than calling contractorWithoutOwnership
         * once per element.
         */
        override fun contractorsWithoutOwnership(names: ArrayList<String>): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.contractorsWithoutOwnership(java.util.ArrayList)")
            destroyed.get()
            return native_contractorsWithoutOwnership(nativeRef, isRef, names)
        }

        private external fun native_contractorsWithoutOwnership(
            _nativeRef: Long,
            _isRef: Boolean,
            names: ArrayList<String>
        ): ArrayList<String>

        /**
         * Returns the event proxy supplied by native code. Repeated calls are not cached in
         * Kotlin.
         */
        override fun cardUpdated(): CardUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.cardUpdated()")
            destroyed.get()
            return native_cardUpdated(nativeRef, isRef)
        }

        private external fun native_cardUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): CardUpdatedEvent

        /**
         * Returns the native-supplied DataRefreshedEvent, looked up again on each call.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedEvent

        /**
         * Returns the native-supplied SyncErrorEvent, with no Kotlin-side caching.
         */
        override fun syncError(): SyncErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.syncError()")
            destroyed.get()
            return native_syncError(nativeRef, isRef)
        }

        private external fun native_syncError(
            _nativeRef: Long,
            _isRef: Boolean
        ): SyncErrorEvent

        /**
         * Returns the native-supplied RootFolderUpdatedEvent.
         */
        override fun rootFolderUpdated(): RootFolderUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.rootFolderUpdated()")
            destroyed.get()
            return native_rootFolderUpdated(nativeRef, isRef)
        }

        private external fun native_rootFolderUpdated(
            _nativeRef: Long,
            _isRef: Boolean
        ): RootFolderUpdatedEvent

        /**
         * The user's access level to counterparties comes from native code on every call.
         */
        override fun contractorAccess(): AccessMode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.contractorAccess()")
            destroyed.get()
            return native_contractorAccess(nativeRef, isRef)
        }

        private external fun native_contractorAccess(
            _nativeRef: Long,
            _isRef: Boolean
        ): AccessMode

        /**
         * Sends the whole set to native code in one call and returns its Boolean result.
         */
        override fun saveOwnershipForms(ownershipsForms: HashSet<String>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientService\$CppProxy.saveOwnershipForms(java.util.HashSet)")
            destroyed.get()
            return native_saveOwnershipForms(nativeRef, isRef, ownershipsForms)
        }

        private external fun native_saveOwnershipForms(
            _nativeRef: Long,
            _isRef: Boolean,
            ownershipsForms: HashSet<String>
        ): Boolean

        /**
         * Called only from destroy, under the destroyed guard.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    /**
     * Static native entry point. It returns whatever ClientService object native code provides as
     * the current instance.
     */
    companion object {

        /**
         * Текущий экземпляр сервиса
         */
        @JvmStatic
        external fun instance(): ClientService
    }
}
