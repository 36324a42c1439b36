/*
 * Declares the Kotlin side of a meetings controller whose work is done in native code. The
 * abstract class lists meeting state changes, participant edits, permission checks, cache access
 * and several creation calls on top of the Crud and DataSource contracts. The nested CppProxy
 * implements each abstract member by forwarding to a private external function. A caller gets the
 * current controller from the static instance(). Each proxy method passes the stored native handle
 * and the isRef flag along with its own arguments, then returns the native result unchanged. The
 * proxy's only shared state is an AtomicBoolean that lets destroy release the native handle at
 * most once, whether it is reached directly or through finalize.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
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
 * Интерфейс класса контроллера, управляющего мероприятиями
 */
@Keep
abstract class IMeetingController :
    Crud<MeetingBase, Unit>,
    DataSource<MeetingBase, MeetingFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedIMeetingControllerEvent> {

    /**
     * This accessor and the three below take no arguments and each return an event object; the
     * proxy keeps none of them in a field, so every call crosses into native code again and
     * returns whatever object the native side hands back.
     */
    abstract fun onMeetingChanged(): OnMeetingChangedEvent

    abstract fun onChangeId(): OnChangeIdEvent

    abstract fun onMeetingError(): OnMeetingErrorEvent

    abstract fun onCallMeLinkChange(): OnCallMeLinkChangeEvent

    @Throws(MeetingException::class, SbisException::class)
    abstract fun accept(m: MeetingBase): MeetingBase

    /**
     * Same shape as accept(m): a meeting goes in, a meeting comes back, and either declared
     * exception can escape. It is a different member from informed(id) further down, which returns
     * Unit and declares no exceptions.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun informed(m: MeetingBase): MeetingBase

    /**
     * Cancel exists only in this MeetingBase form. Accept, reject, finish and informed also have
     * UUID overloads that return nothing.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun cancel(m: MeetingBase): MeetingBase

    @Throws(MeetingException::class, SbisException::class)
    abstract fun reject(m: MeetingBase): MeetingBase

    /**
     * Like cancel, negotiate has no UUID overload, so it always needs a full MeetingBase and
     * returns the meeting produced by native code.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun negotiate(m: MeetingBase): MeetingBase

    @Throws(MeetingException::class, SbisException::class)
    abstract fun finish(m: MeetingBase): MeetingBase

    /**
     * roomId is a nullable Long and therefore boxed, which is why the proxy's signature string
     * lists java.lang.Long. A null value is forwarded to native code as a null reference, not as
     * zero.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun setRoom(m: MeetingBase, roomId: Long?): MeetingBase

    /**
     * The text parameter is named result here, as in setResult below. Null is allowed by the type
     * and passed on unchanged, with no check on the Kotlin side.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun setDescription(m: MeetingBase, result: String?): MeetingBase

    @Throws(MeetingException::class, SbisException::class)
    abstract fun setResult(m: MeetingBase, result: String?): MeetingBase

    /**
     * Unlike the text setters around it, the quality argument is non-null. Kotlin inserts a null
     * check for it when this is called from Java.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun setQualityAssessment(m: MeetingBase, quality: WebinarQualityAssessment): MeetingBase

    /**
     * Takes the meeting, a non-null agendaId and a nullable text, all forwarded together in one
     * native call. The updated meeting is the return value.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun setAgendaResult(m: MeetingBase, agendaId: UUID, result: String?): MeetingBase

    /**
     * profileIds is an ArrayList of UUID. The proxy passes the list reference straight through and
     * does no Kotlin-side check for empty lists or repeated ids, so those cases are decided in
     * native code. The same holds for the remove and reset variants below.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun addParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase

    @Throws(MeetingException::class, SbisException::class)
    abstract fun removeParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase

    @Throws(MeetingException::class, SbisException::class)
    abstract fun resetParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase

    /**
     * Unlike the three participant editors above, this takes a meeting id instead of a MeetingBase
     * and returns a ListResultOfParticipant narrowed by the given ParticipantFilter.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun readParticipants(meetingId: UUID, filter: ParticipantFilter): ListResultOfParticipant

    /**
     * Returns nothing and declares no exceptions, so a Java caller gets no checked-exception
     * signal from it.
     */
    abstract fun resetButtonState(meetingId: UUID)

    /**
     * This query and the two below each map to their own native call with no caching in Kotlin, so
     * each call reflects the native state at that moment.
     */
    abstract fun hasMeetingPermission(): Boolean

    abstract fun hasWriteMeetingPermission(): Boolean

    abstract fun hasReadMeetingPermission(): Boolean

    /**
     * The result is nullable, and the proxy returns null whenever native_readCached does. This is
     * a separate path from the Crud read(id) and from readMeeting.
     */
    abstract fun readCached(id: UUID): MeetingBase?

    abstract fun deleteCached(id: UUID): Boolean

    /**
     * The lookup needs both a non-null short name and a MeetingType, and returns null when native
     * code finds nothing.
     */
    abstract fun getMeetingByShortName(
        shortName: String,
        meetingType: MeetingType
    ): MeetingBase?

    abstract fun cancelAll()

    /**
     * The no-argument creation that subclasses must supply. It declares the same three exceptions
     * as the Crud form just below, which delegates to it.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): MeetingBase

    /**
     * Satisfies Crud's create with a Unit parameter. Since Unit carries no data, p is ignored and
     * the call goes to create(), so an implementation only has to provide the no-argument version.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): MeetingBase {
        return create()
    }

    /**
     * A third create overload. startDate may be null, participants may not, and the result is
     * nullable, whereas create() returns a non-null MeetingBase and declares exceptions.
     */
    abstract fun create(
        type: MeetingType,
        startDate: Date?,
        participants: ArrayList<UUID>
    ): MeetingBase?

    abstract fun accept(id: UUID)

    /**
     * The UUID overloads accept, inform, finish, reject and informed all return Unit, so no
     * updated meeting comes back from them. Use inform(m) below to get one.
     */
    abstract fun inform(id: UUID)

    abstract fun finish(id: UUID)

    abstract fun reject(id: UUID)

    /**
     * Nullable. Neither class stores a filter in Kotlin, so the value comes from native state on
     * each call.
     */
    abstract fun getLastFilter(): MeetingFilter?

    abstract fun getCallMeLink(): String?

    abstract fun readMeeting(
        meetingId: UUID,
        additionalData: MeetingAdditionalData?
    ): MeetingBase?

    abstract fun onBroadcastWindowOpen(id: UUID)
    /**
     * A separate member from informed(m) above, although both take and return a MeetingBase and
     * declare the same two exceptions.
     */
    @Throws(MeetingException::class, SbisException::class)
    abstract fun inform(m: MeetingBase): MeetingBase

    /**
     * Returns a Boolean from native code and declares no exceptions, like markAsRead below.
     */
    abstract fun attendWebinar(webinarId: UUID): Boolean

    abstract fun markAsRead(eventId: UUID): Boolean

    /**
     * Unit-returning counterpart of informed(m). Only the UUID is passed to native code.
     */
    abstract fun informed(id: UUID)

    /**
     * This and createForDateAndParticipants require a non-null Date and declare a nullable
     * MeetingBase result.
     */
    abstract fun createForDate(d: Date): MeetingBase?

    abstract fun createForDateAndParticipants(d: Date, ids: ArrayList<UUID>): MeetingBase?

    abstract fun pickUpFreeTimeForEvent(id: UUID, start: Date, end: Date): ArrayList<FreeTime>

    companion object {
        /**
         * Получение актуального контроллера.
         *
         * @return экземпляр текущего контроллера мероприятий.
         */
        @JvmStatic
        external fun instance(): IMeetingController
    }

    /**
     * A Kotlin handle over a native controller object. nativeRef and isRef are passed unchanged to
     * every external call, and nothing in this class reassigns either one after construction, even
     * though both are declared var.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : IMeetingController() {

        /**
         * Starts false and is set to true in destroy. Reading and setting it atomically keeps the
         * native release to a single call even if destroy and finalize race on different threads.
         */
        private var destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            // A zero handle is rejected before anything else can use it, so every constructed
            // proxy carries a nonzero nativeRef. Passing 0 throws RuntimeException from the
            // constructor.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Most overrides below follow one order: report the method's signature string to
         * Instrumentator.invokeSteps, read the destroyed flag, then call the matching external
         * with nativeRef, isRef and the arguments, returning its result as is.
         */
        override fun onMeetingChanged(): OnMeetingChangedEvent {
            // The string is the outer class name with the CppProxy suffix followed by the method
            // and its parameter types written as Java class names. The backslash stops Kotlin from
            // reading the dollar sign as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.onMeetingChanged()")
            destroyed.get()
            return native_onMeetingChanged(this.nativeRef, isRef)
        }
        override fun onChangeId(): OnChangeIdEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.onChangeId()")
            destroyed.get()
            return native_onChangeId(this.nativeRef, isRef)
        }
        override fun onMeetingError(): OnMeetingErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.onMeetingError()")
            destroyed.get()
            return native_onMeetingError(this.nativeRef, isRef)
        }
        override fun onCallMeLinkChange(): OnCallMeLinkChangeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.onCallMeLinkChange()")
            destroyed.get()
            return native_onCallMeLinkChange(this.nativeRef, isRef)
        }
        /**
         * Kotlin picks this override by its MeetingBase parameter, and it calls the native_accept
         * that takes a MeetingBase. The UUID form further down calls a different external with the
         * same name, which JNI tells apart by argument signature.
         */
        @Throws(MeetingException::class, SbisException::class)
        override fun accept(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.accept(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_accept(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun informed(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.informed(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_informed(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun cancel(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.cancel(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_cancel(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun reject(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.reject(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_reject(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun negotiate(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.negotiate(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_negotiate(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun finish(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.finish(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_finish(this.nativeRef, isRef, m)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun setRoom(m: MeetingBase, roomId: Long?): MeetingBase {
            // The java.lang.Long in this string reflects the boxed nullable roomId. A plain long
            // would be written differently.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.setRoom(ru.gardetra.sbis.meetings.generated.MeetingBase,java.lang.Long)")
            destroyed.get()
            return native_setRoom(this.nativeRef, isRef, m, roomId)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun setDescription(m: MeetingBase, result: String?): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.setDescription(ru.gardetra.sbis.meetings.generated.MeetingBase,java.lang.String)")
            destroyed.get()
            return native_setDescription(this.nativeRef, isRef, m, result)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun setResult(m: MeetingBase, result: String?): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.setResult(ru.gardetra.sbis.meetings.generated.MeetingBase,java.lang.String)")
            destroyed.get()
            return native_setResult(this.nativeRef, isRef, m, result)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun setQualityAssessment(m: MeetingBase, quality: WebinarQualityAssessment): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.setQualityAssessment(ru.gardetra.sbis.meetings.generated.MeetingBase,ru.gardetra.sbis.meetings.generated.WebinarQualityAssessment)")
            destroyed.get()
            return native_setQualityAssessment(this.nativeRef, isRef, m, quality)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun setAgendaResult(m: MeetingBase, agendaId: UUID, result: String?): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.setAgendaResult(ru.gardetra.sbis.meetings.generated.MeetingBase,java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_setAgendaResult(this.nativeRef, isRef, m, agendaId, result)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun addParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
            // The string records only java.util.ArrayList, without the UUID element type, because
            // generic arguments are erased at run time.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.addParticipants(ru.gardetra.sbis.meetings.generated.MeetingBase,java.util.ArrayList)")
            destroyed.get()
            return native_addParticipants(this.nativeRef, isRef, m, profileIds)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun removeParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.removeParticipants(ru.gardetra.sbis.meetings.generated.MeetingBase,java.util.ArrayList)")
            destroyed.get()
            return native_removeParticipants(this.nativeRef, isRef, m, profileIds)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun resetParticipants(m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.resetParticipants(ru.gardetra.sbis.meetings.generated.MeetingBase,java.util.ArrayList)")
            destroyed.get()
            return native_resetParticipants(this.nativeRef, isRef, m, profileIds)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun readParticipants(meetingId: UUID, filter: ParticipantFilter): ListResultOfParticipant {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.readParticipants(java.util.UUID,ru.gardetra.sbis.meetings.generated.ParticipantFilter)")
            destroyed.get()
            return native_readParticipants(this.nativeRef, isRef, meetingId, filter)
        }
        override fun resetButtonState(meetingId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.resetButtonState(java.util.UUID)")
            destroyed.get()
            native_resetButtonState(this.nativeRef, isRef, meetingId)
        }
        override fun hasMeetingPermission(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.hasMeetingPermission()")
            destroyed.get()
            return native_hasMeetingPermission(this.nativeRef, isRef)
        }
        override fun hasWriteMeetingPermission(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.hasWriteMeetingPermission()")
            destroyed.get()
            return native_hasWriteMeetingPermission(this.nativeRef, isRef)
        }
        override fun hasReadMeetingPermission(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.hasReadMeetingPermission()")
            destroyed.get()
            return native_hasReadMeetingPermission(this.nativeRef, isRef)
        }
        /**
         * Returns null exactly when native_readCached does. The proxy adds no fallback to read or
         * readMeeting.
         */
        override fun readCached(id: UUID): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.readCached(java.util.UUID)")
            destroyed.get()
            return native_readCached(this.nativeRef, isRef, id)
        }
        override fun deleteCached(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.deleteCached(java.util.UUID)")
            destroyed.get()
            return native_deleteCached(this.nativeRef, isRef, id)
        }
        override fun getMeetingByShortName(shortName: String, meetingType: MeetingType): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.getMeetingByShortName(java.lang.String,ru.gardetra.sbis.meetings.generated.MeetingType)")
            destroyed.get()
            return native_getMeetingByShortName(this.nativeRef, isRef, shortName, meetingType)
        }
        override fun cancelAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.cancelAll()")
            destroyed.get()
            native_cancelAll(this.nativeRef, isRef)
        }
        /**
         * Resolves to the five-argument native_create, one of the two externals with that name.
         */
        override fun create(type: MeetingType, startDate: Date?, participants: ArrayList<UUID>): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.create(ru.gardetra.sbis.meetings.generated.MeetingType,java.util.Date,java.util.ArrayList)")
            destroyed.get()
            return native_create(this.nativeRef, isRef, type, startDate, participants)
        }
        /**
         * Goes to the UUID form of native_accept, which returns nothing, so the caller gets no
         * meeting back.
         */
        override fun accept(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.accept(java.util.UUID)")
            destroyed.get()
            native_accept(this.nativeRef, isRef, id)
        }
        override fun inform(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.inform(java.util.UUID)")
            destroyed.get()
            native_inform(this.nativeRef, isRef, id)
        }
        override fun finish(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.finish(java.util.UUID)")
            destroyed.get()
            native_finish(this.nativeRef, isRef, id)
        }
        override fun reject(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.reject(java.util.UUID)")
            destroyed.get()
            native_reject(this.nativeRef, isRef, id)
        }
        override fun getLastFilter(): MeetingFilter? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.getLastFilter()")
            destroyed.get()
            return native_getLastFilter(this.nativeRef, isRef)
        }
        override fun getCallMeLink(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.getCallMeLink()")
            destroyed.get()
            return native_getCallMeLink(this.nativeRef, isRef)
        }
        /**
         * additionalData may be null and is forwarded unchanged. The nullable result comes
         * straight from native_readMeeting.
         */
        override fun readMeeting(meetingId: UUID, additionalData: MeetingAdditionalData?): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.readMeeting(java.util.UUID,ru.gardetra.sbis.meetings.generated.MeetingAdditionalData)")
            destroyed.get()
            return native_readMeeting(this.nativeRef, isRef, meetingId, additionalData)
        }
        override fun onBroadcastWindowOpen(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.onBroadcastWindowOpen(java.util.UUID)")
            destroyed.get()
            native_onBroadcastWindowOpen(this.nativeRef, isRef, id)
        }
        override fun attendWebinar(webinarId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.attendWebinar(java.util.UUID)")
            destroyed.get()
            return native_attendWebinar(this.nativeRef, isRef, webinarId)
        }
        override fun markAsRead(eventId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.markAsRead(java.util.UUID)")
            destroyed.get()
            return native_markAsRead(this.nativeRef, isRef, eventId)
        }
        override fun informed(id: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.informed(java.util.UUID)")
            destroyed.get()
            native_informed(this.nativeRef, isRef, id)
        }
        @Throws(MeetingException::class, SbisException::class)
        override fun inform(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.inform(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_inform(this.nativeRef, isRef, m)
        }
        override fun createForDate(d: Date): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.createForDate(java.util.Date)")
            destroyed.get()
            return native_createForDate(this.nativeRef, isRef, d)
        }
        override fun createForDateAndParticipants(d: Date, ids: ArrayList<UUID>): MeetingBase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.createForDateAndParticipants(java.util.Date,java.util.ArrayList)")
            destroyed.get()
            return native_createForDateAndParticipants(this.nativeRef, isRef, d, ids)
        }
        /**
         * Both dates and the id are required. The proxy returns the ArrayList of FreeTime exactly
         * as native code builds it.
         */
        override fun pickUpFreeTimeForEvent(id: UUID, start: Date, end: Date): ArrayList<FreeTime> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.pickUpFreeTimeForEvent(java.util.UUID,java.util.Date,java.util.Date)")
            destroyed.get()
            return native_pickUpFreeTimeForEvent(this.nativeRef, isRef, id, start, end)
        }
        /**
         * Unlike most overrides here, this one and read make no Instrumentator.invokeSteps call
         * before going to native code.
         */
        override fun dataRefreshed(): DataRefreshedIMeetingControllerEvent {
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, isRef)
        }
        /**
         * list and refresh share a parameter type and a result type, a ListResult of MeetingBase
         * with a String-to-String map. They differ only in which external they call.
         */
        @Throws(SbisException::class)
        override fun list(f: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.list(ru.gardetra.sbis.meetings.generated.MeetingFilter)")
            destroyed.get()
            return native_list(this.nativeRef, isRef, f)
        }
        /**
         * The no-argument Crud creation. It resolves to the two-parameter native_create, whose
         * result is non-null, unlike the five-argument overload.
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.create()")
            destroyed.get()
            return native_create(this.nativeRef, isRef)
        }
        /**
         * Nullable result as the Crud contract declares. It goes straight to native_read after the
         * flag read.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): MeetingBase? {
            destroyed.get()
            return native_read(this.nativeRef, isRef, id)
        }
        @Throws(SbisException::class)
        override fun refresh(f: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.refresh(ru.gardetra.sbis.meetings.generated.MeetingFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef, isRef, f)
        }
        /**
         * The Boolean result comes from native_delete. Nothing in Kotlin removes a cached entry
         * first; deleteCached is a separate call.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(this.nativeRef, isRef, id)
        }
        /**
         * Returns the meeting produced by native_update. The argument m is not modified on the
         * Kotlin side.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: MeetingBase): MeetingBase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.IMeetingController\$CppProxy.update(ru.gardetra.sbis.meetings.generated.MeetingBase)")
            destroyed.get()
            return native_update(this.nativeRef, isRef, m)
        }

        /**
         * The name and signature match Object.finalize, so the JVM may run this when the proxy is
         * collected. Routing through destroy means an earlier explicit destroy keeps the native
         * object from being released a second time.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and releases, and
            // every later call sees true and skips the native call.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        /**
         * Receives the same handle and flag as the other externals. It is private and called only
         * from destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * One private external per forwarded call. The repeated names, such as native_accept,
         * native_inform, native_finish, native_informed and native_create, are overloads that JNI
         * binds by argument signature.
         */
        private external fun native_onMeetingChanged(_nativeRef: Long, _isRef: Boolean): OnMeetingChangedEvent
        private external fun native_onChangeId(_nativeRef: Long, _isRef: Boolean): OnChangeIdEvent
        private external fun native_onMeetingError(_nativeRef: Long, _isRef: Boolean): OnMeetingErrorEvent
        private external fun native_onCallMeLinkChange(_nativeRef: Long, _isRef: Boolean): OnCallMeLinkChangeEvent
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_informed(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_cancel(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_reject(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_negotiate(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_finish(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        private external fun native_setRoom(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, roomId: Long?): MeetingBase
        private external fun native_setDescription(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, result: String?): MeetingBase
        private external fun native_setResult(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, result: String?): MeetingBase
        private external fun native_setQualityAssessment(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, quality: WebinarQualityAssessment): MeetingBase
        private external fun native_setAgendaResult(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, agendaId: UUID, result: String?): MeetingBase
        private external fun native_addParticipants(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
        private external fun native_removeParticipants(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
        private external fun native_resetParticipants(_nativeRef: Long, _isRef: Boolean, m: MeetingBase, profileIds: ArrayList<UUID>): MeetingBase
        private external fun native_readParticipants(_nativeRef: Long, _isRef: Boolean, meetingId: UUID, filter: ParticipantFilter): ListResultOfParticipant
        private external fun native_resetButtonState(_nativeRef: Long, _isRef: Boolean, meetingId: UUID)
        private external fun native_hasMeetingPermission(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_hasWriteMeetingPermission(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_hasReadMeetingPermission(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_readCached(_nativeRef: Long, _isRef: Boolean, id: UUID): MeetingBase?
        private external fun native_deleteCached(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_getMeetingByShortName(_nativeRef: Long, _isRef: Boolean, shortName: String, meetingType: MeetingType): MeetingBase?
        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean)
        /**
         * The five-argument overload of native_create, with a nullable startDate and a nullable
         * result. The two-argument form near the end serves create().
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, type: MeetingType, startDate: Date?, participants: ArrayList<UUID>): MeetingBase?
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_inform(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_finish(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_reject(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_getLastFilter(_nativeRef: Long, _isRef: Boolean): MeetingFilter?
        private external fun native_getCallMeLink(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_readMeeting(_nativeRef: Long, _isRef: Boolean, meetingId: UUID, additionalData: MeetingAdditionalData?): MeetingBase?
        private external fun native_onBroadcastWindowOpen(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_attendWebinar(_nativeRef: Long, _isRef: Boolean, webinarId: UUID): Boolean
        private external fun native_markAsRead(_nativeRef: Long, _isRef: Boolean, eventId: UUID): Boolean
        private external fun native_informed(_nativeRef: Long, _isRef: Boolean, id: UUID)
        private external fun native_inform(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
        /**
         * Reached only from createForDate, whose declared nullable return is what callers of the
         * proxy see.
         */
        private external fun native_createForDate(_nativeRef: Long, _isRef: Boolean, d: Date): MeetingBase
        private external fun native_createForDateAndParticipants(_nativeRef: Long, _isRef: Boolean, d: Date, ids: ArrayList<UUID>): MeetingBase
        private external fun native_pickUpFreeTimeForEvent(_nativeRef: Long, _isRef: Boolean, id: UUID, start: Date, end: Date): ArrayList<FreeTime>
        /**
         * Called by dataRefreshed, which is the only forwarding path besides read that skips the
         * Instrumentator call.
         */
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedIMeetingControllerEvent
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>>
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): MeetingBase
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): MeetingBase?
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: MeetingFilter): ListResult<MeetingBase, HashMap<String, String>>
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        /**
         * The last forwarding external, used by update. Like the rest, it receives nativeRef and
         * isRef first.
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: MeetingBase): MeetingBase
    }
}
