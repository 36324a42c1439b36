/*
 * Defines the operations on knowledge-base articles and a proxy class that carries them out
 * through native code. The abstract class extends DataSource with Article items and
 * ArticleListFilter filters, and adds article lookups, setters and event accessors. CppProxy holds
 * a non-zero native handle plus a flag. Each override first passes its own JVM signature to
 * Instrumentator.invokeSteps, then checks that the proxy is not destroyed, then calls a matching
 * private external method with the handle, the flag and its arguments, and returns that result.
 * The native side is released only once, through destroy() or finalization, and a proxy must not
 * be used after that.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Реализация логики Справочника. */
@Keep
public abstract class ArticleController : DataSource<Article, ArticleListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedArticleControllerEvent> 
{
    /**
     * Получить действия для данного документа.
     * @param fileId Идентификатор документа.
     * @return Массив доступных действий для документа.
     */
    abstract fun getActions(fileId : UUID): ArrayList<ArticleAction>;
    
    /**
     * Получить режим отображения списка статей.
     */
    abstract fun getArticleListDisplayMode(application : KnowledgeBaseApplication): ArticleListDisplayMode;
    
    /**
     * Returns the article name for a file identifier, or null; unlike its neighbours it has no doc
     * comment, and in CppProxy the UUID goes to native_getArticleName as it is.
     */
    abstract fun getArticleName(fileId : UUID): String?;
    
    /**
     * Получить данные шапки документа.
     * @param fileId Идентификатор документа.
     * @return Данные шапки документа.
     */
    abstract fun getDetailsHead(fileId : UUID): ArticleDetailsHead?;
    
    /**
     * Получить данные шапки документа по теме.
     * @param themeId Идентификатор темы.
     * @return Данные шапки документа.
     */
    abstract fun getDetailsHeadByTheme(themeId : UUID): ArticleDetailsHead?;
    
    /** Получить доступные в данной базе статей фильтры. */
    abstract fun getFilterList(knowledgeBase : UUID): ArrayList<ArticleFilterItem>;
    
    /**
     * Получить идентификатор базы по идентификатору файла.
     * @return null, если идентификатор базы найти не удалось.
     */
    abstract fun getKnowledgeBaseId(fileId : UUID): UUID?;
    
    /**
     * Событие на обновление шапки статьи.
     */
    abstract fun onArticleHeadUpdate(): OnArticleHeadUpdateEvent;
    
    /** Событие на получение контента статьи. */
    abstract fun onArticleUpdate(): OnArticleUpdateEvent;
    
    /**
     * Событие на изменение статьи в облаке.
     * @param fileId Идентификатор файла.
     */
    abstract fun onArticleUpdateFromCloud(fileId : UUID): OnArticleUpdateFromCloudEvent;
    
    /**
     * Обновить данные шапки документа по теме.
     * @param themeId Идентификатор темы.
     * @return Данные шапки документа.
     */
    abstract fun refreshDetailsHeadByTheme(themeId : UUID): ArticleDetailsHead?;
    
    /**
     * Установить колбек для контроллера
     * @param callback Колбек
     */
    abstract fun setArticleCallback(screenId : Int, callback : ArticleCallback?): SetArticleCallbackEvent;
    
    /** Установить режим отображения списка статей. */
    abstract fun setArticleListDisplayMode(application : KnowledgeBaseApplication, mode : ArticleListDisplayMode): Unit;
    
    /** Установить признак избранного документу. */
    abstract fun setFavorited(fileId : UUID, favorited : Boolean): Unit;
    
    /**
     * Установить фильтр для подборки статей.
     * @param filterType Тип фильтра.
     */
    abstract fun setFilter(knowledgeBase : UUID, filterType : ArticleFilterType): Unit;
    
    /**
     * Установить предпочтительную версию статей.
     * @param preferredArticleVersion Версия статьи.
     */
    abstract fun setPreferredArticleVersion(preferredArticleVersion : ArticleVersion): Unit;
    
    /**
     * Установить связанную статью.
     * @param id Идентификатор файла статьи.
     */
    abstract fun setRelevantArticle(screenId : Int, id : UUID): Unit;
    
    /**
     * Proxy for a native object: it keeps no article data of its own, so every result comes from
     * the external call made for that method. The only Kotlin-side state is the handle, the flag
     * and the destroyed marker.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : ArticleController()
    {
        /**
         * Native handle passed as the first argument of every external call and to nativeDestroy;
         * the init block ensures it is never zero, and nothing in this class reassigns it.
         */
        private var nativeRef = nativeRef
        /**
         * Set once by destroy() and never reset, so a proxy moves from live to destroyed and
         * cannot return to live.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Passed through unchanged beside nativeRef on every native call, including nativeDestroy;
         * the Kotlin code never reads it itself.
         */
        private var isRef = isRef
        /**
         * DataSource override that records its own signature and then calls dataRefreshedEvent(),
         * so the destroyed check and the native call sit in that helper rather than here.
         */
        override fun dataRefreshed(): DataRefreshedArticleControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.dataRefreshed()")

            return dataRefreshedEvent()
        }
        
        init {
            // Rejects a zero handle at construction, so a proxy never exists with nativeRef == 0L;
            // the caller gets a RuntimeException instead of an object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        
        external 
        /**
         * Releases the native side for the given handle and flag; only destroy() calls it, and its
         * guard limits it to one call.
         */
        private fun nativeDestroy (nativeRef: Long, isRef: Boolean)
        
        /**
         * The name and empty parameter list match Object.finalize(), so the JVM garbage collector
         * can run it. Because it goes through destroy(), an object already destroyed by hand is
         * not released a second time.
         */
        fun finalize () {
            destroy()
        }
        
        fun destroy () {
            // getAndSet(true) returns the earlier value and sets the flag in one atomic step.
            // Example: the first call reads false and releases; a later call or a finalizer run
            // reads true and skips. Of two threads racing here, only one reads false.
            val destroyed = this.destroyed.getAndSet(true)
            // Skips the release when the flag was already true.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        override fun getActions(fileId : UUID): ArrayList<ArticleAction> {
            // Runs before the destroyed check, so the call is still recorded even for a destroyed
            // proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getActions(java.util.UUID)")

            // Precondition for every proxy method: destroy() must not have run. When assertions
            // are off, the call still goes ahead with the old nativeRef, because destroy() leaves
            // that value in place.
            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Returns whatever list the native call produces; nothing is copied or filtered in
            // Kotlin.
            return native_getActions(this.nativeRef, this.isRef, fileId)
        }
        
        private external 
        /**
         * Each native_ method takes the handle and flag before the interface arguments; the native
         * entry point is found by this name and signature, so renaming it or reordering its
         * parameters breaks the binding.
         */
        fun native_getActions(_nativeRef: Long, _isRef: Boolean, fileId: UUID): ArrayList<ArticleAction>
        
        override fun getArticleListDisplayMode(application : KnowledgeBaseApplication): ArticleListDisplayMode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getArticleListDisplayMode(ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // The application value decides which display mode comes back;
            // setArticleListDisplayMode takes the same application argument.
            return native_getArticleListDisplayMode(this.nativeRef, this.isRef, application)
        }
        
        private external 
        fun native_getArticleListDisplayMode(_nativeRef: Long, _isRef: Boolean, application: KnowledgeBaseApplication): ArticleListDisplayMode
        
        override fun getArticleName(fileId : UUID): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getArticleName(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Null from native code is passed to the caller unchanged.
            return native_getArticleName(this.nativeRef, this.isRef, fileId)
        }
        
        private external 
        fun native_getArticleName(_nativeRef: Long, _isRef: Boolean, fileId: UUID): String?
        
        override fun getDetailsHead(fileId : UUID): ArticleDetailsHead? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getDetailsHead(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // May be null; callers must handle a missing header.
            return native_getDetailsHead(this.nativeRef, this.isRef, fileId)
        }
        
        private external 
        fun native_getDetailsHead(_nativeRef: Long, _isRef: Boolean, fileId: UUID): ArticleDetailsHead?
        
        override fun getDetailsHeadByTheme(themeId : UUID): ArticleDetailsHead? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getDetailsHeadByTheme(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            return native_getDetailsHeadByTheme(this.nativeRef, this.isRef, themeId)
        }
        
        private external 
        fun native_getDetailsHeadByTheme(_nativeRef: Long, _isRef: Boolean, themeId: UUID): ArticleDetailsHead?
        
        override fun getFilterList(knowledgeBase : UUID): ArrayList<ArticleFilterItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getFilterList(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // The knowledge base identifier picks which filter items are returned; setFilter later
            // takes that same identifier together with a filter type.
            return native_getFilterList(this.nativeRef, this.isRef, knowledgeBase)
        }
        
        private external 
        fun native_getFilterList(_nativeRef: Long, _isRef: Boolean, knowledgeBase: UUID): ArrayList<ArticleFilterItem>
        
        override fun getKnowledgeBaseId(fileId : UUID): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.getKnowledgeBaseId(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Null means the base could not be found for this file, as the abstract declaration
            // documents.
            return native_getKnowledgeBaseId(this.nativeRef, this.isRef, fileId)
        }
        
        private external 
        fun native_getKnowledgeBaseId(_nativeRef: Long, _isRef: Boolean, fileId: UUID): UUID?
        
        override fun onArticleHeadUpdate(): OnArticleHeadUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.onArticleHeadUpdate()")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Each call goes to native code and returns the event object it produces; the proxy
            // keeps no cache, so two calls may yield two objects.
            return native_onArticleHeadUpdate(this.nativeRef, this.isRef)
        }
        
        private external 
        fun native_onArticleHeadUpdate(_nativeRef: Long, _isRef: Boolean): OnArticleHeadUpdateEvent
        
        override fun onArticleUpdate(): OnArticleUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.onArticleUpdate()")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            return native_onArticleUpdate(this.nativeRef, this.isRef)
        }
        
        private external 
        fun native_onArticleUpdate(_nativeRef: Long, _isRef: Boolean): OnArticleUpdateEvent
        
        override fun onArticleUpdateFromCloud(fileId : UUID): OnArticleUpdateFromCloudEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.onArticleUpdateFromCloud(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Unlike the other two event accessors, this one is scoped to a single file
            // identifier.
            return native_onArticleUpdateFromCloud(this.nativeRef, this.isRef, fileId)
        }
        
        private external 
        fun native_onArticleUpdateFromCloud(_nativeRef: Long, _isRef: Boolean, fileId: UUID): OnArticleUpdateFromCloudEvent
        
        override fun refreshDetailsHeadByTheme(themeId : UUID): ArticleDetailsHead? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.refreshDetailsHeadByTheme(java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Has the same signature as getDetailsHeadByTheme but calls its own native entry
            // point, native_refreshDetailsHeadByTheme.
            return native_refreshDetailsHeadByTheme(this.nativeRef, this.isRef, themeId)
        }
        
        private external 
        fun native_refreshDetailsHeadByTheme(_nativeRef: Long, _isRef: Boolean, themeId: UUID): ArticleDetailsHead?
        
        override fun setArticleCallback(screenId : Int, callback : ArticleCallback?): SetArticleCallbackEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setArticleCallback(int,ru.gardetra.sbis.wiki.generated.ArticleCallback)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // The callback may be null and is passed as is, together with the screen id, and the
            // native call's event object is returned.
            return native_setArticleCallback(this.nativeRef, this.isRef, screenId, callback)
        }
        
        private external 
        fun native_setArticleCallback(_nativeRef: Long, _isRef: Boolean, screenId: Int, callback: ArticleCallback?): SetArticleCallbackEvent
        
        override fun setArticleListDisplayMode(application : KnowledgeBaseApplication, mode : ArticleListDisplayMode): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setArticleListDisplayMode(ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication,ru.gardetra.sbis.wiki.generated.ArticleListDisplayMode)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            native_setArticleListDisplayMode(this.nativeRef, this.isRef, application, mode)
        }
        
        private external 
        fun native_setArticleListDisplayMode(_nativeRef: Long, _isRef: Boolean, application: KnowledgeBaseApplication, mode: ArticleListDisplayMode): Unit
        
        override fun setFavorited(fileId : UUID, favorited : Boolean): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setFavorited(java.util.UUID,boolean)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Returns nothing, so the caller gets no confirmation that the flag was stored.
            native_setFavorited(this.nativeRef, this.isRef, fileId, favorited)
        }
        
        private external 
        fun native_setFavorited(_nativeRef: Long, _isRef: Boolean, fileId: UUID, favorited: Boolean): Unit
        
        override fun setFilter(knowledgeBase : UUID, filterType : ArticleFilterType): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setFilter(java.util.UUID,ru.gardetra.sbis.wiki.generated.ArticleFilterType)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Sets the filter type for the given knowledge base.
            native_setFilter(this.nativeRef, this.isRef, knowledgeBase, filterType)
        }
        
        private external 
        fun native_setFilter(_nativeRef: Long, _isRef: Boolean, knowledgeBase: UUID, filterType: ArticleFilterType): Unit
        
        override fun setPreferredArticleVersion(preferredArticleVersion : ArticleVersion): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setPreferredArticleVersion(ru.gardetra.sbis.wiki.generated.ArticleVersion)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // The version applies to the controller as a whole, since no file or base identifier
            // is passed.
            native_setPreferredArticleVersion(this.nativeRef, this.isRef, preferredArticleVersion)
        }
        
        private external 
        fun native_setPreferredArticleVersion(_nativeRef: Long, _isRef: Boolean, preferredArticleVersion: ArticleVersion): Unit
        
        override fun setRelevantArticle(screenId : Int, id : UUID): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.setRelevantArticle(int,java.util.UUID)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Links the article's file identifier to a screen id, as setArticleCallback does for
            // callbacks.
            native_setRelevantArticle(this.nativeRef, this.isRef, screenId, id)
        }
        
        private external 
        fun native_setRelevantArticle(_nativeRef: Long, _isRef: Boolean, screenId: Int, id: UUID): Unit
        
        /**
         * Public and not instrumented, so calling it directly skips the Instrumentator record that
         * dataRefreshed() makes but keeps the destroyed check.
         */
        fun dataRefreshedEvent(): DataRefreshedArticleControllerEvent {
            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        
        private external 
        fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedArticleControllerEvent
        
        /**
         * Kotlin has no checked exceptions; this annotation puts SbisException into the JVM
         * signature so Java callers can catch it. Only list and refresh carry it in this class.
         */
        @Throws(SbisException::class)
        override fun list(f : ArticleListFilter): ListResult<Article, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.list(ru.gardetra.sbis.wiki.generated.ArticleListFilter)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            // Passes the filter object unchanged and returns the native ListResult with articles
            // and string-to-string metadata.
            return native_list(this.nativeRef, this.isRef, f)
        }
        
        private external 
        fun native_list(_nativeRef: Long, _isRef: Boolean, f: ArticleListFilter): ListResult<Article, HashMap<String, String>>
        
        @Throws(SbisException::class)
        override fun refresh(f : ArticleListFilter): ListResult<Article, HashMap<String, String>> {
            // Takes the same filter and return type as list but uses the separate native_refresh
            // entry point.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.ArticleController\$CppProxy.refresh(ru.gardetra.sbis.wiki.generated.ArticleListFilter)")

            assert(!destroyed.get()) /* Assertion disabled in non-debug! */
            return native_refresh(this.nativeRef, this.isRef, f)
        }
        
        /**
         * Has the same parameters and return type as native_list, apart from the name.
         */
        private external 
        fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ArticleListFilter): ListResult<Article, HashMap<String, String>>
    }
}
