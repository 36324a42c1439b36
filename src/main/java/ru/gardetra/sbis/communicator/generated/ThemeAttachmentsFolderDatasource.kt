/*
 * Defines an abstract source of attachment folders whose nested CppProxy passes dataRefreshed,
 * list and refresh to native functions, keyed by the handle nativeRef and the isRef flag. Each
 * proxy method first calls Instrumentator.invokeSteps with its own qualified signature, then
 * forwards its arguments and returns the native result unchanged. The handle is released through
 * destroy, which finalize also calls, and instance() in the companion is the Kotlin-side way to
 * obtain an implementation.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Источник папок вложений
 */
@Keep
abstract class ThemeAttachmentsFolderDatasource : DataSource<ThemeAttachmentsFolder,ThemeAttachmentsFolderFilter,HashMap<String,String>,Unit,DataRefreshedThemeAttachmentsFolderDatasourceEvent> {

    class CppProxy(nativeRef: Long, isRef: Boolean) : ThemeAttachmentsFolderDatasource()
    {
        private var nativeRef: Long = nativeRef

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        private var isRef: Boolean = isRef

        init {
            // A zero handle is rejected at construction, so every native call made through this
            // proxy receives a nonzero nativeRef.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once even if
            // destroy is called repeatedly, from several threads, or again from finalize.
            if(!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef,isRef)
            }
        }

        /**
         * Releases the native object when the JVM finalizes the proxy, in case destroy was never
         * called explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long,isRef: Boolean)

        private external fun native_dataRefreshed(_nativeRef: Long,_isRef: Boolean):DataRefreshedThemeAttachmentsFolderDatasourceEvent

        override fun dataRefreshed(): DataRefreshedThemeAttachmentsFolderDatasourceEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderDatasource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef,isRef)
        }

        private external fun native_list(_nativeRef: Long,_isRef: Boolean,f: ThemeAttachmentsFolderFilter):ListResult<ThemeAttachmentsFolder,HashMap<String,String>>

        @Throws(SbisException::class)
        override fun list(f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder,HashMap<String,String>>
        {
            // The step key is the fully qualified method signature; the backslash escapes the
            // dollar sign so the nested class name is not read as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderDatasource\$CppProxy.list(ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderFilter)")
            destroyed.get()
            return native_list(nativeRef,isRef,f)
        }

        private external fun native_refresh(_nativeRef: Long,_isRef: Boolean,f: ThemeAttachmentsFolderFilter):ListResult<ThemeAttachmentsFolder,HashMap<String,String>>

        @Throws(SbisException::class)
        override fun refresh(f: ThemeAttachmentsFolderFilter): ListResult<ThemeAttachmentsFolder,HashMap<String,String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderDatasource\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderFilter)")
            destroyed.get()
            return native_refresh(nativeRef,isRef,f)
        }

    }


    /**
     * Создать источник папок вложений
     *
     * @return datasource [ThemeAttachmentsFolderDatasource]
     */
    companion object {
        /**
         * External with no Kotlin body, so the JNI native library must provide the implementation
         * before this is called.
         */
        @JvmStatic external fun instance(): ThemeAttachmentsFolderDatasource
    }
}
