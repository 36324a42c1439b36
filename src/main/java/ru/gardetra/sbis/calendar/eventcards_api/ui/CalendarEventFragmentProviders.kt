package ru.gardetra.sbis.calendar.eventcards_api.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.providers.InternalEventCardFragments
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg

/**
 * Интерфейс провайдера фрагмента для карточки события.
 */
sealed class CalendarEventFragmentProviders<T : CalendarDayEventCardArg> {

    /**
     * Способ получить разные карточки событий, {@link InternalEventCardFragments} - это внутренний сервис по их выборке.
     */
    internal val eventCardsProvider by lazy { InternalEventCardFragments() }

    /**
     * По use case определяем какие данные показывать и каким образом загружать информацию.
     *
     * @param useCase Информация, переданная при открытии карточки.
     */
    abstract fun provideFragment(useCase: T): Fragment?
    }
