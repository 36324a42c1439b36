/*
 * Declares an abstract controller for document groups, creation types, upload events and the
 * currency sign, with a CppProxy that passes each call to a native function. Every proxy method
 * first hands its own signature string to Instrumentator.invokeSteps, then asserts the proxy is
 * not destroyed, then calls its external counterpart with the stored nativeRef and isRef. The
 * native handle is released by destroy, called directly or from finalize, and a shared
 * AtomicBoolean makes the release happen at most once. The static instance() is native and returns
 * the controller object to Kotlin callers.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

/**
 * Keep stops code shrinking from removing or renaming this class, because native code reaches its
 * members by name.
 */
@Keep
abstract class MyDocsController {
    abstract fun docGroupRefreshed(): DocGroupRefreshedEvent
    /**
     * In Kotlin, overrides inherit this default and may not redeclare it, so a caller that omits
     * currentGroupId passes 0 even through CppProxy.
     */
    abstract fun creationTypesRefresh(currentGroupId: Int = 0): kotlin.collections.ArrayList<CreateModel>
    abstract fun docGroupsRefresh(): kotlin.collections.ArrayList<DocGroup>
    abstract fun userError(): UserErrorEvent
    abstract fun docflowApiProvider(docType: String): DocflowApiProvider
    abstract fun docsUploaded(): DocsUploadedEvent
    abstract fun docsUploadError(): DocsUploadErrorEvent
    abstract fun docGroupsList(): kotlin.collections.ArrayList<DocGroup>
    abstract fun typesRefreshed(): TypesRefreshedEvent
    abstract fun getCurrentCurrencySign(): String
    /**
     * The default is 0 here too, the same as in creationTypesRefresh.
     */
    abstract fun creationTypesList(currentGroupId: Int = 0): kotlin.collections.ArrayList<CreateModel>
    abstract fun interruptUploadDocs(): Unit
    abstract fun uploadDocs(filter: DocsUploadFilter): Unit

    /**
     * nativeRef is the handle to the native object, and isRef is passed unchanged to every native
     * call, including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : MyDocsController() {
        init {
            // A zero handle is rejected when the proxy is built, so a proxy never holds a zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun docGroupRefreshed(): DocGroupRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docGroupRefreshed()")
            // Kotlin assert is only checked when JVM assertions are enabled, and when they are
            // disabled the call goes on to native code even after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result object comes straight from native code, and nothing is converted on the
            // Kotlin side.
            return native_docGroupRefreshed(nativeRef, isRef)
        }
        private external fun native_docGroupRefreshed(nativeRef: Long, isRef: Boolean): DocGroupRefreshedEvent

        /**
         * No default is written here, but callers that omit the argument still get 0 from the
         * abstract declaration.
         */
        override fun creationTypesRefresh(currentGroupId: Int): kotlin.collections.ArrayList<CreateModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.creationTypesRefresh(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_creationTypesRefresh(nativeRef, isRef, currentGroupId)
        }
        private external fun native_creationTypesRefresh(nativeRef: Long, isRef: Boolean, currentGroupId: Int): kotlin.collections.ArrayList<CreateModel>

        override fun docGroupsRefresh(): kotlin.collections.ArrayList<DocGroup> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docGroupsRefresh()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docGroupsRefresh(nativeRef, isRef)
        }
        private external fun native_docGroupsRefresh(nativeRef: Long, isRef: Boolean): kotlin.collections.ArrayList<DocGroup>

        override fun userError(): UserErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.userError()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_userError(nativeRef, isRef)
        }
        private external fun native_userError(nativeRef: Long, isRef: Boolean): UserErrorEvent

        /**
         * docType is forwarded unchanged, and the native side returns the DocflowApiProvider.
         */
        override fun docflowApiProvider(docType: String): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docflowApiProvider(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docflowApiProvider(nativeRef, isRef, docType)
        }
        private external fun native_docflowApiProvider(nativeRef: Long, isRef: Boolean, docType: String): DocflowApiProvider

        override fun docsUploaded(): DocsUploadedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docsUploaded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docsUploaded(nativeRef, isRef)
        }
        private external fun native_docsUploaded(nativeRef: Long, isRef: Boolean): DocsUploadedEvent

        override fun docsUploadError(): DocsUploadErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docsUploadError()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docsUploadError(nativeRef, isRef)
        }
        private external fun native_docsUploadError(nativeRef: Long, isRef: Boolean): DocsUploadErrorEvent

        override fun docGroupsList(): kotlin.collections.ArrayList<DocGroup> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.docGroupsList()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_docGroupsList(nativeRef, isRef)
        }
        private external fun native_docGroupsList(nativeRef: Long, isRef: Boolean): kotlin.collections.ArrayList<DocGroup>

        override fun typesRefreshed(): TypesRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.typesRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_typesRefreshed(nativeRef, isRef)
        }
        private external fun native_typesRefreshed(nativeRef: Long, isRef: Boolean): TypesRefreshedEvent

        override fun getCurrentCurrencySign(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.getCurrentCurrencySign()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrentCurrencySign(nativeRef, isRef)
        }
        private external fun native_getCurrentCurrencySign(nativeRef: Long, isRef: Boolean): String

        override fun creationTypesList(currentGroupId: Int): kotlin.collections.ArrayList<CreateModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.creationTypesList(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_creationTypesList(nativeRef, isRef, currentGroupId)
        }
        private external fun native_creationTypesList(nativeRef: Long, isRef: Boolean, currentGroupId: Int): kotlin.collections.ArrayList<CreateModel>

        override fun interruptUploadDocs(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.interruptUploadDocs()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The native function has no declared return type, so it returns Unit and the result
            // is passed through unchanged.
            return native_interruptUploadDocs(nativeRef, isRef)
        }
        private external fun native_interruptUploadDocs(nativeRef: Long, isRef: Boolean)

        /**
         * The filter object is passed by reference to the native call, and its fields are read
         * there.
         */
        override fun uploadDocs(filter: DocsUploadFilter): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsController\$CppProxy.uploadDocs(ru.gardetra.sbis.mydoc.generated.DocsUploadFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_uploadDocs(nativeRef, isRef, filter)
        }
        private external fun native_uploadDocs(nativeRef: Long, isRef: Boolean, filter: DocsUploadFilter)

        /**
         * This can be called explicitly and is also called from finalize, so it has to tolerate
         * being run twice.
         */
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false, even when
            // two threads race.
            val destroyed = this.destroyed.getAndSet(true)
            // Only that first caller frees the native object. A later call, such as finalize after
            // an explicit destroy, does nothing.
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The JVM calls this method during garbage collection, so a proxy dropped without destroy
         * still releases its native handle.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This flag is shared by every forwarding method's assert and by destroy, and it only ever
         * moves from false to true.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
    }

    companion object {
        /**
         * JvmStatic makes this a static native method on MyDocsController, so native code can bind
         * it without a companion instance.
         */
        @JvmStatic external fun instance(): MyDocsController
    }
}
