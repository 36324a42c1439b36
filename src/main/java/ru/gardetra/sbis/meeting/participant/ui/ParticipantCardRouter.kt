package ru.gardetra.sbis.meeting.participant.ui

import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для фрагмента основных реквизитов участника совещания.
 *
 * @property dependency            зависимость верхнего уровня модуля.
 *
 */
class ParticipantCardRouter(private val dependency: MeetingDependency) : FragmentRouter() {

    /**
     * Контейнер айди для размещения фрагмента.
     */
    private val containerId = R.id.meeting_participant_card_container

    /**
     * Открыть карточку представителя клиента по переданному uuid участника.
     *
     * @param uuid uuid участника, удержанный в
     * [ru.gardetra.sbis.meeting.participant.store.ParticipantCardStore.Label.ShowAssigneeCard].
     */
    fun openAssigneeCard(uuid: UUID) {
        execute { it.run {
            // The representative component is optional: if it is null, or creates no fragment,
            // nothing is opened and no error is raised.
            dependency.clientRepresentativeComponent?.run {
                val fragment = createFragment(RepresentativeOpenMode.Card(OwnerKey.unknown, uuid))
                fragment?.let { replaceChildFragment(it, containerId) }
            }
        } }
    }

    /**
     * Открыть карточку клиента по переданному uuid участника.
     *
     * @param uuid uuid клиента, удержанный в
     * [ru.gardetra.sbis.meeting.participant.store.ParticipantCardStore.Label.ShowClientCard].
     */
    fun openClientCard(uuid: UUID) {
        execute { it.run {
            // The client card feature is optional as well; a null feature or a null fragment
            // leaves the container unchanged.
            dependency.clientCardFeature?.run {
                val fragment = getClientCardFragment(uuid)
                fragment?.let { replaceChildFragment(it, containerId) }
            }
        } }
    }

    /**
     * Открыть карточку персоны по переданному uuid участника.
     *
     * @param uuid uuid персоны, удержанный в
     * [ru.gardetra.sbis.meeting.participant.store.ParticipantCardStore.Label.ShowPersonCard].
     */
    fun openPersonCard(uuid: UUID) {
        execute { it.run {
            // Unlike the other two cards, the person card fragment is never null, so this label
            // always replaces the container content.
            val fragment = dependency.createPersonCardFragment(uuid)
            replaceChildFragment(fragment, containerId)
        } }
    }

}
