package ru.gardetra.sbis.videocall.ui.views.bottom_members

import androidx.databinding.BaseObservable
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM

/**
 * Предоставляет коллекцию участников для просмотра в области нижних участников.
 */
internal class HorizontalMembersVM : BaseObservable() {

    companion object {

        /** Макс. количество участников для показа в нижней части экрана. */
        private const val MAX_SHOW_MEMBERS = 7
    }

    /** Нижние участники для показа. */
    var members: List<MemberVM> = emptyList()

    /**
     * Получает список показанных участников.
     */
    private val listMembers: List<Any>
        get() = members.take(MAX_SHOW_MEMBERS)

    /**
     * Получает количество непоказанных участников.
     */
    private val valueCounter: Int
        get() = members.drop(MAX_SHOW_MEMBERS).count()

    /**
     * Получить все участники и счетчик.
     */
    val allItems: List<Any>
        get() {
            // At most 7 members are shown, followed by a counter for the rest. For example, 10
            // members give 7 member items plus a CounterVM showing "+3". With 7 or fewer members,
            // no counter item is added.
            val itemsAll: MutableList<Any> = listMembers.toMutableList()
            val valueCounter: Int = this.valueCounter
            if (valueCounter > 0) {
                itemsAll += CounterVM(valueCounter)
            }
            return itemsAll
        }

    /**
     * Проверяет, есть ли участник с указанным идентификатором.
     *
     * @param [panelId] идентификатор участника.
     */
    fun hasMember(panelId: String): Boolean = members.any { it.panelId.equals(panelId, true) }

    /**
     * Проверяет, показаны ли нижние участники.
     *
     * @property [isShowBottomMembers] `true` если нижние участники показаны.
     */
    val isShowBottomMembers: Boolean
        get() = members.isNotEmpty()

    /**
     * Задать нижних участников для отображения.
     *
     * @param [bottomMembers] нижние участники для показа.
     */
    fun set(bottomMembers: List<MemberVM>) {
        // The list is replaced and observers are notified only when it differs by equality from
        // the stored one. An equal list causes no change and no notification.
        if (members != bottomMembers) {
            members = bottomMembers.map { MemberVM.copyVM(it) }
            notifyChange()
        }
    }
}
