package ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment

import android.util.SparseArray
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.view.person.PersonVM

/**
 * Модель, описывающая запись на собеседование.
 *
 * @property itemTypeId Идентификатор типа записи.
 * @property startTimeTitle [String], в котором содержится название события и время начала собеседования
 * @property personData [PersonVM], в котором описаны данные сотрудника (ФИО и т.д.).
 */
internal data class InterviewNotificationVM(
    private val itemTypeId: String,
    var startTimeTitle: String? = null,
    var personData: PersonVM? = null
) : BaseNotificationVM(itemTypeId) {
    /**
     * The layout reads this model under BR.InterviewNotificationVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.InterviewNotificationVM, this@InterviewNotificationVM)
    }
    /**
     * The card opens only once a click action has been set.
     */
    override fun canOpenCard() = clickAction != null
}
