package ru.gardetra.sbis.meeting.cards.base.listeners

import ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener

/**
 * Интерфейс-обертка для обязательного набора слушателей [ItemClickListener], [PersonClickListener] и
 * [ParticipantClickListener] на карточках встреч/созвонов
 *
 */
interface CardActionsListener : ItemClickListener, PersonClickListener, ParticipantClickListener
