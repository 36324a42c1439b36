/*
 * Keeps call members and held rooms as panels and splits them between a central panel of at most
 * MAX_SHOW_MEMBERS slots and a bottom strip. Adding, removing and the bulk rebuilds end in
 * rebuildAndUpdatePanels, which recomputes sort priorities, sorts members, splits the list and
 * pushes both parts to the panel callbacks. Held rooms take central slots before any member.
 * setSpeakersList triggers no rebuild, so a new speaker order shows only at the next split.
 * updateMember changes one existing member in place through the member callback and does not
 * re-sort.
 */
package ru.gardetra.sbis.videocall.ui

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

/**
 * Менеджер участников конференции.
 *
 * @param members объекты участников конференции.
 * @param heldRooms коллекция [CallOnHoldVM] на удержании.
 * @param updateMemberCallBack коллбек на обновление ViewModel.
 * @param updateCentralPanelCallBack коллбек на обновление ViewModel центральной панели.
 * @param updateBottomPanelCallBack коллбек на обновление ViewModel нижней панели.
 * @param actionOnVideoClick действие по клику на видео.
 *
 * @see MemberVM
 * @see CallOnHoldVM
 * @see Panel
 */
internal class MembersManager(
    private var members: ConcurrentHashMap<String, MemberVM> = ConcurrentHashMap(),
    private val heldRooms: ConcurrentHashMap<UUID, CallOnHoldVM> = ConcurrentHashMap(),
    private val updateMemberCallBack: (MemberVM) -> Unit,
    private val updateCentralPanelCallBack: (List<Panel>, Boolean) -> Unit,
    private val updateBottomPanelCallBack: (List<MemberVM>) -> Unit,
    private val actionOnVideoClick: ((TrackHolder) -> Unit)? = null
) {
    private val mapper = MemberVmMapper()
    /**
     * Ids of speaking members, where an earlier position ranks higher; this is a plain ArrayList,
     * not a concurrent collection.
     */
    private val speakersList = ArrayList<String>()

    /** Приоритет сортировки участников */
    enum class SortPriority(val value: Int) {
        /** очень низкий (выводятся последними) */
        VERY_LOW(0),

        /** низкий */
        LOW(100),

        /** средний */
        MEDIUM(500),

        /** высокий (выводятся первыми) */
        HIGH(1000)
    }

    companion object {

        /** Максимальное количество отображаемых участников на центральной панели */
        const val MAX_SHOW_MEMBERS = 4

        /** Через сколько секунд выводить номера телефонов. */
        const val SECONDS_UNTIL_SHOW_PHONE_NUMBERS = 5L
    }

    /** Переводит в коллекции для центральной и нижней панелей */
    private fun getCentralAndBottomMembers(): Pair<List<Panel>, List<MemberVM>> {
        // Priorities are recomputed on every split, so speaker or video changes since the last
        // rebuild take effect here.
        members.values.forEach { calcSortPriorityForMember(it) }

        val sortedMemberList = members.values
            .sortedByDescending { it.memberSortOrder }

        // Held rooms come first, then the best-ranked members fill the remaining slots; for
        // example, 1 held room and 6 members give the room plus 3 members here and 3 members in
        // the bottom list.
        val central = listOf<Collection<Panel>>(
            heldRooms.values,
            sortedMemberList.take(MAX_SHOW_MEMBERS - heldRooms.size)
        ).flatten()
        val bottom = sortedMemberList.drop(MAX_SHOW_MEMBERS - heldRooms.size)

        return central to bottom
    }

    private fun addToCollection(panel: Panel) {
        when (panel) {
            is CallOnHoldVM -> heldRooms[UUIDUtils.fromString(panel.panelId)] = panel
            is MemberVM -> members[panel.panelId] = panel
        }
        rebuildAndUpdatePanels()
    }

    /**
     * Ranking is screencast above video above the rest, and any speaker overrides all of these.
     */
    private fun calcSortPriorityForMember(vm: MemberVM) {
        // устанавливаем параметр очереди отображения участника на центральной панели
        vm.memberSortOrder = when {
            vm.isScreenCast -> SortPriority.MEDIUM.value
            vm.isVideoEnabled -> SortPriority.LOW.value
            else -> SortPriority.VERY_LOW.value
        }

        val indexOfMemberSpeak = speakersList.indexOf(vm.panelId)
        if (indexOfMemberSpeak < 0) return

        // With speakers [a, b, c], a gets 1000 * 3 = 3000 and c gets 1000, so every speaker
        // outranks a screencast (500).
        vm.memberSortOrder = SortPriority.HIGH.value * (speakersList.size - indexOfMemberSpeak)
    }

    private fun mapCallOnHold(room: CallRoom, function: () -> Unit) =
        CallOnHoldVM(
            panelId = room.uuid.toString(),
            photos = room.members().map { with(Utils) { it.toPhotoData() } },
            updateSchedular = function
        )

    private fun rebuildAndUpdatePanels() {
        val (membersPanel, membersOut) = getCentralAndBottomMembers()
        // The flag is true only when nobody overflows into the bottom list.
        updateCentralPanelCallBack.invoke(
            membersPanel,
            membersOut.isEmpty()
        )
        updateBottomPanelCallBack.invoke(membersOut)
    }

    fun addMemberOrUpdate(participant: MemberInfo) {
        // updateMember returns null both for an unknown member and when the merge yields nothing,
        // and in the second case a freshly mapped view model replaces the existing one.
        if (updateMember(participant) == null) {
            addToCollection(mapper.apply(participant))
        }
    }

    fun addRoomOnHold(room: CallRoom, function: () -> Unit) {
        // A room already on hold is ignored, so it keeps its original update function.
        if (heldRooms[room.uuid] == null) {
            addToCollection(mapCallOnHold(room, function))
        }
    }

    /** Содержим ли такого участника. */
    fun containsKey(uuid: UUID) = members.containsKey(uuid.toString())

    /** Текущие участники конференции, отображаемые в UI. */
    fun getMembers(): List<MemberVM> = members.values.toList()

    /**
     * Each member gets the first track whose memberUUID matches its key, or null if none matches.
     * The click action is set only when a track is found and is not cleared otherwise. A null
     * collection leaves tracks untouched but still rebuilds.
     */
    fun rebuildMembersPanel(trackHolders: Collection<TrackHolder>?) {
        trackHolders?.let { tracks ->
            members.entries.forEach {
                val track = tracks.firstOrNull { tH -> tH.memberUUID == it.key }
                it.value.trackInfo = track
                if (track != null) {
                    it.value.actionOnVideoClick = actionOnVideoClick
                }
            }
        }
        rebuildAndUpdatePanels()
    }

    fun rebuildMembersPanels(
        changedUUID: String?,
        participants: Map<String, MemberInfo>,
        trackHolders: Collection<TrackHolder>
    ) {
        if (changedUUID == null) {
            // A null id means a full reset: all previous view models and their state are dropped
            // and rebuilt from the participants map.
            members = ConcurrentHashMap(participants.mapValues { mapper.apply(it.value) })
            rebuildMembersPanel(trackHolders)
        } else if (!participants.containsKey(changedUUID)) {
            // When the changed id is gone from the participants, the member is removed and the
            // track holders are not applied.
            removeMember(changedUUID)
        } else {
            rebuildMembersPanel(trackHolders)
        }
    }

    fun removeMember(uuid: String) {
        if (members[uuid] != null) {
            members.remove(uuid)
            rebuildAndUpdatePanels()
        }
    }

    fun removeRoomOnHoldIfNeed(
        roomUUID: UUID
    ) {
        if (heldRooms[roomUUID] != null) {
            heldRooms.remove(roomUUID)
            rebuildAndUpdatePanels()
        }
    }

    /**
     * @param memberIdList идентификаторы участников, осуществляющих трансляцию аудио
     */
    fun setSpeakersList(memberIdList: List<String>?) {
        // A null list clears the speakers, so no member gets speaker priority at the next split.
        speakersList.clear()
        speakersList.addAll(memberIdList ?: emptyList())
    }

    fun updateBottomPanel() {
        // Only the bottom callback fires here, even though priorities were recomputed for the
        // central panel as well.
        val (_, membersOut) = getCentralAndBottomMembers()
        updateBottomPanelCallBack.invoke(membersOut)
    }

    /** Обновить участника. */
    fun updateMember(participant: MemberInfo): MemberVM? {
        val currentInfo = members[participant.uuid]
        if (currentInfo != null) {
            // Only a non-null merge result is reported and returned. Sort order and panel
            // placement stay as they were until the next rebuild.
            Utils.merge(currentInfo, participant)?.let {
                updateMemberCallBack.invoke(it)
                return it
            }
        }
        return null
    }
}
