/*
 * Holds the live state of one call room: its call type, session and dialog ids, room state,
 * speakers and member collection, with reads and writes guarded by a private lock. Member
 * operations are delegated to the wrapped MembersCollection, and some of them are wrapped here to
 * apply SIP media flags, the single-member display override and speaker-list resets. State changes
 * and member joins or leaves are published as RoomEvent objects to the optional BehaviorSubject.
 * Events are always emitted after the lock is released, so subscribers never run while holding it.
 * fromJson builds a detached room, with no server and no subject, from a server JSON payload, and
 * combine later merges such a room into an existing one.
 */
package ru.gardetra.sbis.videocall.data.model.room

import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.model.ConversationModel
import ru.gardetra.sbis.videocall.data.model.DeviceMediaSettingsRest
import ru.gardetra.sbis.videocall.data.model.VideocallDocumentInfo
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.member.MemberOverride
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.model.room.mappers.DeviceMediaSettingsMapper
import ru.gardetra.sbis.videocall.data.model.rooms.MemberAdded
import ru.gardetra.sbis.videocall.data.model.rooms.MemberLeft
import ru.gardetra.sbis.videocall.data.model.rooms.NotMembers
import ru.gardetra.sbis.videocall.data.model.rooms.RoomEvent
import ru.gardetra.sbis.videocall.data.model.rooms.RoomStateEvent
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.utils.extentions.getOptionalUUID
import ru.gardetra.sbis.videocall.data.utils.extentions.optStringNonNULL

/**
 * CallRoom - model of conversation
 */
class CallRoom(
    callType: CallType,
    val server: RtcServer?,
    private val stateChangeEvent: BehaviorSubject<RoomEvent>?,
    defaultRoomState: RoomState = RoomState.UNDEFINED,
    private val mMembers: MembersCollection = MembersCollectionImpl(),
    private val selfId: String? = null // called Id. It used for creation of ConversationModel
) : ActionsOnMembersCollection by mMembers {
    /**
     * Тип соединения. Внимание - изменяемое поле.
     */
    private var _callType: CallType = callType
    /**
     * Every accessor below takes the same lock. JVM monitors are reentrant, so setters that call
     * other locked members while holding the lock do not block themselves.
     */
    var callType: CallType
        get() = synchronized(lock) { _callType }
        set(value) = synchronized(lock) { _callType = value }

    private var _devicePolicyState = DevicePolicyState.Default
    /**
     * updateDevicePolicyStateIfNeed reads this and writes it back inside one locked block, so the
     * update is not interleaved with other locked writers.
     */
    var devicePolicyState: DevicePolicyState
        get() = synchronized(lock) { _devicePolicyState }
        set(value) = synchronized(lock) { _devicePolicyState = value }

    // список спикеров
    val speakersList: List<String> = ArrayList()

    // время когда спикер начал говорить
    private var speakingTime: Long = 0
    // первый член комнаты, которого позвали
    private var biddenId: String?

    // true - это новый разговор.
    var isNewRoom: Boolean = false // calculates in init
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) { field = value }

    /**
     * Starts as an empty string rather than null until a session is assigned.
     */
    var sessionId = ""
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) { field = value }
    // Id of our dialog
    var dialogId: UUID? = null
        get() = synchronized(lock) { field }
        /**
         * Only combine and fromJson assign this, because the setter is private.
         */
        private set(value) = synchronized(lock) { field = value }
    // флаг, указывающий на существование текущей конфы
    var hasActiveConversation = false
        get() = synchronized(lock) { field }
        private set(value) = synchronized(lock) { field = value }
    // Флаг указывающий о соединении сип-звонка
    var isSipConnected: Boolean = false
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) { field = value }

    /**
     * The new value and its RoomStateEvent are produced under the lock, but the event is emitted
     * only after the lock is released. Every assignment emits an event, even when the value has
     * not changed.
     */
    var state: RoomState = defaultRoomState
        get() = synchronized(lock) { field }
        set(value) {
            val stateChangeEvent = synchronized(lock) {
                field = value
                RoomStateEvent(this, value)
            }
            this.stateChangeEvent?.onNext(stateChangeEvent)
        }
    /**
     * Null means the join outcome is not known yet, which is different from false.
     */
    var isJoined: Boolean? = null // true if we joined the room
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) {
            field = value
            // Once the room is joined it no longer counts as new. This nests the isNewRoom
            // setter's lock inside this one, which works because the monitor is reentrant.
            if (value == true) isNewRoom = false
        }

    /**
     * Setting an override applies it straight away, if exactly one member is present. addMember
     * and combineMembers apply it again as the member set changes.
     */
    var memberOverride: MemberOverride? = null
        get() = synchronized(lock) { field }
        set(value) {
            synchronized(lock) {
                field = value
                applyMemberOverride()
            }
        }

    /**
     * Declared after the properties above, but those properties only touch it from accessors, and
     * accessors run after construction.
     */
    private val lock = Any()


    /**
     * Called only while the lock is held. singleOrNull gives a member only when the collection
     * holds exactly one, so with zero or two or more members nothing is changed.
     */
    private fun applyMemberOverride() {
        val memberOverride = memberOverride ?: return // nothing to do here
        val someMember: Member = mMembers.singleOrNull() ?: return
        // we have only one member, lets apply override object
        someMember.displayOverride = memberOverride
    }

    // получение общего списка участников конфы
    private val meetingParticipants: List<UUID>?
        get() = (callType as? CallType.VideoConference)?.participantsUuids


    /**
     * Takes the lock again even when called from startSpeakingTime, which already holds it; the
     * monitor is reentrant.
     */
    private fun setSpeakingTime(speakingTime: Long) {
        synchronized(lock) { this.speakingTime = speakingTime }
    }

    /**
     * isNewRoom comes only from the constructor's call type. It is true unless this is an outgoing
     * video call with a non-empty bidden id. fromJson assigns biddenId after construction, and
     * that does not change isNewRoom.
     */
    init {
        val bidden = (callType as? CallType.OutgoingVideo)?.biddenId
        biddenId = bidden
        synchronized(lock) { isNewRoom = bidden.isNullOrEmpty() }
    }

    /**
     * Добавление нового участника к коллекции
     *
     * @return UpdateMemberResult - результат добавления[UpdateMemberResult]
     */
    override fun addMember(member: Member): MembersCollectionImpl.UpdateMemberResult {
        val stateChangeEvent: MemberAdded?
        val updateResult = synchronized(lock) {
            // The SIP flags below and the override are applied whether or not the collection
            // reports Added.
            val result = mMembers.addMember(member)
            // добавить переключение на видеозвонке при sip-соединении для нового участника
            if (isSipCall()) {
                // On a SIP call a member gets audio only, with video and desktop sharing turned
                // off.
                member.isRemoteAudioEnabled = true
                member.isRemoteVideoEnabled = false
                member.isDesktopEnabled = false
            }
            applyMemberOverride()
            // Only a truly new member produces MemberAdded, which carries the count including that
            // member. Any other result emits nothing.
            stateChangeEvent = if (result == MembersCollectionImpl.UpdateMemberResult.Added) {
                MemberAdded(member, countMembers())
            } else {
                null
            }
            result
        }
        // Emitted outside the lock, after the collection is already updated.
        stateChangeEvent?.let { this.stateChangeEvent?.onNext(it) }
        return updateResult
    }


    /**
     * Дешевый KCast к OutgoingSIP типу
     *
     * @return [CallType.OutgoingSIP]
     */
    fun asOutgoingSip(): CallType.OutgoingSIP? {
        return if (this.callType is CallType.OutgoingSIP) {
            return this.callType as CallType.OutgoingSIP
        } else {
            null
        }
    }

    /**
     * Функция для совмещения двух комнат. Вторая комната - source, используется для ее полей
     * (_callType, dialogId, hasActiveConversation, biddenId). Участники
     * объединяются.
     *
     * @param room - комната, из которой надо взять data
     */
    fun combine(room: CallRoom) {
        // The source room's fields are copied under its own lock, then written under this room's
        // lock. Neither monitor is held while the other is taken, so this method never holds both
        // locks at once.
        val dialogId: UUID?
        val hasActiveConversation: Boolean
        val biddenId: String?
        val membersData: Map<String, Member>
        val type: CallType
        synchronized(room.lock) {
            membersData = room.mMembers.mapMembers
            type = room.callType
            dialogId = room.dialogId
            hasActiveConversation = room.hasActiveConversation
            biddenId = room.biddenId
        }
        synchronized(lock) {
            this.biddenId = biddenId
            this.hasActiveConversation = hasActiveConversation
            this.dialogId = dialogId
            this.callType =type
        }
        // The merge of members runs after both locks are released and takes this room's lock
        // again. It is not atomic with the field copy above.
        combineMembers(membersData)
    }

    /**
     * Обновление списка участников на основе [newMembers]
     * Отсутствующие в newMembers удалаются, отсутствующие в коллекции - добавляются
     *
     * @param newMembers[Map<String, Member>] - новые данные участников, по идентификатору
     */
    fun combineMembers(newMembers: Map<String, Member>) {
        // Reconciles members in three steps: remove every uuid missing from newMembers, add
        // unknown ones, and merge known ones through Member.combine. Unlike addMember and
        // removeMember, this emits no MemberAdded or MemberLeft events and applies no SIP flags.
        synchronized(lock) {
            //remove
            mMembers.forEach { member ->
                if (!newMembers.containsKey(member.uuid)) mMembers.removeMember(member.uuid)
            }

            //update or add
            newMembers.values.forEach { member ->
                if (!mMembers.contains(member.uuid)) {
                    mMembers.addMember(member)
                } else {
                    mMembers.get(member.uuid)?.combine(member)
                }
            }

            // The speaker list is cleared after any reconcile, even if the member set has not
            // changed.
            updateSpeakersList(emptyList())
            applyMemberOverride()
        }
    }

    /**
     * Получиь первого для звонка
     *
     * @return [Member]
     */
    fun getBidden(): Member? {
        return synchronized(lock) {
            val buddyId = biddenId
            // A null or empty bidden id gives null without a lookup. Otherwise the member is
            // looked up by that id, and the result is null if no such member is present.
            if (biddenId.isNullOrEmpty()) {
                null
            } else {
                mMembers.get(buddyId ?: "")
            }
        }
    }

    /**
     * CallRoom to Conversation model
     *
     * @return [ConversationModel] model to show
     */
    fun getConversationModel(): ConversationModel {
        // The type, the participant list and the dialog id are taken together under the lock, and
        // the model is built after it is released.
        val data = synchronized(lock) {
            val myId = UUIDUtils.fromString(selfId)
            // Room member ids are joined with the conference participant list, and the union drops
            // duplicates. Our own id is then removed. For example, members {A, self} and
            // participants [A, C] give [A, C].
            val members = getIDs(false)
                .map { UUIDUtils.fromString(it) }.union(meetingParticipants ?: emptyList())
                .filterNot { it == myId }
                .toList()
            Triple(callType, members, dialogId)
        }

        return ConversationModelFactory.create(data.first, data.second, data.third)
    }

    /**
     * Get information about document of the conversation
     *
     * @return [VideocallDocumentInfo]
     */
    fun getDocInfo(): VideocallDocumentInfo? {
        return callType.docInfo
    }

    /**
     * Получить время в секундах, прошедшее с момента, когда начал говорить главный спикер.
     * Если время не выставлено - возвращает 0
     *
     * @return [Long]
     */
    fun getSpeakingTime(): Long {
        return synchronized(lock) {
            // Zero means no start time has been set. Otherwise the elapsed milliseconds are
            // truncated to whole seconds, so 90 500 ms gives 90.
            if (speakingTime == 0L) 0L
            else TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - speakingTime)
        }
    }

    /**
     * Id разговора
     *
     * @return [UUID]
     */
    val uuid: UUID
        get() = synchronized(lock) { callType.conversationId }

    /**
     * Проверка что комната пустая
     *
     * @return [Boolean]
     */
    fun isEmpty(): Boolean {
        // countMembers comes from the delegated collection and is read without this room's lock.
        return countMembers() == 0
    }

    /**
     * Проверка что комната на холде
     *
     * @return [Boolean]
     */
    fun isHold(): Boolean {
        return state == RoomState.HOLD
    }

    /**
     * Комната - конфа?
     *
     * @return [Boolean]
     */
    fun isMeeting(): Boolean {
        return callType.isVideoConference()
    }

    /**
     * Исходящий сип-звонок?
     *
     * @return [Boolean]
     */
    fun isOutgoingSipCall(): Boolean {
        return callType is CallType.OutgoingSIP
    }

    /**
     * является ли текущий член комнаты спикером.
     *
     * @return [Boolean] - спикер?
     */
    fun isSelfSpeaker(): Boolean {
        return synchronized(lock) {
            // In a room of two or fewer members this always returns true. Above that, it is true
            // only if our own id is in the current speaker list.
            if (countMembers() <= 2 ) true
            else speakersList.contains(selfId)
        }
    }

    /**
     * Является ли текущий звонок - сип?
     *
     * @return [Boolean]
     */
    fun isSipCall(): Boolean {
        return callType.isSipCallType()
    }

    /**
     * Получить текущую коллекцию участников
     *
     * @return [MembersCollection]
     */
    fun members(): MembersCollection {
        // Returns the live collection itself, so the lock covers only the reference read, not
        // later use of the collection.
        return synchronized(lock) { mMembers }
    }

    /**
     * Получить Map[[String], [MemberInfo]] по синхронизации
     *
     * @return [Map<String, MemberInfo>]
     */
    fun membersMap(): Map<String, MemberInfo> {
        return synchronized(lock) {
            mMembers.mapMembers
        }
    }

    /**
     * Очистить коллекцию участников. Происходит отправка событий об их выходе
     *
     */
    fun removeAllMembers() {
        // The speaker list is cleared first. Each member then gets a MemberLeft event with the
        // count still left, so three members give counts 2, 1 and 0. Unlike removeMember, no
        // NotMembers event is produced.
        val eventsList = synchronized(lock) {
            updateSpeakersList(emptyList())
            val listEvents = mutableListOf<RoomEvent>()
            mMembers.forEach { member ->
                mMembers.removeMember(member.uuid)
                listEvents.add(MemberLeft(member.uuid, mMembers.countMembers()))
            }
            listEvents
        }
        // Events are sent after the lock is released, in the same order the members were removed.
        eventsList.forEach {  stateChangeEvent?.onNext(it) }
    }

    /**
     * Убрать участника из коллекции
     *
     * @param uuid - id участника
     * @return Bollean - результат
     */
    override fun removeMember(uuid: String): Boolean {
        val memberLeftEvent: RoomEvent?
        val roomDismissedEvent: RoomEvent?
        val isRemoved = synchronized(lock) {
            val removed = mMembers.removeMember(uuid)
            val members = mMembers
            // The speaker list is cleared whenever fewer than MAX_SPEAKER_MEMBERS members are
            // left, even if nothing was removed. For example, removing one of four leaves three,
            // and the list is cleared.
            if (members.countMembers() < MAX_SPEAKER_MEMBERS) updateSpeakersList(emptyList())
            if (removed) {
                memberLeftEvent = MemberLeft(uuid, members.countMembers())
                // NotMembers follows MemberLeft only when this removal left the room empty.
                roomDismissedEvent = if (members.countMembers() == 0) NotMembers(this) else null
            } else {
                memberLeftEvent = null
                roomDismissedEvent = null
            }
            removed
        }
        // A uuid that was not present emits nothing and returns false.
        if (isRemoved) {
            memberLeftEvent?.let { stateChangeEvent?.onNext(it) }
            roomDismissedEvent?.let { stateChangeEvent?.onNext(it) }
        }
        return isRemoved
    }

    /**
     * Время начала когда главный спикер начал говорить. Если время не выставлено - оно ставит
     * системное
     *
     */
    fun startSpeakingTime() {
        synchronized(lock) {
            // The first start time is kept. Later calls do nothing until something sets the time
            // back to zero.
            if (speakingTime != 0L) return

            setSpeakingTime(System.currentTimeMillis())
        }
    }

    override fun toString(): String {
        // Each value is read through its own locked getter, so the string is not one consistent
        // snapshot of the room.
        val currentUuid = uuid
        val currentMembers = mMembers.mapMembers
        val membersCount = countMembers()
        return "CallRoom(uuid=$currentUuid" +
            "callType=$callType, " +
            "server=$server, " +
            "stateChangeEvent=$stateChangeEvent, " +
            "devicePolicyState=$devicePolicyState, " +
            "speakersList=$speakersList, " +
            "speakingTime=${getSpeakingTime()}, " +
            "biddenId=$biddenId, " +
            "isNewRoom=$isNewRoom, " +
            "sessionId='$sessionId', " +
            "dialogId=$dialogId, " +
            "hasActiveConversation=$hasActiveConversation, " +
            "isSipConnected=$isSipConnected, " +
            "state=$state, " +
            "isJoined=$isJoined, " + "membersCount=$membersCount, " +
            "members=$currentMembers, " +
            ")"
    }

    /**
     * Обновить DevicePolicyState на основе DeviceMediaSettingsRest
     *
     * @param deviceState[DeviceMediaSettingsRest] - состояние устройства
     */
    fun updateDevicePolicyStateIfNeed(deviceState: DeviceMediaSettingsRest?) {
        synchronized(lock) {
            // A null settings object, or a null field in it, keeps the current value. Only the
            // fields that are present replace the stored video and audio flags.
            devicePolicyState = devicePolicyState.copy(
                deviceState?.hasVideoEnabled ?: devicePolicyState.hasVideoEnabled,
                deviceState?.hasAudioEnabled ?: devicePolicyState.hasAudioEnabled
            )
        }
    }

    /**
     * Обновить список спикеров
     *
     * @param speakers List<String>
     */
    fun updateSpeakersList(speakers: List<String>) {
        synchronized(lock) {
            // The field is declared as a read-only List, but it is backed by an ArrayList that is
            // changed in place. Anyone holding the reference sees these changes.
            val list = speakersList as ArrayList<String>
            list.clear()
            list.addAll(speakers)
        }
    }

    companion object {
        /**
         * removeMember clears the speaker list when the member count drops below this value.
         */
        const val MAX_SPEAKER_MEMBERS = 4

        /**
         * Создание комнаты по данным, полученным от сервера
         *
         * @param data[JSONObject]
         * @param isInitiator - является ли наш пользователь инициатор(OUTGOING)
         * @return [CallRoom]
         */
        fun fromJson(data: JSONObject, isInitiator: Boolean): CallRoom {
            // A missing isPhoneCall key is treated as a non-SIP call.
            val isSip = data.optBoolean("isPhoneCall", false)

            // roomId is the one required field. If it is missing or does not parse, fromJson
            // throws VideoCallException.
            val roomId = UUIDUtils.fromString(data.optStringNonNULL("roomId"))
                ?: throw VideoCallException("Conversation Id is NULL")

            // The document info is built only when docInfo holds a docUuid. Otherwise it stays
            // null, and docName is not checked.
            val docInfo: VideocallDocumentInfo? = data.optJSONObject("docInfo")?.let { info ->
                info.getOptionalUUID("docUuid")?.let { videocallUid ->
                    VideocallDocumentInfo(videocallUid, info.optString("docName"))
                }
            }

            // An empty or missing phone number becomes null.
            val phoneNumber: String? =
                data.optStringNonNULL("phoneNumber").ifEmpty { null }

            // A missing callType key is passed to NativeCallType.fromInt as -1.
            val callType = CallTypeFactory.create(
                NativeCallType.fromInt(data.optInt("callType", -1)),
                isInitiator,
                roomId,
                isSip,
                docInfo,
                phoneNumber,
            )

            // The room is created without a server or an event subject, so any events it would
            // produce are dropped.
            val newRoom = CallRoom(callType, null, null)
            // The private setters and fields can be written here because the companion is inside
            // the class. This happens after init, so isNewRoom does not reflect this id.
            newRoom.biddenId = data.getOptionalUUID("biddenId")?.toString()
            newRoom.dialogId = data.getOptionalUUID("dialogId")
            newRoom.hasActiveConversation = data.optBoolean("hasActiveConversation", false)

            data.optJSONArray("members")?.let { membersData ->
                for (i in 0 until membersData.length()) {
                    // Each entry must be an object with an info object. getJSONObject throws
                    // JSONException if either is missing.
                    val memberData = membersData.getJSONObject(i)
                    val member = MemberUtils.fromJson(memberData.optStringNonNULL("id"), null,
                        memberData.getJSONObject("info")
                    )

                    // These are the same SIP audio-only flags that addMember sets, applied here
                    // because members are added directly below.
                    if (newRoom.isSipCall()) {
                        member.isRemoteVideoEnabled = false
                        member.isRemoteAudioEnabled = true
                        member.isDesktopEnabled = false
                    }

                    MemberUtils.run { member.updateFields(memberData) }
                    // Members are added straight to the collection, so no member override is
                    // applied and no MemberAdded event is emitted.
                    newRoom.mMembers.addMember(member)
                }
            }

            // The device media settings are read from the same JSON payload that the room was
            // built from.
            newRoom.updateDevicePolicyStateIfNeed(DeviceMediaSettingsMapper().fromJoin(data))
            return newRoom
        }
    }
}
