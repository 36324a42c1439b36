package ru.gardetra.sbis.calendar.eventcards_api.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Limits this provider to create-event args only.
 */
typealias CreateEventProvider = CalendarEventFragmentProviders<CalendarDayEventCardArg.CreateEvent>

/**
 * Логика для открытия кнопки создания события в календаре.
 */
data object CreateEventFragmentProvider : CreateEventProvider() {

    /**
     * По use case определяем какие данные показывать и каким образом загружать информацию.
     *
     * @param useCase Информация, переданная при открытии карточки создания события.
     */
    override fun provideFragment(useCase: CalendarDayEventCardArg.CreateEvent): Fragment? = when (useCase) {
        is CalendarDayEventCardArg.CreateEvent.ExpenseReport -> {
            // If customData has no regulation, docUuid is null and the edit fragment opens without
            // a document.
            val regulation: Regulation? = useCase.customData
                    .getParcelableUniversally<Regulation>("regulation_key", Regulation::class.java)
            // Returns null when the expense feature is not available, so callers must handle a
            // missing fragment.
            CalendarEventCardsApiPlugin.expenseFeature
                    ?.get()
                    ?.openExpenseReportEditFragment(regulationId = regulation?.uuid)
        }
        else -> eventCardsProvider.getCalendarCreateEventFragment(
                arg = useCase,
                ownerUUID = UUIDUtils.NIL_UUID
        )
    }
}
