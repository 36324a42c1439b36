package ru.gardetra.sbis.videocall.ui.views.members_manager

import java.util.UUID

import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * Менеджер моделей участников звонка
 *
 */
interface MembersManager {

    /**
     * Получить список моделей участников звонка.
     */
    fun getMembers(): List<MemberVM>

    /**
     * Проверка что current member уже находится в видимом участнике
     *
     * @param contactUUID UUID участника звонка
     */
    fun containsKey(contactUUID: UUID): Boolean

    /**
     * Обновить/заменить данные об участнике [memberInfo] в списке
     * @return обновлённая модель участника или null, если такой участник не найден
     */
    fun updateMember(memberInfo: MemberInfo): MemberVM?

    /**
     * Обновить данные об участнике [memberInfo] в списке,
     * либо добавить участника, если его там ещё нет
     * @see [updateMember], если нужно только обновить участника
     */
    fun addMemberOrUpdate(memberInfo: MemberInfo)

    /**
     * Если [memberToUpdateId] не задан, заменяем всех участников данными из [allMembers].
     * Иначе удаляем участника, если его нет в [allMembers], или обновляем панели.
     * Данные о всех треках на окне выставляем после добавления всех участников.
     */
    fun rebuildMembersPanels(memberToUpdateId: String?, allMembers: Map<String, MemberInfo>, tracks: Collection<TrackHolder>)

    /**
     * Обновляем видимые панели участников трека на экране
     *
     * @param tracks треки расшаренные
     */
    fun rebuildMembersPanel(tracks: Collection<TrackHolder>?)

    /**
     * Удаляем участника [id] звонка с экрана
     */
    fun removeMember(id: String)

    /**
     * Добавляем комнату в список звонков на удержании.
     * Не добавим, если такой звонок уже на удержании
     *
     * @param [room] Звонок на удержании
     * @param [actionClick] Действие по нажатию
     */
    fun addRoomOnHold(room: CallRoom, actionClick: () -> Unit)

    /**
     * Удаляем комнату из списка звонков на удержании, если есть
     *
     * @param [roomId] uuid комнаты
     */
    fun removeRoomOnHoldIfNeed(roomId: UUID)

    /**
     * Обновляем список контактов на дополнительной панели
     */
    fun updateBottomPanel()

    /**
     * Задаёт список говорящих участников.
     *
     * @param speakers список из идентификаторов участников конференции,
     * упорядоченный по убыванию приоритета отображения.
     */
    fun setSpeakersList(speakers: List<String>?)
}
