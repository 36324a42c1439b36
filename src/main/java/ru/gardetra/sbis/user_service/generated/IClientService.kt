/*
 * Defines the client-service contract as an abstract class and implements it in CppProxy, which
 * forwards every call to a native function through JNI. Callers obtain an implementation from the
 * static native instance() and then call the abstract methods. Each CppProxy override reports its
 * own signature string to Instrumentator.invokeSteps, then passes the stored nativeRef and isRef
 * plus its arguments to a matching external function and returns that result unchanged. The
 * proxy's state is the native handle, the isRef flag and a destroyed flag. destroy() is reached
 * directly or from finalize() and releases the handle at most once.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

@Keep
abstract class IClientService {


    abstract fun create(): Client

    abstract fun create(f: ClientFilter): Client

    /**
     * Lookups come in pairs keyed by numeric clientId or by UUID; read is declared to return a
     * nullable Client, while readOrThrow is declared non-null.
     */
    abstract fun read(clientId: Int): Client?

    abstract fun readOrThrow(clientId: Int): Client

    abstract fun read(id: UUID): Client?

    abstract fun readOrThrow(id: UUID): Client

    /**
     * The batch read maps a list of ids to a list of clients; nothing in the signature ties result
     * size or order to the input.
     */
    abstract fun read(clientIds: ArrayList<Int>): ArrayList<Client>

    abstract fun update(clientRec: Client): Client

    abstract fun update(clientRs: ArrayList<Client>): ArrayList<Client>

    /**
     * Batch delete returns a list of Ints, while the single-id delete overloads return only a
     * Boolean.
     */
    abstract fun delete(clientIds: ArrayList<Int>): ArrayList<Int>

    abstract fun delete(clientId: Int): Boolean

    abstract fun delete(id: UUID): Boolean

    abstract fun getClientByUser(userId: Int): Client

    abstract fun getClientByUser(id: UUID): Client

    /**
     * refresh and list take the same ClientFilter and return the same ClientListResult type.
     */
    abstract fun refresh(f: ClientFilter): ClientListResult

    /**
     * The billing-id mapping is queried in both directions, and each direction is declared
     * nullable.
     */
    abstract fun getClientByBillingId(billingId: Int): Client?

    abstract fun getBillingId(clientId: Int): Int?

    abstract fun getBillingId(id: UUID): Int?

    abstract fun list(f: ClientFilter): ClientListResult

    /**
     * The callback parameter is nullable, and a Subscription is returned in either case.
     */
    abstract fun setDataRefreshCallback(cb: DataRefreshCallback?): Subscription

    abstract fun type(clientId: Int): String

    abstract fun type(id: UUID): String

    abstract fun getLockedList(): ArrayList<Client>

    abstract fun usersCount(clientId: Int): Int

    abstract fun usersCount(id: UUID): Int

    abstract fun activeUsersCount(clientId: Int): Int

    abstract fun activeUsersCount(id: UUID): Int

    abstract fun typeList(): ArrayList<String>

    /**
     * Wraps one native object addressed by nativeRef; isRef travels unchanged into every native
     * call and into nativeDestroy, so the native side receives the same pair each time.
     */
    class CppProxy(
        private var nativeRef: Long,
        isRef: Boolean
    ) : IClientService() {

        // Copied from the constructor parameter and never reassigned here.
        private var isRef: Boolean = isRef

        // Starts false and is set to true inside destroy(); AtomicBoolean keeps that change atomic
        // across threads, including the finalizer thread.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, and nativeRef is never reassigned, so
            // later native calls and nativeDestroy receive a non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // The JVM finalizer calls this when the proxy becomes unreachable, which releases the
        // native object even if no caller ran destroy().
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet reads the old value and stores true in one step, so only the first caller
            // sees false; a later explicit call or the finalizer sees true and skips
            // nativeDestroy.
            val destroyedAlready = destroyed.getAndSet(true)
            if (!destroyedAlready) nativeDestroy(nativeRef, isRef)
        }

        // Receives the same nativeRef and isRef pair that every forwarding call uses.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun create(): Client {
            // The string gives the fully qualified class, with $ before the nested CppProxy, plus
            // method name and parameter types, so each overload reports a distinct string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.create()")
            destroyed.get()
            return native_create(nativeRef, isRef)
        }

        // An external function's body comes from a native library at run time; calling it before
        // that library is loaded raises UnsatisfiedLinkError.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): Client

        override fun create(
            f: ClientFilter
        ): Client {
            // This overload's string carries the ClientFilter parameter type, which distinguishes
            // it from create().
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.create(ru.gardetra.sbis.user_service.generated.ClientFilter)")
            destroyed.get()
            return native_create(nativeRef, isRef, f)
        }

        // The overloaded external functions differ only by parameter types; JNI tells them apart
        // by signature, so each Kotlin overload binds to its own native entry point.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, f: ClientFilter): Client

        override fun read(
            clientId: Int
        ): Client? {
            // The int parameter is written as the primitive name "int", not Kotlin's Int.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.read(int)")
            destroyed.get()
            return native_read(nativeRef, isRef, clientId)
        }

        // A null from the native side passes straight back to the caller.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, clientId: Int): Client?

        override fun readOrThrow(
            clientId: Int
        ): Client {
            // Reported under a separate string from read(int), although both take the same id.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.readOrThrow(int)")
            destroyed.get()
            return native_readOrThrow(nativeRef, isRef, clientId)
        }

        private external fun native_readOrThrow(_nativeRef: Long, _isRef: Boolean, clientId: Int): Client

        override fun read(
            id: UUID
        ): Client? {
            // The UUID overloads report java.util.UUID as their parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): Client?

        override fun readOrThrow(
            id: UUID
        ): Client {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.readOrThrow(java.util.UUID)")
            destroyed.get()
            return native_readOrThrow(nativeRef, isRef, id)
        }

        private external fun native_readOrThrow(_nativeRef: Long, _isRef: Boolean, id: UUID): Client

        override fun read(
            clientIds: ArrayList<Int>
        ): ArrayList<Client> {
            // Generic element types are erased in the string, so this list read is reported as
            // read(java.util.ArrayList).
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.read(java.util.ArrayList)")
            destroyed.get()
            return native_read(nativeRef, isRef, clientIds)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, clientIds: ArrayList<Int>): ArrayList<Client>

        override fun update(
            clientRec: Client
        ): Client {
            // Single update reports the Client parameter type; the list update below reports
            // java.util.ArrayList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.update(ru.gardetra.sbis.user_service.generated.Client)")
            destroyed.get()
            return native_update(nativeRef, isRef, clientRec)
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, clientRec: Client): Client

        override fun update(
            clientRs: ArrayList<Client>
        ): ArrayList<Client> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.update(java.util.ArrayList)")
            destroyed.get()
            return native_update(nativeRef, isRef, clientRs)
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, clientRs: ArrayList<Client>): ArrayList<Client>

        override fun delete(
            clientIds: ArrayList<Int>
        ): ArrayList<Int> {
            // delete(java.util.ArrayList) differs from the int and UUID delete strings only in its
            // parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(nativeRef, isRef, clientIds)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, clientIds: ArrayList<Int>): ArrayList<Int>

        override fun delete(
            clientId: Int
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.delete(int)")
            destroyed.get()
            return native_delete(nativeRef, isRef, clientId)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, clientId: Int): Boolean

        override fun delete(
            id: UUID
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        override fun getClientByUser(
            userId: Int
        ): Client {
            // Declared non-null, unlike the nullable read lookups.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getClientByUser(int)")
            destroyed.get()
            return native_getClientByUser(nativeRef, isRef, userId)
        }

        private external fun native_getClientByUser(_nativeRef: Long, _isRef: Boolean, userId: Int): Client

        override fun getClientByUser(
            id: UUID
        ): Client {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getClientByUser(java.util.UUID)")
            destroyed.get()
            return native_getClientByUser(nativeRef, isRef, id)
        }

        private external fun native_getClientByUser(_nativeRef: Long, _isRef: Boolean, id: UUID): Client

        override fun refresh(
            f: ClientFilter
        ): ClientListResult {
            // refresh and list send the same filter shape but report different strings.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.refresh(ru.gardetra.sbis.user_service.generated.ClientFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ClientFilter): ClientListResult

        override fun getClientByBillingId(
            billingId: Int
        ): Client? {
            // The nullable Client from native is returned unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getClientByBillingId(int)")
            destroyed.get()
            return native_getClientByBillingId(nativeRef, isRef, billingId)
        }

        private external fun native_getClientByBillingId(_nativeRef: Long, _isRef: Boolean, billingId: Int): Client?

        override fun getBillingId(
            clientId: Int
        ): Int? {
            // The nullable Int from native is returned unchanged, so a null reaches the caller as
            // is.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getBillingId(int)")
            destroyed.get()
            return native_getBillingId(nativeRef, isRef, clientId)
        }

        private external fun native_getBillingId(_nativeRef: Long, _isRef: Boolean, clientId: Int): Int?

        override fun getBillingId(
            id: UUID
        ): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getBillingId(java.util.UUID)")
            destroyed.get()
            return native_getBillingId(nativeRef, isRef, id)
        }

        private external fun native_getBillingId(_nativeRef: Long, _isRef: Boolean, id: UUID): Int?

        override fun list(
            f: ClientFilter
        ): ClientListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.list(ru.gardetra.sbis.user_service.generated.ClientFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ClientFilter): ClientListResult

        override fun setDataRefreshCallback(
            cb: DataRefreshCallback?
        ): Subscription {
            // A null cb is passed to native as is, and its parameter type still appears in the
            // string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.setDataRefreshCallback(ru.gardetra.sbis.crud.generated.DataRefreshCallback)")
            destroyed.get()
            return native_setDataRefreshCallback(nativeRef, isRef, cb)
        }

        private external fun native_setDataRefreshCallback(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshCallback?): Subscription

        override fun type(
            clientId: Int
        ): String {
            // The type overloads return a non-null String per client id.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.type(int)")
            destroyed.get()
            return native_type(nativeRef, isRef, clientId)
        }

        private external fun native_type(_nativeRef: Long, _isRef: Boolean, clientId: Int): String

        override fun type(
            id: UUID
        ): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.type(java.util.UUID)")
            destroyed.get()
            return native_type(nativeRef, isRef, id)
        }

        private external fun native_type(_nativeRef: Long, _isRef: Boolean, id: UUID): String

        override fun getLockedList(): ArrayList<Client> {
            // The no-argument methods pass only nativeRef and isRef to native.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.getLockedList()")
            destroyed.get()
            return native_getLockedList(nativeRef, isRef)
        }

        private external fun native_getLockedList(_nativeRef: Long, _isRef: Boolean): ArrayList<Client>

        override fun usersCount(
            clientId: Int
        ): Int {
            // usersCount and activeUsersCount each come in int and UUID forms with separate
            // strings.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.usersCount(int)")
            destroyed.get()
            return native_usersCount(nativeRef, isRef, clientId)
        }

        private external fun native_usersCount(_nativeRef: Long, _isRef: Boolean, clientId: Int): Int

        override fun usersCount(
            id: UUID
        ): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.usersCount(java.util.UUID)")
            destroyed.get()
            return native_usersCount(nativeRef, isRef, id)
        }

        private external fun native_usersCount(_nativeRef: Long, _isRef: Boolean, id: UUID): Int

        override fun activeUsersCount(
            clientId: Int
        ): Int {
            // Same forwarding pattern as usersCount, under its own signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.activeUsersCount(int)")
            destroyed.get()
            return native_activeUsersCount(nativeRef, isRef, clientId)
        }

        private external fun native_activeUsersCount(_nativeRef: Long, _isRef: Boolean, clientId: Int): Int

        override fun activeUsersCount(
            id: UUID
        ): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.activeUsersCount(java.util.UUID)")
            destroyed.get()
            return native_activeUsersCount(nativeRef, isRef, id)
        }

        private external fun native_activeUsersCount(_nativeRef: Long, _isRef: Boolean, id: UUID): Int

        override fun typeList(): ArrayList<String> {
            // Last forwarding override; like the others, it reports its signature before calling
            // native.
            Instrumentator.invokeSteps("ru.gardetra.sbis.user_service.generated.IClientService\$CppProxy.typeList()")
            destroyed.get()
            return native_typeList(nativeRef, isRef)
        }

        private external fun native_typeList(_nativeRef: Long, _isRef: Boolean): ArrayList<String>
    }

    companion object {

        @JvmStatic
        external fun instance(): IClientService

    }
}
