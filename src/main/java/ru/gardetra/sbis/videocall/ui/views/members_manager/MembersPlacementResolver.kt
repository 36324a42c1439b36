package ru.gardetra.sbis.videocall.ui.views.members_manager

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.ui.MemberVmMapper
import ru.gardetra.sbis.videocall.ui.Utils
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

/**
 * Распределяет участников и звонки на удержании между сценой и дополнительной панелью
 */
class MembersPlacementResolver(
    private var members: ConcurrentHashMap<String, MemberVM> = ConcurrentHashMap(),
    private val heldRooms: ConcurrentHashMap<UUID, CallOnHoldVM> = ConcurrentHashMap(),

    /** Срабатывает после обновления данных об участнике */
    private val updateMemberCallBack: (updatedMember: MemberVM) -> Unit,
    private val updateSupplementPanelCallBack: (updatedPanels: List<Panel>) -> Unit,
    private val updateAllPanelCallback: (mainPanel: List<Panel>, supplementPanel: List<Panel>) -> Unit,

    /** Находимся ли мы в landscape сейчас */
    private val isPhoneLandscape: () -> Boolean,

    /** Включен ли индикатор участника */
    private val isIndicatorEnabled: () -> Boolean,

    /** Является ли звонок SIP-звонком */
    private val isSipCall: () -> Boolean,
    /**
     * Callback, вызываемый при нажатии на заголовок панели замещения.
     */
    titleClickAction: () -> Unit,
    /**
     * Заголовок панели замещения.
     */
    memberHoldTitle: String = "",

    /** Действие по нажатию на кнопку раскрытия видео */
    private val actionOnVideoClick: ((TrackHolder) -> Unit)? = null,
) : MembersManager {

    /**
     * Приоритет участника для отображения.
     * В первую очередь отображаются участники с большим значением приоритета
     */
    enum class SortPriority(val value: Int) {
        VERY_LOW(0),
        LOW(100),
        MEDIUM(500),
        HIGH(1000),
        VERY_HIGH(1500)
    }

    private companion object {
        /** Максимальное количество участников на сцене */
        const val MAX_DEFAULT_SCENE_MEMBERS_COUNT = 4

        /** Максимальное количество участников на сцене при горизонтальном телефоне */
        const val MAX_PHONE_LANDSCAPE_SCENE_MEMBERS_COUNT = 3
    }

    /** Преобразование [MemberInfo] в [MemberVM] */
    private val mapper = MemberVmMapper(titleClickAction, memberHoldTitle)

    /** Идентификаторы говорящих участников в порядке убывания приоритета */
    private val speakersOnStage = ArrayList<String>()

    /**
     * Функция для обновления панелей через [updateAllPanelCallback]
     * после изменений в [members] и [heldRooms]
     * Пересчитывает соответствие между сценой и дополнительной панелью после изменения данных на одной из них
     */
    private fun rebuildAndUpdatePanels() {
        val (mainPanel, supplementPanel) = getSceneAndSupplementMembers()
        updateAllPanelCallback(mainPanel, supplementPanel)
    }

    /**
     * Метод добавления участника в [members] или звонка на удержании в [heldRooms]
     * с последующим обновлением панелей.
     */
    private fun addToCollection(panel: Panel) {
        val panelId: String = panel.panelId
        when (panel) {
            is CallOnHoldVM -> heldRooms[UUIDUtils.fromString(panelId)] = panel
            is MemberVM -> members[panelId] = panel
            else -> Unit
        }
        rebuildAndUpdatePanels()
    }


    /**
     * Получить информацию об участниках для отображения на экране в активной либо дополняющей панели
     * @return пара из панелей сцены и панелей дополнительной панели
     */
    private fun getSceneAndSupplementMembers(): Pair<List<Panel>, List<Panel>> {

        // Актуализируем индикатор и фон, назначаем приоритет, по которому уходит участник на сцену
        with(members.values) {
            // The models are changed in place on every rebuild, so the indicator and background
            // flags follow the current lambdas.
            forEach {
                val speakerIndex = speakersOnStage.indexOf(it.panelId)
                // A disconnected member gets VERY_LOW even when listed as a speaker.
                val sortPriority: Int = if (!it.isStateConnected) {
                    SortPriority.VERY_LOW.value
                } else if (speakerIndex >= 0) {
                    (speakersOnStage.size - speakerIndex) * SortPriority.VERY_HIGH.value
                } else if (it.isScreenCast) {
                    SortPriority.HIGH.value
                } else if (it.isVideoEnabled) {
                    SortPriority.MEDIUM.value
                } else {
                    SortPriority.LOW.value
                }
                it.sortPriority = sortPriority
                it.isIndicatorEnabled = isIndicatorEnabled()
                it.isPanelBackgroundVisible = !isSipCall()
            }
        }

        // This is read once per rebuild, so a rotation applies only on the next rebuild.
        val maxSceneMembersCount = maxSceneMembersCount()

        val contactPanelListHold: List<CallOnHoldVM> = heldRooms.values.toList()
        val memberPanelListFixed: List<MemberVM> = members.values.filter { it.isHold } // Участники на удержании
        val unfixedContacts: List<MemberVM> = members.values.filter { !it.isHold } // Участники не на удержании
        // The sort is stable, so members with equal priority keep the map's iteration order.
        val unfixedParticipant = unfixedContacts.sortedByDescending { it.sortPriority }

        // With no unheld members, held members and then held rooms fill the scene up to the limit.
        // The rest go to the supplement panel.
        if (unfixedParticipant.isEmpty()) {
            return (memberPanelListFixed + contactPanelListHold)
                .let { panels ->
                    val scene = panels.take(maxSceneMembersCount)
                    scene to panels.drop(scene.size)
                }
        } else {

            // Only unheld members reach the scene here, even when fewer than the limit.
            val mainPanelData: List<MemberVM> = unfixedParticipant.take(maxSceneMembersCount)
            val supplementPanelData: List<MemberVM> = unfixedParticipant.drop(mainPanelData.size)

            // The infix `to` binds looser than `+`, so the second element is the whole
            // concatenation: held rooms, then held members, then the overflow.
            return mainPanelData to contactPanelListHold + memberPanelListFixed + supplementPanelData
        }
    }

    /**
     * @return максимальное количество участников, которые будут добавлены к активной панели
     * В случае, если телефон в горизонтальном положении, отображаем 3 с помощью [MAX_PHONE_LANDSCAPE_SCENE_MEMBERS_COUNT]
     * @see [MAX_DEFAULT_SCENE_MEMBERS_COUNT]
     */
    private fun maxSceneMembersCount(): Int {
        return when {
            isPhoneLandscape() -> MAX_PHONE_LANDSCAPE_SCENE_MEMBERS_COUNT
            else -> MAX_DEFAULT_SCENE_MEMBERS_COUNT
        }
    }

    /**
     * Метод добавления участника в текущий список участников,
     * если его там ещё нет; иначе участник обновляется
     *
     * @see [updateMember], если нужно только обновить участника
     */
    override fun addMemberOrUpdate(memberInfo: MemberInfo) {
        // A null result means the uuid is absent. Only then is a new model mapped and added, which
        // rebuilds the panels.
        val updatedMember = updateMember(memberInfo)
        if (updatedMember == null) {
            addToCollection(mapper.apply(memberInfo))
        }
    }

    /**
     * Чтобы добавить комнату в список звонков на удержании [heldRooms]
     */
    override fun addRoomOnHold(room: CallRoom, actionClick: () -> Unit) {
        // A room already held is left unchanged, including its old click action.
        if (heldRooms[room.uuid] == null) {
            addToCollection(mapCallOnHold(room, actionClick))
        }
    }

    /**
     * Проверка что current member уже находится в видимом участнике
     *
     * @param contactUUID UUID участника звонка
     */
    override fun containsKey(contactUUID: UUID) = members.containsKey(contactUUID.toString())

    /**
     * Получить список моделей участников звонка.
     */
    override fun getMembers(): List<MemberVM> {
        return members.values.toList()
    }

    /**
     * Обновляем данные об участнике на основе присланного трека
     */
    override fun rebuildMembersPanel(tracks: Collection<TrackHolder>?) {
        // Null tracks keep the current track info but still rebuild the panels.
        tracks?.let {
            for ((id, member) in members) {
                val holder = tracks.find { trackHolder -> trackHolder.memberUUID == id }
                // A member without a matching track gets null track info. Its existing video click
                // action is kept.
                member.trackInfo = holder
                if (holder != null) {
                    member.actionOnVideoClick = actionOnVideoClick
                }
            }
        }

        rebuildAndUpdatePanels()
    }

    /**
     * Обновление списка при изменениях
     * [memberToUpdateId] - ID участника, которого требуется обновить
     * [allMembers] - информация обо всех участниках
     * [tracks] Информация о треках
     */
    override fun rebuildMembersPanels(
        memberToUpdateId: String?,
        allMembers: Map<String, MemberInfo>,
        tracks: Collection<TrackHolder>
    ) {
        if (memberToUpdateId == null) {
            val newMembers = allMembers
                .mapValues { mapper.apply(it.value) }
            // The whole map is replaced first, so the track assignment below covers only the new
            // members.
            members = ConcurrentHashMap(newMembers)
            rebuildMembersPanel(tracks)
        } else { // Если передан идентификатор участника, то обновляем только этого участника
            // Если не содержит, то удалим из вьюшек участника
            if (!allMembers.containsKey(memberToUpdateId)) {
                // This branch only removes the member. Tracks are not reassigned.
                removeMember(memberToUpdateId)
            } else {

                // Вызываем отрисовку вью для треков
                rebuildMembersPanel(tracks)
            }
        }
    }

    override fun removeMember(id: String) {
        members[id]?.let {
            // An unknown id changes nothing and triggers no rebuild.
            members.remove(id)
            rebuildAndUpdatePanels()
        }
    }

    private fun mapCallOnHold(room: CallRoom, actionClick: () -> Unit): CallOnHoldVM {
        val id = room.uuid.toString()
        val members = room.members().map { member -> with(Utils) { member.toPhotoData() } }
        return CallOnHoldVM(id, members, actionClick)
    }

    override fun removeRoomOnHoldIfNeed(roomId: UUID) {
        // An unknown room id changes nothing and triggers no rebuild.
        heldRooms[roomId]?.let {
            heldRooms.remove(roomId)
            rebuildAndUpdatePanels()
        }
    }

    /**
     * Обновляем список контактов на дополнительной панели
     * рассчитывает и вызывает [updateSupplementPanelCallBack]
     */
    override fun updateBottomPanel() {
        // Both panels are recomputed and the priorities updated, but only the supplement list is
        // delivered.
        val (_, updatedPanels) = getSceneAndSupplementMembers()
        updateSupplementPanelCallBack(updatedPanels)
    }

    /**
     * Обновление данных об участнике [MemberInfo]
     * при изменении состояния удержания перестраиваем панели, иначе вызываем [updateMemberCallBack]
     */
    override fun updateMember(memberInfo: MemberInfo): MemberVM? {
        val canUpdate = members[memberInfo.uuid] ?: return null
        // Hold state is compared before merge, because merge changes canUpdate.
        val equalHoldState: Boolean = canUpdate.isHold == memberInfo.isHold

        with(Utils) { canUpdate.merge(memberInfo) }
        // A hold change moves the member between lists, so only a full rebuild places it
        // correctly.
        if (!equalHoldState) {
            rebuildAndUpdatePanels()
        } else {
            updateMemberCallBack(canUpdate)
        }

        return canUpdate
    }


    override fun setSpeakersList(speakers: List<String>?) {
        // No rebuild happens here. The new order applies on the next rebuild, and null clears the
        // list.
        speakersOnStage.clear()
        speakersOnStage.addAll(speakers ?: emptyList())
    }
}
