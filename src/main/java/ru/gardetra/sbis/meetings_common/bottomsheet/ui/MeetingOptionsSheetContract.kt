/*
 * MVP contract for the meeting options sheet: the view is also a SelectOptionListener, so the
 * presenter can hand a selected option straight to it, and the presenter is typed to
 * MeetingBottomSheetOption.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.ui

import ru.gardetra.sbis.meetings_common.bottomsheet.SelectOptionListener
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheetContract

/**
 * Контракт для MVP bottom sheet с настройками встречи
 */
interface MeetingOptionsSheetContract {

    interface View : AbstractBottomOptionsSheetContract.View, SelectOptionListener

    interface Presenter : AbstractBottomOptionsSheetContract.Presenter<View, MeetingBottomSheetOption>
}
