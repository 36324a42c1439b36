/*
 * Defines the feed controller contract and a proxy that runs every operation in native code. The
 * abstract class combines the generic Crud contract (creation parameter Unit) and DataSource
 * contract (filter FeedListFilter, string-map metadata, refresh event) with feed-specific reads,
 * reposts, actions and update events. CppProxy is the concrete class here: it holds a native
 * handle, and each call reports to Instrumentator, asserts the proxy is not destroyed, then passes
 * the handle, isRef and the arguments to an external function. A proxy is built with a non-zero
 * handle, used, and then destroyed once, explicitly or from finalize; after that its methods must
 * not be called.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер для работы с лентой
 *
 */
@Keep
abstract class FeedController: Crud<Feed, Unit>, DataSource<Feed, FeedListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedFeedControllerEvent> 
{
    /**
     * Fulfils Crud's create, whose parameter type is Unit here, so the argument carries no data
     * and is dropped. Callers holding the object as a Crud reach the same creation path as callers
     * of the parameterless overload.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Feed
    {
        // Dispatches to the abstract no-argument overload, so in CppProxy this ends in
        // native_create and propagates whatever that throws.
        return create()
    }

    /**
     * Returns nothing; CppProxy only forwards it to native_cancelAll with the handle, so any
     * effect happens in native code.
     */
    abstract fun cancelAll()
    
    /**
     * CppProxy hands both arguments unchanged to native code and returns the list it gets back;
     * nothing on the Kotlin side checks or filters the ids.
     */
    abstract fun checkEventsBySearchString(ids: ArrayList<UUID>, searchString: String): ArrayList<UUID>
    
    /**
     * Carries the same Throws list as create(Unit), so Java callers of either overload see the
     * same checked exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Feed
    
    /**
     * CppProxy passes only the id to native code; the text the name refers to is not supplied from
     * Kotlin.
     */
    abstract fun getAttachmentsFromText(id: UUID): ArrayList<Attachment>
    
    /**
     * Получить модель ленты из FeedMotivationDto
     */
    abstract fun getFeedModelFromFeedMotivationDto(dto: FeedMotivationDto): Feed
    
    /**
     * Возвращает имя фильтра
     */
    abstract fun getFilterName(): String?
    
    /**
     * Возвращает информацию по документу для PROVIDER
     * @param id идентификатор записи
     */
    abstract fun getInfoForProvider(id: UUID): FeedDocumentInfoResult
    
    /**
     * Возвращает заголовки для репоста
     */
    abstract fun getRepostCaption(channels: ArrayList<PublicationChannelItem>): Caption
    
    /**
     * Возвращает список элементов выбора видимости новости
     */
    abstract fun getVisibilityMenu(): ArrayList<VisibilityItem>
    
    /**
     * Returns nothing; CppProxy forwards the id to native_markRead with no check on the Kotlin
     * side.
     */
    abstract fun markRead(id: UUID)
    
    /**
     * Событие обновлено значение счётчика комментариев
     */
    abstract fun onCommentCounterUpdate(): OnCommentCounterUpdateEvent
    
    /**
     * Per-counter variant of onCommentCounterUpdate; in CppProxy each call returns an event object
     * built by native code for the given counter id.
     */
    abstract fun onCommentCounterUpdateById(counterId: UUID): OnCommentCounterUpdateByIdEvent
    
    /**
     * Событие обновления контроллера
     */
    abstract fun onFeedUpdate(): OnFeedUpdateEvent
    
    /**
     * Событие обновления контроллера по идентификатору
     */
    abstract fun onFeedUpdateById(id: UUID): OnFeedUpdateByIdEvent
    
    /**
     * Событие обновления контроллера по данным из облака
     */
    abstract fun onFeedUpdateFromCloud(id: UUID): OnFeedUpdateFromCloudEvent
    
    /**
     * Получить событие из ленты без возможности редактирования - для предпросмотра данных
     */
    abstract fun read(id: UUID, screenId: Long): Feed?
    
    /**
     * Получить фид из ленты с возможностью редактирования - полное чтение записи
     */
    abstract fun readRefresh(id: UUID): Feed?
    
    /**
     * Получить событие из сервиса ленты с возможностью редактирования - полное чтение записи
     */
    abstract fun readRefresh(id: UUID, screenId: Long): Feed?
    
    /**
     * Получить событие из сервиса ленты с возможностью редактирования - полное чтение записи
     * @param forFeed для получения записи с флагами, необходимыми для ленты.
     */
    abstract fun readRefresh(id: UUID, screenId: Long, forFeed: Boolean): Feed?
    
    abstract fun readRefreshByIds(ids: ArrayList<UUID>, screenId: Long): ArrayList<Feed>
    
    /**
     * Отправить репост новости
     */
    abstract fun repost(eventId: UUID, channels: ArrayList<PublicationChannelItem>, text: String?): CommandStatus
    
    /**
     * Takes no arguments and returns nothing; CppProxy forwards it to native_sync with the handle
     * alone.
     */
    abstract fun sync()
    
    /**
     * Отработать действие
     * @param id идентификатор события
     * @param action выполняемое действие
     */
    abstract fun takeAction(id: UUID, action: ActionOnNews): CommandStatus
    
    /**
     * Отработать действие асинхронно
     * @param id идентификатор события
     * @param action выполняемое действие
     */
    abstract fun takeActionAsync(id: UUID, action: ActionOnNews)
    
    /**
     * nativeRef is an opaque handle to a native object and isRef is a flag passed with every
     * native call. Kotlin code never reads either one except for the zero check in init.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : FeedController()
    {

        // Shared by destroy and every forwarding method. It starts false and changes to true at
        // most once, through getAndSet in destroy.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init
        {
            // Rejects a zero handle at construction, so every proxy that exists has a non-zero
            // handle. For example, CppProxy(0L, false) throws RuntimeException and no object is
            // returned.
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero")
            }
        } //Конструктор

        override fun cancelAll()
        {
            // Every method reports itself to Instrumentator before the destroyed check. The key is
            // the class name plus "$CppProxy." plus the method name and JVM parameter types, for
            // example "ru.gardetra.sbis.socnet.generated.FeedController$CppProxy.cancelAll()". The
            // backslash stops Kotlin from reading $CppProxy as a string template. These keys are
            // plain literals, so they do not follow a signature change by themselves.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.cancelAll()")
            // Stops use after destroy. Kotlin's assert runs only when JVM assertions are enabled;
            // when it does run and the proxy is destroyed, it throws AssertionError before native
            // code is reached.
            assert(!destroyed.get())
            // The handle and isRef come first, as in every external call in this class. Kotlin
            // passes them through unchanged.
            native_cancelAll(this.nativeRef,isRef)
        }

        // An external function is bound through JNI to a native library; if no loaded library
        // supplies it, the first call throws UnsatisfiedLinkError.
        private external fun native_cancelAll(_nativeRef: Long,_isRef: Boolean)

        override fun checkEventsBySearchString(ids: ArrayList<UUID>, searchString: String): ArrayList<UUID>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.checkEventsBySearchString(java.util.ArrayList,java.lang.String)")
            assert(!destroyed.get())
            // The list that comes back from native code is returned as is; the Kotlin side makes
            // no copy.
            return native_checkEventsBySearchString(this.nativeRef,isRef, ids, searchString)
        }

        private external fun native_checkEventsBySearchString(_nativeRef: Long,_isRef: Boolean, ids: ArrayList<UUID>, searchString: String): ArrayList<UUID>

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): Feed
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.create()")
            assert(!destroyed.get())
            // The exceptions named in Throws can only come from native code. Kotlin has no checked
            // exceptions, so the annotation only tells Java callers what to expect.
            return native_create(this.nativeRef,isRef)
        }

        private external fun native_create(_nativeRef: Long,_isRef: Boolean): Feed

        // Implements the refresh-event accessor from DataSource, whose event type parameter is
        // DataRefreshedFeedControllerEvent.
        override fun dataRefreshed(): DataRefreshedFeedControllerEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef,isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long,_isRef: Boolean): DataRefreshedFeedControllerEvent

        // Crud deletion; the Boolean result comes straight from native code and is not interpreted
        // here.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(this.nativeRef,isRef, id)
        }

        private external fun native_delete(_nativeRef: Long,_isRef: Boolean, id: UUID): Boolean

        fun destroy()
        {
            // getAndSet returns the previous value atomically. The first caller sees false and
            // releases the native object. Any later caller sees true and skips, whether it is a
            // second destroy, a concurrent one, or finalize after an explicit destroy. Example:
            // destroy() then finalize() gives exactly one nativeDestroy call.
            val destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal)
            {
                nativeDestroy(this.nativeRef,isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long,isRef: Boolean)

        // In Kotlin a finalize declared this way, without override, is the one the JVM garbage
        // collector calls. A proxy that was never destroyed explicitly is therefore still released
        // when it is collected.
        fun finalize()
        {
            destroy()
        }//Деструктор

        override fun getAttachmentsFromText(id: UUID): ArrayList<Attachment>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getAttachmentsFromText(java.util.UUID)")
            assert(!destroyed.get())
            // The returned attachment list is produced entirely by native code.
            return native_getAttachmentsFromText(this.nativeRef,isRef, id)
        }

        private external fun native_getAttachmentsFromText(_nativeRef: Long,_isRef: Boolean, id: UUID): ArrayList<Attachment>

        override fun getFeedModelFromFeedMotivationDto(dto: FeedMotivationDto): Feed
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getFeedModelFromFeedMotivationDto(ru.gardetra.sbis.socnet.generated.FeedMotivationDto)")
            assert(!destroyed.get())
            // The dto is passed as an object, so native code reads its fields itself; Kotlin does
            // no conversion.
            return native_getFeedModelFromFeedMotivationDto(this.nativeRef,isRef, dto)
        }

        private external fun native_getFeedModelFromFeedMotivationDto(_nativeRef: Long,_isRef: Boolean, dto: FeedMotivationDto): Feed

        override fun getFilterName(): String?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getFilterName()")
            assert(!destroyed.get())
            // The result is nullable, and a null from native code is returned to the caller
            // unchanged.
            return native_getFilterName(this.nativeRef,isRef)
        }

        private external fun native_getFilterName(_nativeRef: Long,_isRef: Boolean): String?

        override fun getInfoForProvider(id: UUID): FeedDocumentInfoResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getInfoForProvider(java.util.UUID)")
            assert(!destroyed.get())
            // The result is a FeedDocumentInfoResult holding an access level and a comments count,
            // both filled by native code.
            return native_getInfoForProvider(this.nativeRef,isRef, id)
        }

        private external fun native_getInfoForProvider(_nativeRef: Long,_isRef: Boolean, id: UUID): FeedDocumentInfoResult

        override fun getRepostCaption(channels: ArrayList<PublicationChannelItem>): Caption
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getRepostCaption(java.util.ArrayList)")
            assert(!destroyed.get())
            // Only the channel list goes to native code; the caption is computed there.
            return native_getRepostCaption(this.nativeRef,isRef, channels)
        }

        private external fun native_getRepostCaption(_nativeRef: Long,_isRef: Boolean, channels: ArrayList<PublicationChannelItem>): Caption

        override fun getVisibilityMenu(): ArrayList<VisibilityItem>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.getVisibilityMenu()")
            assert(!destroyed.get())
            // Takes only the handle; the menu items are built in native code.
            return native_getVisibilityMenu(this.nativeRef,isRef)
        }

        private external fun native_getVisibilityMenu(_nativeRef: Long,_isRef: Boolean): ArrayList<VisibilityItem>

        // list and refresh share a filter type and a result type. They differ only in which native
        // function they call, so any difference in behaviour lies in native code.
        @Throws(SbisException::class)
        override fun list(f: FeedListFilter): ListResult<Feed, HashMap<String,String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.list(ru.gardetra.sbis.socnet.generated.FeedListFilter)")
            assert(!destroyed.get())
            return native_list(this.nativeRef,isRef, f)
        }

        private external fun native_list(_nativeRef: Long,_isRef: Boolean, f: FeedListFilter): ListResult<Feed, HashMap<String,String>>

        override fun markRead(id: UUID)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.markRead(java.util.UUID)")
            assert(!destroyed.get())
            // Returns nothing, so failures surface only as exceptions thrown from native code.
            native_markRead(this.nativeRef,isRef, id)
        }

        private external fun native_markRead(_nativeRef: Long,_isRef: Boolean, id: UUID)

        override fun onCommentCounterUpdate(): OnCommentCounterUpdateEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.onCommentCounterUpdate()")
            assert(!destroyed.get())
            // Each call asks native code for an event object; whether it returns the same object
            // each time is decided there.
            return native_onCommentCounterUpdate(this.nativeRef,isRef)
        }

        private external fun native_onCommentCounterUpdate(_nativeRef: Long,_isRef: Boolean): OnCommentCounterUpdateEvent

        override fun onCommentCounterUpdateById(counterId: UUID): OnCommentCounterUpdateByIdEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.onCommentCounterUpdateById(java.util.UUID)")
            assert(!destroyed.get())
            return native_onCommentCounterUpdateById(this.nativeRef,isRef, counterId)
        }

        private external fun native_onCommentCounterUpdateById(_nativeRef: Long,_isRef: Boolean, counterId: UUID): OnCommentCounterUpdateByIdEvent

        override fun onFeedUpdate(): OnFeedUpdateEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.onFeedUpdate()")
            assert(!destroyed.get())
            // Like the other event accessors, this one returns an object from native code and
            // subscribes to nothing on the Kotlin side.
            return native_onFeedUpdate(this.nativeRef,isRef)
        }

        private external fun native_onFeedUpdate(_nativeRef: Long,_isRef: Boolean): OnFeedUpdateEvent

        override fun onFeedUpdateById(id: UUID): OnFeedUpdateByIdEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.onFeedUpdateById(java.util.UUID)")
            assert(!destroyed.get())
            return native_onFeedUpdateById(this.nativeRef,isRef, id)
        }

        private external fun native_onFeedUpdateById(_nativeRef: Long,_isRef: Boolean, id: UUID): OnFeedUpdateByIdEvent

        override fun onFeedUpdateFromCloud(id: UUID): OnFeedUpdateFromCloudEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.onFeedUpdateFromCloud(java.util.UUID)")
            assert(!destroyed.get())
            // Takes the record id and returns an event object from native code.
            return native_onFeedUpdateFromCloud(this.nativeRef,isRef, id)
        }

        private external fun native_onFeedUpdateFromCloud(_nativeRef: Long,_isRef: Boolean, id: UUID): OnFeedUpdateFromCloudEvent

        // This single-argument read comes from Crud. The read(id, screenId) overload below is
        // declared by FeedController itself.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Feed?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(this.nativeRef,isRef, id)
        }

        // Overloaded external functions are bound by JNI's long names, which include the argument
        // signature. The native library must therefore export a separate entry for each overload.
        private external fun native_read(_nativeRef: Long,_isRef: Boolean, id: UUID): Feed

        override fun read(id: UUID, screenId: Long): Feed?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.read(java.util.UUID,long)")
            assert(!destroyed.get())
            // screenId is a Long that goes to native code unchanged; the Kotlin side puts no limit
            // on its value.
            return native_read(this.nativeRef,isRef, id, screenId)
        }

        private external fun native_read(_nativeRef: Long,_isRef: Boolean, id: UUID, screenId: Long): Feed

        override fun readRefresh(id: UUID): Feed?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.readRefresh(java.util.UUID)")
            assert(!destroyed.get())
            // One-argument form; it uses the single-id native overload declared further down.
            return native_readRefresh(this.nativeRef,isRef, id)
        }

        override fun readRefresh(id: UUID, screenId: Long, forFeed: Boolean): Feed?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.readRefresh(java.util.UUID,long,boolean)")
            assert(!destroyed.get())
            // forFeed goes to native code unchanged; any extra flags it selects are set there.
            return native_readRefresh(this.nativeRef,isRef, id, screenId, forFeed)
        }

        private external fun native_readRefresh(_nativeRef: Long,_isRef: Boolean, id: UUID, screenId: Long, forFeed: Boolean): Feed

        override fun readRefresh(id: UUID, screenId: Long): Feed?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.readRefresh(java.util.UUID,long)")
            assert(!destroyed.get())
            return native_readRefresh(this.nativeRef,isRef, id, screenId)
        }

        private external fun native_readRefresh(_nativeRef: Long,_isRef: Boolean, id: UUID, screenId: Long): Feed

        // It is declared after its caller, which does not matter in Kotlin; the match is made by
        // argument types.
        private external fun native_readRefresh(_nativeRef: Long,_isRef: Boolean, id: UUID): Feed

        override fun readRefreshByIds(ids: ArrayList<UUID>, screenId: Long): ArrayList<Feed>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.readRefreshByIds(java.util.ArrayList,long)")
            assert(!destroyed.get())
            // Batch read: the ids and one screenId go to native code in a single call, which
            // returns the list of feeds.
            return native_readRefreshByIds(this.nativeRef,isRef, ids, screenId)
        }

        private external fun native_readRefreshByIds(_nativeRef: Long,_isRef: Boolean, ids: ArrayList<UUID>, screenId: Long): ArrayList<Feed>

        @Throws(SbisException::class)
        override fun refresh(f: FeedListFilter): ListResult<Feed, HashMap<String,String>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.refresh(ru.gardetra.sbis.socnet.generated.FeedListFilter)")
            assert(!destroyed.get())
            // Same filter as list, but routed to native_refresh.
            return native_refresh(this.nativeRef,isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long,_isRef: Boolean, f: FeedListFilter): ListResult<Feed, HashMap<String,String>>

        override fun repost(eventId: UUID, channels: ArrayList<PublicationChannelItem>, text: String?): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.repost(java.util.UUID,java.util.ArrayList,java.lang.String)")
            assert(!destroyed.get())
            // A null text reaches native code as null; no empty-string default is substituted.
            return native_repost(this.nativeRef,isRef, eventId, channels, text)
        }

        private external fun native_repost(_nativeRef: Long,_isRef: Boolean, eventId: UUID, channels: ArrayList<PublicationChannelItem>, text: String?): CommandStatus

        override fun sync()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.sync()")
            assert(!destroyed.get())
            native_sync(this.nativeRef,isRef)
        }

        private external fun native_sync(_nativeRef: Long,_isRef: Boolean)

        override fun takeAction(id: UUID, action: ActionOnNews): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.takeAction(java.util.UUID,ru.gardetra.sbis.socnet.generated.ActionOnNews)")
            assert(!destroyed.get())
            // Synchronous action: the CommandStatus is returned to the caller.
            return native_takeAction(this.nativeRef,isRef, id, action)
        }

        private external fun native_takeAction(_nativeRef: Long,_isRef: Boolean, id: UUID, action: ActionOnNews): CommandStatus

        override fun takeActionAsync(id: UUID, action: ActionOnNews)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.takeActionAsync(java.util.UUID,ru.gardetra.sbis.socnet.generated.ActionOnNews)")
            assert(!destroyed.get())
            // Asynchronous form: no result is returned here, so completion cannot be observed
            // through this method.
            native_takeActionAsync(this.nativeRef,isRef, id, action)
        }

        private external fun native_takeActionAsync(_nativeRef: Long,_isRef: Boolean, id: UUID, action: ActionOnNews)

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Feed): Feed
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.FeedController"+"\$CppProxy.update(ru.gardetra.sbis.socnet.generated.Feed)")
            assert(!destroyed.get())
            // Returns the Feed that native code produces; the wrapper does not check that it is
            // the same object as m.
            return native_update(this.nativeRef,isRef, m)
        }

        private external fun native_update(_nativeRef: Long,_isRef: Boolean, m: Feed): Feed
    }
}
