/*
 * Declares a service with a static instance() obtained from native code, an initService that takes
 * a cache path and a clear flag, and getters for four controllers. CppProxy, the only shown
 * implementation, wraps a native handle and an isRef flag. It forwards each call with both values
 * to an external function and returns whatever native code produces. Each call reports its
 * signature to Instrumentator.invokeSteps and asserts first that the proxy is not destroyed. The
 * native handle is released once, by destroy or by finalization.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class WikiService {
    
    companion object {
        
        @JvmStatic
        external fun instance(): WikiService
    }
    
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : WikiService()
    {
        
        private var destroyed = AtomicBoolean(false)
        
        init {
            // A zero handle is refused up front, so the native calls below never receive 0 as
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet lets only the first caller, whether explicit or through finalize, reach
            // nativeDestroy.
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        
        override fun getArticleController(): ArticleController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.WikiService${'$'}CppProxy.getArticleController()")
            // assert is active only when JVM assertions are on; without them, a destroyed proxy is
            // not stopped here.
            assert(!destroyed.get())
            return native_getArticleController(this.nativeRef, this.isRef)
        }
        
        override fun getContentController(): ContentController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.WikiService${'$'}CppProxy.getContentController()")
            assert(!destroyed.get())
            return native_getContentController(this.nativeRef, this.isRef)
        }
        
        override fun getKnowledgeBaseController(): KnowledgeBaseController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.WikiService${'$'}CppProxy.getKnowledgeBaseController()")
            assert(!destroyed.get())
            return native_getKnowledgeBaseController(this.nativeRef, this.isRef)
        }
        
        override fun getKnowledgeBaseSearchController(): KnowledgeBaseSearchController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.WikiService${'$'}CppProxy.getKnowledgeBaseSearchController()")
            assert(!destroyed.get())
            return native_getKnowledgeBaseSearchController(this.nativeRef, this.isRef)
        }
        
        /**
         * cachePath and clearCache are passed through unchanged, and the Boolean result comes
         * straight from native code.
         */
        override fun initService(cachePath: String, clearCache: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.WikiService${'$'}CppProxy.initService(java.lang.String,boolean)")
            assert(!destroyed.get())
            return native_initService(this.nativeRef, this.isRef, cachePath, clearCache)
        }
        
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
        private external fun native_getArticleController(nativeRef : Long, isRef : Boolean): ArticleController
        private external fun native_getContentController(nativeRef : Long, isRef : Boolean): ContentController
        private external fun native_getKnowledgeBaseController(nativeRef : Long, isRef : Boolean): KnowledgeBaseController
        private external fun native_getKnowledgeBaseSearchController(nativeRef : Long, isRef : Boolean): KnowledgeBaseSearchController
        private external fun native_initService(nativeRef : Long, isRef : Boolean, cachePath: String, clearCache: Boolean): Boolean
    }

    /**
     * Each controller getter returns the object that native code supplies; the shown code neither
     * caches nor checks it.
     */
    abstract fun getArticleController(): ArticleController
    
    abstract fun getContentController(): ContentController
    
    abstract fun getKnowledgeBaseController(): KnowledgeBaseController
    
    abstract fun getKnowledgeBaseSearchController(): KnowledgeBaseSearchController
    
    /**
     * Инициализация сервиса работы с базой знаний.
     * @param cachePath путь к кешу
     * @param clearCache признак необходимости очистки кеша
     */
    abstract fun initService(cachePath: String, clearCache: Boolean): Boolean
}
