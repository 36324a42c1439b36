package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Преобразователь события из блока "Трудоустройство" в намерение хранилища полного профиля сотрудника.
 */
internal object WorkEventToIntent : (@JvmSuppressWildcards WorkInfoView.Event) -> Intent.ShowRecordBook {
    /**
     * Every event maps to ShowRecordBook and the event content is ignored, so any new event kind
     * also opens the record book.
     */
    override fun invoke(event: WorkInfoView.Event): Intent.ShowRecordBook {
        return Intent.ShowRecordBook
    }
}
