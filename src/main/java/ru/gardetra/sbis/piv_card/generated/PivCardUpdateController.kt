/*
 * Exposes a per-document editing interface over native code, keyed by document UUID: setters for
 * fund, calculation month, comment, publish flags and recipients, plus validation, change checks,
 * cloud apply, start and end of an update, and event accessors. CppProxy implements every abstract
 * method by first passing a fixed method-signature string to Instrumentator.invokeSteps, then
 * forwarding the arguments to a matching external function together with its stored native handle
 * and isRef flag. The handle, the flag and a destroyed marker are the only state a proxy keeps.
 * The companion's instance() obtains a controller from native code.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, whose
 * name the native side relies on when binding.
 */
@Keep
abstract class PivCardUpdateController {
    /**
     * Both fund fields are nullable and reach native code as boxed values, so a null id or kind
     * passes through unchanged.
     */
    abstract fun updateDocumentFund(docUuid: UUID, newFundId: Long?, newFundKind: String?)

    abstract fun updateDocumentCalcMonth(docUuid: UUID, newMonth: Date?)

    abstract fun updateDocumentComment(docUuid: UUID, newCommentRaw: String)

    abstract fun updateRpDocument(docUuid: UUID, rpDocument: RpDocument)

    abstract fun updateDocumentPublishProperties(docUuid: UUID, newPublishProperties: EnumFlags<PublishPropertiesFlags>)

    abstract fun addRecipient(docUuid: UUID, newRecipients: ArrayList<RecipientShort>)

    abstract fun removeRecipient(docUuid: UUID, uuid: UUID)

    /**
     * Within document docUuid, the recipient is picked by uuid; the amount comes in two nullable
     * forms, a Double value and a Long virtual-coin value, and both are forwarded.
     */
    abstract fun updateRecipient(docUuid: UUID, uuid: UUID, newCommentRaw: String, newValue: Double?, newValueVirtualCoin: Long?)

    /**
     * Checks candidate values for one recipient and returns the list of Error objects built by
     * native code.
     */
    abstract fun validateRecipientValues(docUuid: UUID, uuid: UUID, newValue: Double?, newValueVirtualCoin: Long?): ArrayList<Error>

    abstract fun validateValues(docUuid: UUID): ArrayList<Error>

    abstract fun hasChanges(docUuid: UUID): Boolean

    abstract fun applyChangesOnCloud(docUuid: UUID)

    abstract fun startUpdate(docUuid: UUID): Document

    abstract fun endUpdate(docUuid: UUID)

    /**
     * Maps a nullable Double to a nullable Long for the given document; the conversion is done
     * entirely in native code.
     */
    abstract fun countVirtualCoinValue(docUuid: UUID, value: Double?): Long?

    abstract fun updateComplete(): UpdateCompleteEvent

    abstract fun getCurrentDocument(docUuid: UUID): Document

    abstract fun updateError(): UpdateErrorEvent

    /**
     * Holds a native handle and forwards every call to it; one instance wraps one handle for its
     * whole life.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : PivCardUpdateController() {
        /**
         * Starts false and flips to true only inside destroy, which makes the native release
         * happen at most once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Construction fails for a zero handle, so a proxy never exists around one and every
         * forwarded call receives the nonzero value given at creation.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The JVM may call this when it collects the proxy, which releases the native side even if
         * destroy was never called explicitly; an earlier explicit destroy makes this call do
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun updateDocumentFund(docUuid: UUID, newFundId: Long?, newFundKind: String?) {
            // The string is the JVM-style signature of this method; the backslash before the
            // dollar keeps Kotlin from reading $CppProxy as a string template, so the text holds a
            // literal CppProxy$ inner-class name.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateDocumentFund(java.util.UUID,java.lang.Long,java.lang.String)"
            )
            destroyed.get()
            // Arguments are passed in declaration order after the handle and the isRef flag, the
            // same layout every forwarding method below uses.
            native_updateDocumentFund(this.nativeRef, this.isRef, docUuid, newFundId, newFundKind)
        }

        override fun updateDocumentCalcMonth(docUuid: UUID, newMonth: Date?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateDocumentCalcMonth(java.util.UUID,java.util.Date)"
            )
            destroyed.get()
            native_updateDocumentCalcMonth(this.nativeRef, this.isRef, docUuid, newMonth)
        }

        override fun updateDocumentComment(docUuid: UUID, newCommentRaw: String) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateDocumentComment(java.util.UUID,java.lang.String)"
            )
            destroyed.get()
            native_updateDocumentComment(this.nativeRef, this.isRef, docUuid, newCommentRaw)
        }

        override fun updateRpDocument(docUuid: UUID, rpDocument: RpDocument) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateRpDocument(java.util.UUID,ru.gardetra.sbis.docflow.generated.RpDocument)"
            )
            destroyed.get()
            // The RpDocument object is handed to native code as is, with no conversion on this
            // side.
            native_updateRpDocument(this.nativeRef, this.isRef, docUuid, rpDocument)
        }

        override fun updateDocumentPublishProperties(docUuid: UUID, newPublishProperties: EnumFlags<PublishPropertiesFlags>) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateDocumentPublishProperties(java.util.UUID,ru.gardetra.sbis.CXX.EnumFlags)"
            )
            destroyed.get()
            // The flag set is a generic EnumFlags of PublishPropertiesFlags, passed whole to
            // native code.
            native_updateDocumentPublishProperties(this.nativeRef, this.isRef, docUuid, newPublishProperties)
        }

        override fun addRecipient(docUuid: UUID, newRecipients: ArrayList<RecipientShort>) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.addRecipient(java.util.UUID,java.util.ArrayList)"
            )
            destroyed.get()
            // Passes the whole list in one call, so adding several recipients takes a single
            // native crossing.
            native_addRecipient(this.nativeRef, this.isRef, docUuid, newRecipients)
        }

        override fun removeRecipient(docUuid: UUID, uuid: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.removeRecipient(java.util.UUID,java.util.UUID)"
            )
            destroyed.get()
            native_removeRecipient(this.nativeRef, this.isRef, docUuid, uuid)
        }

        override fun updateRecipient(docUuid: UUID, uuid: UUID, newCommentRaw: String, newValue: Double?, newValueVirtualCoin: Long?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateRecipient(java.util.UUID,java.util.UUID,java.lang.String,java.lang.Double,java.lang.Long)"
            )
            destroyed.get()
            native_updateRecipient(this.nativeRef, this.isRef, docUuid, uuid, newCommentRaw, newValue, newValueVirtualCoin)
        }

        override fun validateRecipientValues(docUuid: UUID, uuid: UUID, newValue: Double?, newValueVirtualCoin: Long?): ArrayList<Error> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.validateRecipientValues(java.util.UUID,java.util.UUID,java.lang.Double,java.lang.Long)"
            )
            destroyed.get()
            // The returned list is the one created by native code and goes to the caller without
            // copying.
            return native_validateRecipientValues(this.nativeRef, this.isRef, docUuid, uuid, newValue, newValueVirtualCoin)
        }

        override fun validateValues(docUuid: UUID): ArrayList<Error> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.validateValues(java.util.UUID)"
            )
            destroyed.get()
            return native_validateValues(this.nativeRef, this.isRef, docUuid)
        }

        override fun hasChanges(docUuid: UUID): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.hasChanges(java.util.UUID)"
            )
            destroyed.get()
            // The Boolean answer comes straight from native code; this side keeps no record of
            // changes.
            return native_hasChanges(this.nativeRef, this.isRef, docUuid)
        }

        override fun applyChangesOnCloud(docUuid: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.applyChangesOnCloud(java.util.UUID)"
            )
            destroyed.get()
            native_applyChangesOnCloud(this.nativeRef, this.isRef, docUuid)
        }

        override fun startUpdate(docUuid: UUID): Document {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.startUpdate(java.util.UUID)"
            )
            destroyed.get()
            // Returns a Document built by native code for the given UUID.
            return native_startUpdate(this.nativeRef, this.isRef, docUuid)
        }

        override fun endUpdate(docUuid: UUID) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.endUpdate(java.util.UUID)"
            )
            destroyed.get()
            native_endUpdate(this.nativeRef, this.isRef, docUuid)
        }

        override fun countVirtualCoinValue(docUuid: UUID, value: Double?): Long? {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.countVirtualCoinValue(java.util.UUID,java.lang.Double)"
            )
            destroyed.get()
            // A null value goes to native code as null, and the result can be null as well.
            return native_countVirtualCoinValue(this.nativeRef, this.isRef, docUuid, value)
        }

        override fun updateComplete(): UpdateCompleteEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateComplete()"
            )
            destroyed.get()
            return native_updateComplete(this.nativeRef, this.isRef)
        }

        override fun getCurrentDocument(docUuid: UUID): Document {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.getCurrentDocument(java.util.UUID)"
            )
            destroyed.get()
            // Reads the document for the UUID from native code on each call; this proxy caches
            // nothing.
            return native_getCurrentDocument(this.nativeRef, this.isRef, docUuid)
        }

        override fun updateError(): UpdateErrorEvent {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.piv_card.generated.PivCardUpdateController\$CppProxy.updateError()"
            )
            destroyed.get()
            return native_updateError(this.nativeRef, this.isRef)
        }

        fun destroy() {
            // getAndSet returns the old value, and not() makes willDestroy true only for the first
            // caller: first call sees false and releases, every later call sees true and skips.
            // Being atomic, it lets only one of a concurrent destroy and finalize through.
            val willDestroy = destroyed.getAndSet(true).not()
            if (willDestroy) {
                // nativeRef and isRef are not cleared afterwards, so later forwarding calls still
                // pass the same values to native code.
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Each external function is implemented in a loaded native library and bound by its JNI
         * name; every one takes the handle and the isRef flag first.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_updateDocumentFund(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, newFundId: Long?, newFundKind: String?)

        private external fun native_updateDocumentCalcMonth(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, newMonth: Date?)

        private external fun native_updateDocumentComment(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, newCommentRaw: String)

        private external fun native_updateRpDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, rpDocument: RpDocument)

        private external fun native_updateDocumentPublishProperties(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, newPublishProperties: EnumFlags<PublishPropertiesFlags>)

        private external fun native_addRecipient(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, newRecipients: ArrayList<RecipientShort>)

        private external fun native_removeRecipient(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, uuid: UUID)

        private external fun native_updateRecipient(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, uuid: UUID, newCommentRaw: String, newValue: Double?, newValueVirtualCoin: Long?)

        private external fun native_validateRecipientValues(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, uuid: UUID, newValue: Double?, newValueVirtualCoin: Long?): ArrayList<Error>

        private external fun native_validateValues(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): ArrayList<Error>

        private external fun native_hasChanges(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): Boolean

        private external fun native_applyChangesOnCloud(_nativeRef: Long, _isRef: Boolean, docUuid: UUID)

        /**
         * Declared to return a non-null Document, so Kotlin callers treat the native result as
         * never null.
         */
        private external fun native_startUpdate(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): Document

        private external fun native_endUpdate(_nativeRef: Long, _isRef: Boolean, docUuid: UUID)

        private external fun native_countVirtualCoinValue(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, value: Double?): Long?

        private external fun native_updateComplete(_nativeRef: Long, _isRef: Boolean): UpdateCompleteEvent

        private external fun native_getCurrentDocument(_nativeRef: Long, _isRef: Boolean, docUuid: UUID): Document

        private external fun native_updateError(_nativeRef: Long, _isRef: Boolean): UpdateErrorEvent
    }

    /**
     * JvmStatic turns instance() into a static method on PivCardUpdateController itself, so it can
     * be called as PivCardUpdateController.instance() from Java too and binds as a static JNI
     * function.
     */
    companion object {
        /**
         * The controller comes from native code; its class and lifetime are chosen there.
         */
        @JvmStatic
        external fun instance(): PivCardUpdateController
    }
}
