/*
 * Gives access to shared field-management services held on the native side: the document-flow
 * objects, passages, linked documents and the fieldwork, current-user, registry-folder, feature
 * and stats facades, plus the init and cache-reset events. The static instance() returns a
 * FieldManagementService from native code. Its CppProxy answers each accessor by passing its
 * stored handle and flag to a matching native_ function. Each call first reports its signature to
 * Instrumentator and then asserts that the proxy is not destroyed. The native object is released
 * at most once, by destroy() or by finalize().
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.docflow.generated.Docflow
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

/**
 * Переиспользуемые данные сервис ФМ
 *
 */
@Keep
abstract class FieldManagementService {
    /**
     * [Docflow] сервис ФМ
     *
     */
    @Keep
    abstract fun docflow(): Docflow

    /**
     * The accessors without doc comments follow the same contract as docflow(): each returns an
     * object supplied by the implementation, and CppProxy gets it through its native_ counterpart.
     */
    abstract fun docflowApiProvider(): DocflowApiProvider

    abstract fun fieldworkFacade(): FieldworkFacade

    abstract fun onFmInit(): OnFmInitEvent

    abstract fun iPassage(): IPassage

    abstract fun massPassage(): MassPassagesOperation

    abstract fun linkedDoc(): MobileLinkedDocument

    abstract fun currentUserFacade(): CurrentUserFacade

    abstract fun mobileDocflow(): MobileDocflow

    abstract fun registryFolderFacade(): RegistryFolderFacade

    abstract fun featureFacade(): FeatureFacade

    abstract fun statsFacade(): StatsFacade

    /**
     * Событие на сброс кеша ФМ
     *
     */
    @Keep
    abstract fun onFmResetCache(): OnFmResetCacheEvent

    /**
     * Wraps one native object; nativeRef and isRef are passed unchanged to every native call and
     * to nativeDestroy, and the code here never reassigns them after construction.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : FieldManagementService() {
        init {
            // Construction fails with RuntimeException on a zero handle, so a proxy never forwards
            // a zero reference.
            if(nativeRef == 0L)throw RuntimeException("nativeRef is zero")
        }

        /**
         * Starts false and only flips to true in destroy(); the accessors read it to check that
         * the proxy is still usable.
         */
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the previous value, so the first call to destroy() sees false and
            // frees the native object, while any later call, including the one from finalize(),
            // sees true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * [Docflow] сервис ФМ
         *
         */
        override fun docflow(): Docflow {
            // Every accessor reports its full signature string to Instrumentator before touching
            // the native handle, so this step runs even if the proxy has been destroyed.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.docflow()")
            val destroyed = destroyed.get()
            // This is Kotlin's assert, which only throws AssertionError when JVM assertions are
            // enabled.
            assert(!destroyed)
            return native_docflow(nativeRef, isRef)
        }

        /**
         * Follows the same sequence as docflow(): instrument, read the destroyed flag, assert,
         * then return whatever native_docflowApiProvider yields for this handle.
         */
        override fun docflowApiProvider(): DocflowApiProvider {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.docflowApiProvider()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_docflowApiProvider(nativeRef, isRef)
        }

        override fun fieldworkFacade(): FieldworkFacade {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.fieldworkFacade()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_fieldworkFacade(nativeRef, isRef)
        }

        override fun onFmInit(): OnFmInitEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.onFmInit()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_onFmInit(nativeRef, isRef)
        }

        override fun iPassage(): IPassage {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.iPassage()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_iPassage(nativeRef, isRef)
        }

        override fun massPassage(): MassPassagesOperation {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.massPassage()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_massPassage(nativeRef, isRef)
        }

        override fun linkedDoc(): MobileLinkedDocument {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.linkedDoc()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_linkedDoc(nativeRef, isRef)
        }

        override fun currentUserFacade(): CurrentUserFacade {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.currentUserFacade()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_currentUserFacade(nativeRef, isRef)
        }

        override fun mobileDocflow(): MobileDocflow {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.mobileDocflow()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_mobileDocflow(nativeRef, isRef)
        }

        override fun registryFolderFacade(): RegistryFolderFacade {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.registryFolderFacade()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_registryFolderFacade(nativeRef, isRef)
        }

        override fun featureFacade(): FeatureFacade {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.featureFacade()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_featureFacade(nativeRef, isRef)
        }

        override fun statsFacade(): StatsFacade {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.statsFacade()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_statsFacade(nativeRef, isRef)
        }

        /**
         * Событие на сброс кеша ФМ
         *
         */
        override fun onFmResetCache(): OnFmResetCacheEvent {
            // Like the other accessors, this returns whatever the native side gives for this
            // handle; whether repeated calls share one object is decided there.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldManagementService\$CppProxy.onFmResetCache()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_onFmResetCache(nativeRef, isRef)
        }

        /**
         * Runs destroy() when the collector finalizes the proxy, so a native object that was not
         * released explicitly is still freed; after an explicit destroy() this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Each external function takes the handle and flag first; under JNI, an implementation
         * with this name must be exported or registered by a loaded native library before the
         * matching accessor is called.
         */
        private external fun native_docflow(_nativeRef: Long, _isRef:Boolean): Docflow
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef:Boolean): DocflowApiProvider
        private external fun native_fieldworkFacade(_nativeRef: Long, _isRef:Boolean): FieldworkFacade
        private external fun native_onFmInit(_nativeRef: Long, _isRef:Boolean): OnFmInitEvent
        private external fun native_iPassage(_nativeRef: Long, _isRef:Boolean): IPassage
        private external fun native_massPassage(_nativeRef: Long, _isRef:Boolean): MassPassagesOperation
        private external fun native_linkedDoc(_nativeRef: Long, _isRef:Boolean): MobileLinkedDocument
        private external fun native_currentUserFacade(_nativeRef: Long, _isRef:Boolean): CurrentUserFacade
        private external fun native_mobileDocflow(_nativeRef: Long, _isRef:Boolean): MobileDocflow
        private external fun native_registryFolderFacade(_nativeRef: Long, _isRef:Boolean): RegistryFolderFacade
        private external fun native_featureFacade(_nativeRef: Long, _isRef:Boolean): FeatureFacade
        private external fun native_statsFacade(_nativeRef: Long, _isRef:Boolean): StatsFacade
        private external fun native_onFmResetCache(_nativeRef: Long, _isRef:Boolean): OnFmResetCacheEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    /**
     * JvmStatic exposes instance() as a static method of FieldManagementService for Java callers;
     * its native implementation decides which object is returned.
     */
    companion object {
        @JvmStatic
        external fun instance(): FieldManagementService
    }
}
