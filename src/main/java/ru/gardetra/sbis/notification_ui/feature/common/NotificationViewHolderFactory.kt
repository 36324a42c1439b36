/*
 * Turns a notification list view type into a ready view holder. The integer is resolved to a
 * NotificationSyncType, the sync type picks a layout resource, and that layout is inflated through
 * data binding and wrapped in a NotificationViewHolder. The public createViewHolder is the only
 * non-private entry point, and it yields null for integers that fromValue does not resolve. The
 * private sync-type overload decides which callbacks each holder gets: both the click listener and
 * the action handler, the listener alone, or the action handler alone with a null listener. The
 * class keeps no state between calls.
 */
package ru.gardetra.sbis.notification_ui.feature.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType.*
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder

/**
 *###### Фабрика для создания элементов списка уведомлений.
 */
@ExcludeFromCoverageGenerated
internal class NotificationViewHolderFactory {

    /**
     *### Создать viewBinding.
     *
     *Создание меняется лишь из-за разной вью для холдера, поэтому в параметр передается layoutId.
     */
    private fun createBinding(@LayoutRes layoutId: Int, parent: ViewGroup): ViewDataBinding {
        // attachToParent is false, so the inflated root is not added to parent here; it is
        // attached later by whoever owns the holder. Parent still supplies the context and the
        // layout parameters for the root.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
    }

    /**
     *### Создает ViewHolder для уведомления.
     *
     *@param parent - родительская вью
     *@param viewType - тип уведомления
     *@param listener - обработчик внешних событий
     *@param actionHandler - обработчик действий
     *
     *@return [NotificationViewHolder] соответствующий [viewType], либо null в случае неизвестного типа.
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        listener: ItemClickListener?,
        actionHandler: NotificationActionHandler?
    ): NotificationViewHolder? {
        // A null from fromValue skips the let block, so an unknown view type yields null rather
        // than an exception, and callers must handle that null. Passing the resolved
        // NotificationSyncType selects the private overload below, which always returns a holder.
        return NotificationSyncType.fromValue(viewType)?.let { createViewHolder(parent, it, listener, actionHandler) }
    }

    /**
     *### Создает ViewHolder для уведомления.
     *
     *@param parent - родительская вью
     *@param syncType - тип уведомления
     *@param listener - обработчик внешних событий
     *@param actionHandler - обработчик действий
     *
     *@return [NotificationViewHolder] соответствующий [syncType]. Гарантируется выбор ViewHolder'а.
     */
    private fun createViewHolder(
        parent: ViewGroup,
        syncType: NotificationSyncType,
        listener: ItemClickListener?,
        actionHandler: NotificationActionHandler?
    ): NotificationViewHolder {
        // The when is used as an expression over an enum, so Kotlin requires a branch for every
        // NotificationSyncType. A new constant will not compile until it is given a layout here,
        // which is why this overload can return a non-null holder.
        return when (syncType) {
            // A branch that passes only listener resolves to the four-parameter overload, with
            // buttonHandler left at its default null. Holders such as this one get clicks but no
            // action handler.
            PROBLEM_EMPLOYEE -> createViewHolder(R.layout.notification_ui_list_item_problem_employee, parent, listener)
            // Missed calls get both the listener and the action handler.
            MISSED_CALL -> createViewHolder(R.layout.notification_ui_list_item_missed_call, parent, listener, actionHandler)
            // Sync types listed together share one layout; for example, TENDER_RESULT and
            // CONTRACTOR_TENDER_RESULT use the same tender result item.
            TENDER_RESULT, CONTRACTOR_TENDER_RESULT -> createViewHolder(R.layout.notification_ui_list_item_tender_result, parent, listener, actionHandler)
            TENDER_NEW, CONTRACTOR_NEW_TENDER -> createViewHolder(R.layout.notification_ui_list_item_tender_new, parent, listener, actionHandler)
            TENDER_CHANGED -> createViewHolder(R.layout.notification_ui_list_item_tender_change, parent, listener, actionHandler)
            TRADING_FLOOR_INVITATION -> createViewHolder(R.layout.notification_ui_list_item_trading_floor_invitation, parent, listener, actionHandler)
            TRADING_FLOOR_REQUEST_REJECTED, TRADING_FLOOR_REQUEST_APPROVED -> createViewHolder(R.layout.notification_ui_list_item_trading_floor_request, parent, listener, actionHandler)
            PENALTY, INCENTIVE -> createViewHolder(R.layout.notification_ui_list_item_motivation, parent, listener, actionHandler)
            // These violation types use the same simple image layout as the large group below,
            // with the listener only.
            EMPLOYEE_VIOLATION_GROUP, EMPLOYEE_VIOLATION_SINGLE, MY_VIOLATION -> createViewHolder(R.layout.notification_ui_list_item_simple_image_notification, parent, listener)
            CONTRACTOR_NEW_CONTRACT -> createViewHolder(R.layout.notification_ui_list_item_contractor_new_contract, parent, listener, actionHandler)
            REVIEW -> createViewHolder(R.layout.notification_ui_list_item_review, parent, listener)
            MARKETPLACES -> createViewHolder(R.layout.notification_ui_list_item_marketplaces, parent, listener)
            LEAD_NOTIFICATION -> createViewHolder(R.layout.notification_ui_list_item_lead, parent, listener)
            // Passing actionHandler as the third argument matches the three-parameter overload,
            // which passes a null listener. Work shift items, like the other branches below that
            // pass only actionHandler, get the action handler but no item click listener.
            SCHEDULE_WORK_SHIFT, MY_WORK_SHIFT, CANCELLING_WORK_SHIFT, TRANSFERRED_WORK_SHIFT, ADDING_WORK_SHIFT -> createViewHolder(R.layout.notification_ui_list_item_work_shift, parent, actionHandler)
            SIGNATURE_CREATION_REQUEST, SIGNATURE_LOADING_REQUEST -> createViewHolder(R.layout.notification_ui_list_item_signature_request_company, parent, actionHandler)
            MOTION_DETECTED, LOSS_CONNECTION -> createViewHolder(R.layout.notification_ui_list_item_video_monitoring, parent, actionHandler)
            TABLE_RESERVATION -> createViewHolder(R.layout.notification_ui_list_item_sale_point_table_reservation, parent, actionHandler)
            DELIVERY_ORDER -> createViewHolder(R.layout.notification_ui_list_item_sale_point_delivery_order, parent, actionHandler)
            // Beauty salon recordings get both callbacks, unlike the sale point items above, which
            // get only the action handler.
            BEAUTY_SALON_RECORDING, BEAUTY_SALON_RECORDING_FOR_ME -> createViewHolder(R.layout.notification_ui_list_item_sale_point_beauty_salon_recording, parent, listener, actionHandler)
            VACANCY_INTERVIEW -> createViewHolder(R.layout.notification_ui_list_item_recruitment_interview, parent, listener)
            DEVICE -> createViewHolder(R.layout.notification_ui_list_item_device, parent, actionHandler)
            // These two types use the simple layout without an image, with the listener only.
            TENDER_SEARCH, SEDO_CONNECTION -> createViewHolder(R.layout.notification_ui_list_item_simple_notification, parent, listener)
            DOMAIN_REGISTERED, EARLY_SALARY_ADVANCE, EMPLOYEE_ACTIVITY, INTEGRATION_ERRORS,
            NOTIFICATION_SETTINGS, SECURITY, SYSTEM, TASK_ON_CONTROL, TRAFFIC_POLICE_FINE,
            TRIGGER, SABY_SMS_ERRORS, OFD, POLL, REPORT_ZERO, ROOM_RESERVATION, ROOM_CANCELLATION,
            ROOM_CLEANING, OVERBOOKING, UNQUALIFIED_SIGNATURE_REQUEST, VACANCY_RESPONSES,
            VACANCY_PUBLICATIONS, VACANCY_ONLINE_FORM_RESPONSE, VACANCY_SITE_CONNECTION -> createViewHolder(R.layout.notification_ui_list_item_simple_image_notification, parent, listener)
            // The remaining types all share the full template layout and receive both the listener
            // and the action handler.
            ACCOUNTING_NEED_TO_EXECUTE, AUTH_ACCESS, ARTICLE_COMMENT, ARTICLE_ESTIMATION,
            ARTICLE_PUBLICATION, CRYPTO_OPERATION, CONTRACTOR_ARBITRAGE, CONTRACTOR_BANKRUPTCY,
            CONTRACTOR_CHECK, CONTRACTOR_DISQUALIFIED_FACE, CONTRACTOR_EDO_INVITATION,
            CONTRACTOR_EDO_INVITATION_ACCEPTED, CONTRACTOR_EDO_INVITATION_REJECTED,
            CONTRACTOR_ENCUMBRANCE, CONTRACTOR_EVENT, CONTRACTOR_FOUNDER, CONTRACTOR_FSSP,
            CONTRACTOR_GENERAL_COURT, CONTRACTOR_GROUP, CONTRACTOR_INVALID_DATA,
            CONTRACTOR_LEASING, CONTRACTOR_LICENSE, CONTRACTOR_MAGISTRATE_COURT,
            CONTRACTOR_MEDIA_MENTIONS, CONTRACTOR_MASS_LEADER, CONTRACTOR_PATENTS,
            CONTRACTOR_REGISTRY, CONTRACTOR_RELIABILITY, CONTRACTOR_REPORT, CONTRACTOR_REQUISITE,
            CONTRACTOR_STAFF, CONTRACTOR_VACANCY, CLIENT_CALL, CLIENT_MEET, CLIENT_EVENT,
            CLIENT_WRITE, DOCUMENT_ACCEPTED, DOCUMENT_ANNULATION_ACCEPTED,
            DOCUMENT_ANNULATION_REJECTED, DOCUMENT_ANNULATION_REQUESTED,
            DELETED_BY_CONTRACTOR_DOCUMENT, DOCUMENT_INPUT, DOCUMENT_REGISTRATION_REFUSAL,
            DOCUMENT_REJECTED, DOCUMENT_SENDING_REFUSAL, DOCUMENT_VERIFICATION_REFUSAL,
            EXCHANGE_WITH_BANK, FUND, FUND_RETENTION, FUND_TRANSFER, HANDLING, LICENSE_ACCRUAL,
            LICENSE_EXPIRES, LICENSE_CONNECTED, MY_TAXES_AND_PENALTIES, ONLINE_FORM, PAYMENT, PRESENTATION,
            REPORT_ACCEPTED, REPORT_REJECTED, REPORT_ENCRYPTED, REPORT_NEED_TO_PASS, REPORT_AUTO_LOADING,
            REPORT_VAT_RECONCILIATION, REPORT_BUDGET_RECONCILIATION,
            REQUIREMENT, REQUIREMENT_NEED_PASS_RETURN, REQUIREMENT_SFR, REQUIREMENT_ENCRYPTED, REQUIREMENT_DOCUMENTS_LOADED,
            SERVICE_CALL, STATE_LETTER_ENCRYPTED, STATE_LETTER, SMS_INFORMING, SIGNATURE_PROLONGATION_REQUEST,
            SIGNATURE_DOCUMENTS_VERIFICATION_ERROR, SIGNATURE_EXTRADITION, VACANCY_CHAT, INSTRUCTION_TO_SIGN -> createViewHolder(
                R.layout.notification_ui_list_item_template_full,
                parent,
                listener,
                actionHandler
            )
        }
    }

    /**
     * Функция создания холдера уведомления.
     * Создает привязку и [NotificationViewHolder], в который передает вью холдера
     * @param parent родительская вьюшка
     * @param layoutId layout id, для создания холдера
     */
    private fun createViewHolder(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        buttonHandler: NotificationActionHandler? = null
    ): NotificationViewHolder {
        // Four arguments with an explicit null listener resolve to the four-parameter overload
        // rather than back to this one, so no recursion occurs. With this overload, branches can
        // pass an action handler without a listener.
        return createViewHolder(layoutId, parent, null, buttonHandler)
    }

    /**
     * Функция создания холдера уведомления.
     * Создает привязку и [NotificationViewHolder], в который передает вью холдера
     * @param parent родительская вьюшка
     * @param layoutId layout id, для создания холдера
     */
    private fun createViewHolder(
        @LayoutRes layoutId: Int,
        parent: ViewGroup,
        itemClickListener: ItemClickListener? = null,
        buttonHandler: NotificationActionHandler? = null
    ): NotificationViewHolder {
        // Each call inflates a new binding. The holder receives exactly the listener and handler
        // the chosen branch supplied, and either may be null.
        return NotificationViewHolder(createBinding(layoutId, parent), itemClickListener, buttonHandler)
    }
}
