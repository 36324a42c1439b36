package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context

import com.mikepenz.iconics.IconicsDrawable

import java.util.Date

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.data.mapper.DefaultIconCreator
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.isExpiring
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель состояний требования.
 */
internal sealed interface RequirementState {

    /**
     * Two payload keys are supported: an integer "state" key and a boolean "confirmed" key.
     */
    companion object {
        /**
         * Presence of this key alone selects the integer form, whatever the other key holds.
         */
        internal const val STATE_KEY = "state"
        /**
         * Boolean key that can only express two states.
         */
        private const val OLD_STATE_KEY = "confirmed"

        /**
         * Получить состояние из модели представления уведомления превью требования.
         */
        fun fromViewModel(viewModel: JsonViewModel): RequirementState =
            if (viewModel.contains(STATE_KEY)) {
                // An integer outside 0..5 still yields a state, because fromValue falls back to
                // CannotConfirm.
                fromViewModelByNewKey(viewModel)
            } else {
                // Without the integer key, Rejected, CannotConfirm, NeedReply and ReplySent are
                // never produced.
                fromViewModelByOldKey(viewModel)
            }

        /**
         * Получить состояние из целочисленного ключа состояния.
         */
        fun fromValue(value: Int): RequirementState =
            when (value) {
                // Values match the constants 0..5 in RequirementStateKt, so changing a constant
                // changes how stored payloads are read. Any other value, including negatives, maps
                // to CannotConfirm.
                CONFIRMED_VALUE -> Confirmed
                REJECTED_VALUE -> Rejected
                CAN_CONFIRMED_VALUE -> CanConfirm
                CANNOT_CONFIRMED_VALUE -> CannotConfirm
                NEED_REPLY_VALUE -> NeedReply
                REPLY_SENT_VALUE -> ReplySent
                else -> CannotConfirm
            }

        /**
         * Получить состояние из модели представления уведомления с [STATE_KEY].
         */
        private fun fromViewModelByNewKey(viewModel: JsonViewModel): RequirementState =
            fromValue(viewModel.getAsInt(STATE_KEY))

        /**
         * Получить состояние из модели представления уведомления с [OLD_STATE_KEY].
         */
        private fun fromViewModelByOldKey(viewModel: JsonViewModel): RequirementState =
            if (viewModel.getAsBoolean(OLD_STATE_KEY)) {
                // A true legacy flag is read as Confirmed.
                Confirmed
            } else {
                // A false legacy flag is read as still awaiting confirmation, not as rejected.
                CanConfirm
            }
    }

    /**
     * Создать ссылку на комментарий уведомления требования.
     *
     * @param context контекст отображения.
     */
    fun createComment(context: Context): NotificationComment? = null

    /**
     * Создать метку статуса уведомления требования.
     *
     * @param jsonViewModel JSON-модель представлений уведомления.
     * @param context       контекст отображения.
     * @param iconCreator   создатель иконки в цвете статуса.
     */
    fun createStatus(
        jsonViewModel: JsonViewModel,
        context: Context,
        iconCreator: (context: Context, color: Int, iconValue: SabyFontIcon?) -> IconicsDrawable? = DefaultIconCreator,
    ): NotificationStatus? = null

    /**
     * Получить ключ для поиска даты требования по модели представления.
     *
     * @return ключ даты требования.
     */
    fun getDateKey(): String = "dueDate"

    /**
     * Получить текст детализации уведомления.
     *
     * @param context   контекст отображения.
     * @param viewModel JSON-модель представлений уведомления.
     * @param date      дата требования.
     * @return текст детализации уведомления.
     */
    fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? = null

    /**
     * Получить цвет детализации.
     *
     * @param date         срок действия требования.
     * @param isExpiring   проверка истечения срока действия требования.
     * @return цвет детализации.
     */
    fun getDetailsColor(date: Date?, isExpiring: (date: Date?) -> Boolean = ::isExpiring): StyleColor = if (isExpiring(date)) StyleColor.DANGER else StyleColor.UNACCENTED
}
