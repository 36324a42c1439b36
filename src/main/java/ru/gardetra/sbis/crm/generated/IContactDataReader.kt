/*
 * Defines reading ContactDataModel lists in three ways: a page bounded by a limit, by UUIDs, or by
 * integer keys. The nested CppProxy answers these reads from a native object. It follows the same
 * pattern as the collection proxies: a non-zero handle is checked at construction, and each read
 * is reported to Instrumentator and then forwarded. An atomic flag makes destroy and finalize
 * release the native object only once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IContactDataReader {

    abstract fun readPage(limit: Int): ArrayList<ContactDataModel>

    abstract fun readByUuids(uuids: ArrayList<UUID>): ArrayList<ContactDataModel>

    abstract fun readByPks(pks: ArrayList<Int>): ArrayList<ContactDataModel>

    /**
     * Forwards each read to native code through the handle and the flag, and returns the native
     * list unchanged.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : IContactDataReader() {

        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Only the first call to see false from getAndSet releases the native object; later calls
        // do nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        // The limit is passed as an Int without range checks; whatever native code returns comes
        // back as the list.
        override fun readPage(limit: Int): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.IContactDataReader\$CppProxy.readPage(int)")
            destroyed.get()
            return this.native_readPage(nativeRef, isRef, limit)
        }

        // The UUID list is passed to native code as is, without copying or deduplication on the
        // Kotlin side.
        override fun readByUuids(uuids: ArrayList<UUID>): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.IContactDataReader\$CppProxy.readByUuids(java.util.ArrayList)")
            destroyed.get()
            return this.native_readByUuids(nativeRef, isRef, uuids)
        }

        override fun readByPks(pks: ArrayList<Int>): ArrayList<ContactDataModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.IContactDataReader\$CppProxy.readByPks(java.util.ArrayList)")
            destroyed.get()
            return this.native_readByPks(nativeRef, isRef, pks)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_readPage(_nativeRef: Long, _isRef: Boolean, limit: Int): ArrayList<ContactDataModel>
        private external fun native_readByUuids(_nativeRef: Long, _isRef: Boolean, uuids: ArrayList<UUID>): ArrayList<ContactDataModel>
        private external fun native_readByPks(_nativeRef: Long, _isRef: Boolean, pks: ArrayList<Int>): ArrayList<ContactDataModel>
    }
}
