/*
 * Declares the MVIKotlin view contract for the business trip expense screen. The view is given
 * Model snapshots that describe what to render and emits Event values for user actions. Besides
 * that contract it exposes onAccept and init, and init takes the attachment card list viewer.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import android.text.TextUtils
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDailyItem

interface BusinessTripExpenseMviView : MviView<BusinessTripExpenseMviView.Model, BusinessTripExpenseMviView.Event> {

    /**
     * Holds the full screen state; focusOnEnd is a nullable Boolean, so it has three states rather
     * than two.
     */
    data class Model(
        val expenseTitle: String,
        val expenseSum: Double?,
        val expenseComment: String?,
        val acceptButtonVisible: Boolean,
        val catalogParams: CatalogParams?,
        val headerTextVisible: Boolean,
        val headerTextEllipsizeType: TextUtils.TruncateAt,
        val headerAdditionalText: String,
        val dailyAllowanceList: List<BtExpenseDailyItem>,
        val attachmentButtonVisible: Boolean,
        val attachmentsViewVisible: Boolean,
        val focusOnEnd: Boolean?,
        val isEditable: Boolean,
        val sumChanged: Boolean,
        val listCity: List<String>,
        val isClickableHeader: Boolean
    )

    sealed interface Event {

        /**
         * Carries no data; as a data object it is a single instance with value equality and a
         * readable toString.
         */
        data object ClearFocusOnEnd : Event

        data object CityButtonClicked : Event

        data object AddAttachmentButtonClicked : Event

        /**
         * Passes viewId so the receiver can tell which view was clicked.
         */
        data class AdditionalHeaderTextClicked(val viewId: Int) : Event

        /**
         * Carries a non-null Double while Model.expenseSum is nullable, so this event cannot
         * report an empty sum.
         */
        data class SumChanged(val sum: Double) : Event

        data class CommentChanged(val comment: String) : Event

        data object AcceptButtonClicked : Event
    }

    /**
     * Действие, выполняющееся при нажатии на кнопку подтверждения экрана.
     */
    fun onAccept()

    /**
     * Инициализация представления.
     *
     * @param viewer - Карточка списка вложений.
     */
    fun init(viewer: AttachmentCardListViewer)
}
