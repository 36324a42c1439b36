package ru.gardetra.sbis.meeting.cards.host

import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent

/**
 * Фрагмент-хост, предоставляющий [HostFragmentComponent] вложенным фрагментам карточек.
 */
interface HasHostComponent {

    /** Компонент хоста карточки. */
    val component: HostFragmentComponent
}
