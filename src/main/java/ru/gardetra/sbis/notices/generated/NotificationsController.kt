/*
 * Declares the notification controller contract and a JNI-backed implementation of it.
 * NotificationsController combines the Crud and DataSource interfaces and adds notification reads,
 * refreshes, deletes, erases, mark-as-read calls and event accessors; all of these are abstract
 * except a bridge for Crud's create. Each override in its nested CppProxy calls
 * Instrumentator.invokeSteps with its own signature text and asserts the proxy is not destroyed.
 * It then passes nativeRef, isRef and its arguments unchanged to a matching external function and
 * returns that result. The destroyed flag is the only mutable state; it lets destroy or finalize
 * release the handle through nativeDestroy at most once.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер для работы с моделью уведомлений.
 *
 */
@Keep
abstract class NotificationsController :
        Crud<Notification, Unit>,
        DataSource<Notification, NotificationListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent> {

    /**
     * Crud's create takes one argument of the second type parameter, which is Unit here. This
     * bridge ignores p and calls the no-argument create, so a caller that holds only a Crud
     * reference still reaches CppProxy's native create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Notification {
        return create()
    }

    /**
     * Возвращает новое уведомление.
     *
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create() : Notification

    /**
     * Обновляет уведомление с указанным типом изменения.
     *
     */
    abstract fun updateNotification(
        editedNotification: Notification,
        chType: ChangeType,
    ) : Boolean

    /**
     * Обновляет представление модели.
     *
     */
    abstract fun updateViewModel(
        guid: UUID,
        subType: Int,
        viewModel: String,
    ) : Boolean

    /**
     * Читает детальные данные по задолженности.
     *
     */
    abstract fun readDebetDetails(guid: UUID): Notification?

    /**
     * Читает детальные данные по письму.
     *
     */
    abstract fun readLetterDetails(eventGuid: UUID): Notification?

    /**
     * Читает детальные данные по договору.
     *
     */
    abstract fun readContractDetails(eventGuid: UUID): Notification?

    /**
     * Читает детальные данные по мотивации.
     *
     */
    abstract fun readMotivationDetails(guid: UUID): Notification?

    /**
     * Читает детальные данные по проверке.
     *
     */
    abstract fun readStaffCheckDetails(guid: UUID): Notification?

    /**
     * Читает детальные данные по тендеру.
     *
     */
    abstract fun readTenderDetails(guid: UUID): Notification?

    /**
     * Читает новые данные по задолженности.
     *
     */
    abstract fun readDebetDetailsRefresh(guid: UUID): Notification?

    /**
     * Читает новые данные по письму.
     *
     */
    abstract fun readLetterDetailsRefresh(eventGuid: UUID): Notification?

    /**
     * Читает новые данные по договору.
     *
     */
    abstract fun readContractDetailsRefresh(eventGuid: UUID): Notification?

    /**
     * Читает новые данные по мотивации.
     *
     */
    abstract fun readMotivationDetailsRefresh(guid: UUID): Notification?

    /**
     * Читает новые данные по проверке.
     *
     */
    abstract fun readStaffCheckDetailsRefresh(guid: UUID): Notification?

    /**
     * Читает новые данные по тендеру.
     *
     */
    abstract fun readTenderDetailsRefresh(guid: UUID): Notification?

    /**
     * Читает новые данные модели по идентификатору и типам уведомления.
     *
     */
    abstract fun readRefresh(
        guid: UUID,
        type: Int?,
        subType: Int?
    ): Notification?

    /**
     * Читает новые данные модели по идентификатору и типу уведомления.
     *
     */
    abstract fun readRefreshT(
        guid: UUID,
        subType: Int,
    ) : Notification?

    /**
     * Читает модель по идентификатору и типу уведомления.
     *
     */
    abstract fun readT(
        guid: UUID,
        subType: Int,
    ) : Notification?

    /**
     * Удаляет модель по идентификатору и типу уведомления.
     *
     */
    abstract fun deleteT(
        guid: UUID,
        subType: Int,
    ) : Boolean

    /**
     * Удаляет все уведомления.
     *
     * @param fromDateTime граничная дата, может отсутствовать.
     *
     */
    abstract fun deleteAll(
        fromDateTime: Date?,
    ) : NotificationsActionResult

    /**
     * Стирает все уведомления указанного типа.
     *
     */
    abstract fun eraseByType(type: Int) : NotificationsActionResult

    /**
     * Стирает все уведомления указанных типов.
     *
     */
    abstract fun eraseByTypes(types: HashSet<Int>) : NotificationsActionResult

    /**
     * This is the only abstract member without a doc comment. CppProxy forwards it with nothing
     * but the handle and the flag. With a Unit return, a caller gets no value back, so a failure
     * can only reach it as an exception.
     */
    abstract fun cancelAll() : Unit

    /**
     * Событие обновления данных.
     *
     */
    abstract fun dataUpdateEvent() : DataUpdateEventEvent

    /**
     * Событие сетевой ошибки при обновлении данных.
     *
     */
    abstract fun dataNetworkErrorEvent() : DataNetworkErrorEventEvent

    /**
     * Событие ошибки при обновлении данных.
     *
     */
    abstract fun dataErrorEvent() : DataErrorEventEvent

    /**
     * Отмечает все уведомления как "прочитанные".
     *
     * @param fromDateTime граничная дата, может отсутствовать.
     *
     */
    abstract fun markAsReadAll(
        fromDateTime: Date?
    ) : NotificationsActionResult

    /**
     * Отмечает как "прочитанные" все уведомления по идентификатору и типу уведомления.
     *
     */
    abstract fun markAsReadAllByGuidT(
        guid: UUID,
        subType: Int,
    ) : NotificationsActionResult

    /**
     * Отмечает уведомление как "прочитанное" по идентификатору и типу уведомления.
     *
     */
    abstract fun markAsReadT(
        guid: UUID,
        subType: Int,
    ) : Boolean

    /**
     * Implements every abstract member above. It also implements the interface members delete,
     * list, refresh, dataRefreshed, read and update, which this class does not redeclare.
     * nativeRef and isRef are declared var, but no shown code reassigns them, so every native call
     * gets the values given at construction.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : NotificationsController() {

        /**
         * AtomicBoolean lets an explicit destroy on one thread and the finalizer on the JVM
         * finalizer thread agree on a single caller that releases the handle.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * The init block runs during construction, before any method can be called. So every
         * CppProxy that exists holds a non-zero nativeRef.
         */
        init {
            // Example: CppProxy(0L, false) throws RuntimeException("nativeRef is zero"), and no
            // native function is ever called for it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * destroy is idempotent. On the first call getAndSet returns false and nativeDestroy runs.
         * Every later call, from code or from finalize, sees true and does nothing.
         */
        fun destroy() {
            // getAndSet reads the old value and stores true in one atomic step, so two threads
            // racing here cannot both see false.
            if (!destroyed.getAndSet(true)) {
                // nativeRef is not cleared after release. The field keeps its old number, and only
                // the destroyed flag records that the handle is gone.
                nativeDestroy(this.nativeRef,
                    this.isRef)
            }
        }

        /**
         * It is declared public without override, but it has the JVM signature of Object.finalize,
         * so the garbage collector calls it. The GC gives no timing guarantee, so calling destroy
         * explicitly is the way to release the handle at a known point. Going through destroy
         * keeps a second release from happening when both paths run.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This is the native side of the Crud create bridge above. Unlike the read methods, its
         * return type is non-null Notification.
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): Notification {
            // The backslash before the dollar sign keeps Kotlin from treating it as a string
            // template, so the text holds the JVM binary name NotificationsController$CppProxy.
            // The string is a literal, so it does not follow renames or signature changes.
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.create()")
            // Kotlin's assert throws AssertionError only when the JVM runs with assertions enabled
            // (-ea); otherwise this line has no effect. invokeSteps runs on the line before, so it
            // is reached even for a destroyed proxy.
            assert(!destroyed.get())
            // The handle and flag always come first. The order of arguments must match the
            // external declaration further down.
            return native_create(nativeRef,
                    isRef)
        }

        /**
         * The edited Notification and the ChangeType are passed as object references, with no copy
         * or check on this side. The Boolean result comes straight from native code.
         */
        override fun updateNotification(
            editedNotification: Notification,
            chType: ChangeType,
        ) : Boolean {
            // The parameter part of the text uses fully qualified class names, matching the Kotlin
            // types of the two arguments.
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.updateNotification(ru.gardetra.sbis.notices.generated.Notification,ru.gardetra.sbis.notices.generated.ChangeType)")
            assert(!destroyed.get())
            return native_updateNotification(nativeRef,
                    isRef,
                    editedNotification,
                    chType)
        }

        /**
         * subType is a non-null Int, so it crosses JNI as a primitive int, and the signature text
         * spells it "int". viewModel crosses as a Java String.
         */
        override fun updateViewModel(
            guid: UUID,
            subType: Int,
            viewModel: String,
        ) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.updateViewModel(java.util.UUID,int,java.lang.String)")
            assert(!destroyed.get())
            return native_updateViewModel(nativeRef,
                    isRef,
                    guid,
                    subType,
                    viewModel)
        }

        /**
         * This is the first of six detail readers, each with its own native entry point. All six
         * return Notification?, so a null from native code reaches the caller unchanged.
         */
        override fun readDebetDetails(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readDebetDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readDebetDetails(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * The letter and contract readers name their parameter eventGuid instead of guid. The type
         * is the same UUID, and the signature text records only that type.
         */
        override fun readLetterDetails(eventGuid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readLetterDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readLetterDetails(nativeRef,
                    isRef,
                    eventGuid)
        }

        override fun readContractDetails(eventGuid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readContractDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readContractDetails(nativeRef,
                    isRef,
                    eventGuid)
        }

        /**
         * The motivation reader has the same shape as the debt reader. Only the native function it
         * calls differs.
         */
        override fun readMotivationDetails(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readMotivationDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readMotivationDetails(nativeRef,
                    isRef,
                    guid)
        }

        override fun readStaffCheckDetails(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readStaffCheckDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readStaffCheckDetails(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * The tender reader is the last of the six non-refresh detail readers.
         */
        override fun readTenderDetails(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readTenderDetails(java.util.UUID)")
            assert(!destroyed.get())
            return native_readTenderDetails(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * Each Refresh variant calls a native function separate from its non-refresh twin. The
         * Kotlin signatures are identical, so the choice between them rests only on the method
         * name.
         */
        override fun readDebetDetailsRefresh(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readDebetDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readDebetDetailsRefresh(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * The letter refresh reader keeps the eventGuid naming of its non-refresh twin.
         */
        override fun readLetterDetailsRefresh(eventGuid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readLetterDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readLetterDetailsRefresh(nativeRef,
                    isRef,
                    eventGuid)
        }

        override fun readContractDetailsRefresh(eventGuid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readContractDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readContractDetailsRefresh(nativeRef,
                    isRef,
                    eventGuid)
        }

        /**
         * The motivation refresh reader has the same UUID-to-Notification? shape as the other
         * refresh readers.
         */
        override fun readMotivationDetailsRefresh(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readMotivationDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readMotivationDetailsRefresh(nativeRef,
                    isRef,
                    guid)
        }

        override fun readStaffCheckDetailsRefresh(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readStaffCheckDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readStaffCheckDetailsRefresh(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * The tender refresh reader is the last of the six refresh detail readers.
         */
        override fun readTenderDetailsRefresh(guid: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readTenderDetailsRefresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_readTenderDetailsRefresh(nativeRef,
                    isRef,
                    guid)
        }

        /**
         * type and subType are Int?, so they cross JNI as boxed java.lang.Integer objects, as the
         * signature text shows. Either one can arrive on the native side as a null reference.
         */
        override fun readRefresh(guid: UUID, type: Int?, subType: Int?): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readRefresh(java.util.UUID,java.lang.Integer,java.lang.Integer)")
            assert(!destroyed.get())
            return native_readRefresh(nativeRef,
                    isRef,
                    guid,
                    type,
                    subType)
        }

        /**
         * Unlike readRefresh, this takes no type, and its subType is a non-null primitive int, so
         * null cannot be passed here.
         */
        override fun readRefreshT(
            guid: UUID,
            subType: Int,
        ) : Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readRefreshT(java.util.UUID,int)")
            assert(!destroyed.get())
            return native_readRefreshT(nativeRef,
                    isRef,
                    guid,
                    subType)
        }

        /**
         * readT is the non-refresh counterpart of readRefreshT, taking the same guid and primitive
         * subType.
         */
        override fun readT(
            guid: UUID,
            subType: Int,
        ) : Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.readT(java.util.UUID,int)")
            assert(!destroyed.get())
            return native_readT(nativeRef,
                    isRef,
                    guid,
                    subType)
        }

        /**
         * deleteT takes a subType in addition to the guid. The Crud delete below takes only the
         * id.
         */
        override fun deleteT(
            guid: UUID,
            subType: Int,
        ) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.deleteT(java.util.UUID,int)")
            assert(!destroyed.get())
            return native_deleteT(nativeRef,
                    isRef,
                    guid,
                    subType)
        }

        /**
         * delete comes from Crud, so it carries Crud's declared exceptions. The T-suffixed methods
         * declare none.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            return native_delete(nativeRef,
                    isRef,
                    id)
        }

        /**
         * fromDateTime is nullable, and a null goes to native code as a null reference, with no
         * default filled in on this side.
         */
        override fun deleteAll(fromDateTime: Date?): NotificationsActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.deleteAll(java.util.Date)")
            assert(!destroyed.get())
            return native_deleteAll(nativeRef,
                    isRef,
                    fromDateTime)
        }

        /**
         * type is a primitive int, so exactly one value is passed.
         */
        override fun eraseByType(type: Int): NotificationsActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.eraseByType(int)")
            assert(!destroyed.get())
            return native_eraseByType(nativeRef,
                    isRef,
                    type)
        }

        /**
         * The set goes across as a java.util.HashSet holding boxed Integers. An empty set is
         * passed as it is, with no check here.
         */
        override fun eraseByTypes(types: HashSet<Int>): NotificationsActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.eraseByTypes(java.util.HashSet)")
            assert(!destroyed.get())
            return native_eraseByTypes(nativeRef,
                    isRef,
                    types)
        }

        /**
         * list and refresh take the same filter and return the same ListResult type. Each has its
         * own native function, so they differ only on the native side.
         */
        @Throws(SbisException::class)
        override fun list(f: NotificationListFilter): ListResult<Notification, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.list(ru.gardetra.sbis.notices.generated.NotificationListFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef,
                    isRef,
                    f)
        }

        /**
         * refresh is the DataSource member paired with dataRefreshed further down, whose event
         * type is this class's fifth DataSource type argument.
         */
        @Throws(SbisException::class)
        override fun refresh(f: NotificationListFilter): ListResult<Notification, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.refresh(ru.gardetra.sbis.notices.generated.NotificationListFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef,
                    isRef,
                    f)
        }

        /**
         * The return of native_cancelAll is Unit, so this only completes or throws.
         */
        override fun cancelAll(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.cancelAll()")
            assert(!destroyed.get())
            return native_cancelAll(nativeRef,
                    isRef)
        }

        /**
         * markAsReadAll passes a nullable bound date the same way deleteAll does.
         */
        override fun markAsReadAll(fromDateTime: Date?): NotificationsActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.markAsReadAll(java.util.Date)")
            assert(!destroyed.get())
            return native_markAsReadAll(nativeRef,
                    isRef,
                    fromDateTime)
        }

        /**
         * markAsReadAllByGuidT returns a NotificationsActionResult. markAsReadT, with the same
         * parameters, returns a Boolean.
         */
        override fun markAsReadAllByGuidT(
            guid: UUID,
            subType: Int,
        ) : NotificationsActionResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.markAsReadAllByGuidT(java.util.UUID,int)")
            assert(!destroyed.get())
            return native_markAsReadAllByGuidT(nativeRef,
                    isRef,
                    guid,
                    subType)
        }

        override fun markAsReadT(
            guid: UUID,
            subType: Int,
        ) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.markAsReadT(java.util.UUID,int)")
            assert(!destroyed.get())
            return native_markAsReadT(nativeRef,
                    isRef,
                    guid,
                    subType)
        }

        /**
         * Each call asks native code for the event object. Nothing is cached in this proxy.
         */
        override fun dataUpdateEvent(): DataUpdateEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.dataUpdateEvent()")
            assert(!destroyed.get())
            return native_dataUpdateEvent(nativeRef,
                    isRef)
        }

        /**
         * The network error event accessor follows the same pattern and keeps no local field.
         */
        override fun dataNetworkErrorEvent(): DataNetworkErrorEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.dataNetworkErrorEvent()")
            assert(!destroyed.get())
            return native_dataNetworkErrorEvent(nativeRef,
                    isRef)
        }

        /**
         * The general error event accessor also keeps no local field.
         */
        override fun dataErrorEvent(): DataErrorEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.dataErrorEvent()")
            assert(!destroyed.get())
            return native_dataErrorEvent(nativeRef,
                    isRef)
        }

        /**
         * The DataRefreshedEvent type comes from the DataSource type arguments on the outer class.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef,
                    isRef)
        }

        /**
         * read comes from Crud and returns null when native code returns null; no check is made
         * here.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Notification? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return native_read(nativeRef,
                    isRef,
                    id)
        }

        /**
         * update returns a non-null Notification, which may be a different object from m.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Notification): Notification {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.NotificationsController\$CppProxy.update(ru.gardetra.sbis.notices.generated.Notification)")
            assert(!destroyed.get())
            return native_update(nativeRef,
                    isRef,
                    m)
        }

        /**
         * external means the body is bound at run time through JNI. Under JNI's default naming,
         * the symbol is built from package, class and method name. The dollar sign of the nested
         * class becomes _00024 and each underscore in the method name becomes _1. For example,
         * native_create resolves to
         * Java_ru_gardetra_sbis_notices_generated_NotificationsController_00024CppProxy_native_1create.
         * Under that naming, renaming a method, the class or the package without matching native
         * code fails with UnsatisfiedLinkError on first call.
         */
        private external fun native_create(nativeRef: Long,
                isRef: Boolean): Notification

        /**
         * In JNI terms, nativeRef arrives as jlong, isRef as jboolean, and both object parameters
         * as jobject. The order here must match the native function's parameter order.
         */
        private external fun native_updateNotification(
            nativeRef: Long,
            isRef: Boolean,
            editedNotification: Notification,
            chType: ChangeType,
        ) : Boolean

        /**
         * The Int maps to jint and the String to jstring. A non-null Kotlin String type does not
         * stop native code from seeing it as an ordinary object reference.
         */
        private external fun native_updateViewModel(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
            viewModel: String,
        ) : Boolean

        /**
         * A JNI object return may be null. The nullable Notification? type lets Kotlin accept that
         * without a null check at the boundary.
         */
        private external fun native_readDebetDetails(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readLetterDetails(
            nativeRef: Long,
            isRef: Boolean,
            eventGuid: UUID): Notification?

        private external fun native_readContractDetails(
            nativeRef: Long,
            isRef: Boolean,
            eventGuid: UUID): Notification?

        private external fun native_readMotivationDetails(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readStaffCheckDetails(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readTenderDetails(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readDebetDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readLetterDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            eventGuid: UUID): Notification?

        private external fun native_readContractDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            eventGuid: UUID): Notification?

        private external fun native_readMotivationDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readStaffCheckDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readTenderDetailsRefresh(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID): Notification?

        private external fun native_readRefresh(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            type: Int?,
            subType: Int?): Notification?

        private external fun native_readRefreshT(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
        ) : Notification?

        private external fun native_readT(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
        ) : Notification?

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): Notification?

        private external fun native_deleteT(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
        ) : Boolean

        /**
         * native_delete is the native target of Crud's delete and takes only the id.
         */
        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean

        /**
         * The Date? parameter arrives as a jobject that may be null.
         */
        private external fun native_deleteAll(
            nativeRef: Long,
            isRef: Boolean,
            fromDateTime: Date?
        ): NotificationsActionResult

        /**
         * type arrives as a single jint.
         */
        private external fun native_eraseByType(nativeRef: Long, isRef: Boolean, type: Int): NotificationsActionResult

        /**
         * Because of generic erasure, native code sees only a HashSet object. The Integer element
         * type is not checked when the set crosses into native code.
         */
        private external fun native_eraseByTypes(nativeRef: Long, isRef: Boolean, types: HashSet<Int>): NotificationsActionResult

        /**
         * The type arguments of ListResult are erased at the JNI boundary. Whatever the native
         * side puts inside is not checked until Kotlin code reads the elements.
         */
        private external fun native_list(nativeRef: Long,
                isRef: Boolean, f: NotificationListFilter): ListResult<Notification,
                HashMap<String, String>>

        /**
         * native_refresh has the same parameter and return types as native_list. Only the bound
         * symbol name differs.
         */
        private external fun native_refresh(nativeRef: Long,
                isRef: Boolean, f: NotificationListFilter): ListResult<Notification,
                HashMap<String, String>>

        /**
         * A Unit return compiles to a JVM void method, so the native function returns nothing.
         */
        private external fun native_cancelAll(nativeRef: Long, isRef: Boolean): Unit

        /**
         * This declaration has the same nullable-date shape as native_deleteAll.
         */
        private external fun native_markAsReadAll(
            nativeRef: Long,
            isRef: Boolean,
            fromDateTime: Date?
        ): NotificationsActionResult

        /**
         * The Kotlin return type of native_markAsReadAllByGuidT is the action result object.
         */
        private external fun native_markAsReadAllByGuidT(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
        ) : NotificationsActionResult

        /**
         * The Kotlin return type of native_markAsReadT is a plain jboolean.
         */
        private external fun native_markAsReadT(
            nativeRef: Long,
            isRef: Boolean,
            guid: UUID,
            subType: Int,
        ) : Boolean

        /**
         * The event accessors take no arguments beyond the handle and the flag.
         */
        private external fun native_dataUpdateEvent(nativeRef: Long, isRef: Boolean): DataUpdateEventEvent

        /**
         * native_dataNetworkErrorEvent returns an object reference that is typed as
         * DataNetworkErrorEventEvent on this side.
         */
        private external fun native_dataNetworkErrorEvent(nativeRef: Long, isRef: Boolean): DataNetworkErrorEventEvent

        /**
         * native_dataErrorEvent returns an object reference that is typed as DataErrorEventEvent
         * on this side.
         */
        private external fun native_dataErrorEvent(nativeRef: Long, isRef: Boolean): DataErrorEventEvent

        /**
         * native_dataRefreshed is the native target of the DataSource dataRefreshed member.
         */
        private external fun native_dataRefreshed(nativeRef: Long,
                isRef: Boolean): DataRefreshedEvent

        /**
         * native_update is the native target of Crud's update. Its return type is non-null,
         * matching the Kotlin override.
         */
        private external fun native_update(nativeRef: Long,
                isRef: Boolean, m: Notification): Notification

        /**
         * Only destroy calls nativeDestroy, and only once per proxy. The name has no underscore,
         * so under JNI default naming it binds to
         * Java_ru_gardetra_sbis_notices_generated_NotificationsController_00024CppProxy_nativeDestroy,
         * with no _1 escape.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
