/*
 * Turns an integer view type into a holder for one notification list row. createViewHolder maps
 * the number to a NotificationSyncType, picks the row layout for that type, inflates it through
 * createBinding, and wraps the binding in a NotificationViewHolder. Each branch also decides which
 * of the two caller-supplied handlers the holder gets. Several related types share one layout, and
 * the handlers passed are fixed per branch, so the same caller arguments can give a holder both
 * handlers, one, or none. The factory keeps no state, and an unknown or unlisted type yields null
 * instead of a holder.
 */
package ru.gardetra.sbis.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.ItemClickListener;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;

/**
 * Фабрика для создания ViewHolders нотификаций по типу нотификации.
 */

public class NotificationViewHolderFactory {

    /**
     * Создает Data Binding
     * @param layoutId id разметки
     * @param parent parent нотификации
     * @return Data Binding разметки
     */
    private ViewDataBinding createBinding(@LayoutRes int layoutId, ViewGroup parent) {
        // Inflates through data binding, using an inflater from the parent's context. The false
        // flag keeps the new root out of parent: parent only supplies the root's layout
        // parameters, and whoever hosts the holder adds the view itself. Each call inflates a new
        // view tree, so no binding is shared between holders. parent must not be null, because its
        // context is read first.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    /**
     * Создает ViewHolder соответствующей нотификации
     * @param parent parent нотификации
     * @param viewType тип нотификации
     * @param clickListener обработчик нотификаций
     * @param tagButtonsHandler обработчик тегов, нажатие на которые требуют дополнительных действий
     * @return ViewHolder
     */
    @Nullable
    public NotificationViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType,
                                                   @Nullable ItemClickListener clickListener,
                                                   @Nullable NotificationButtonActionHandler tagButtonsHandler) {
        // Starts as null and stays null unless a case below assigns it. This is the value returned
        // for an unrecognised view type, which is why the method is marked nullable.
        NotificationViewHolder viewHolder = null;
        // viewType is the raw integer used for the row kind. fromValue maps it back to the enum
        // and, as the check below assumes, can return null for a number with no matching type.
        NotificationSyncType notificationType = NotificationSyncType.fromValue(viewType);

        // This guard is needed because switching on a null enum reference throws
        // NullPointerException in Java. With it, an unknown viewType simply yields a null holder.
        if (notificationType != null) {
            // There is no default branch. An enum constant that no case names falls through the
            // switch and leaves viewHolder null, the same result as an unknown number. Each branch
            // picks exactly one layout and fixes which of clickListener and tagButtonsHandler
            // reaches the holder, passing null in place of the other where needed.
            switch (notificationType) {

                //Заполнение нулевой отчетности
                case REPORT_ZERO:
                    // Zero-reporting rows get only the tag button handler. Null is passed for the
                    // click listener, so whatever the caller supplied as clickListener does not
                    // reach these holders.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_zero_reporting, parent), null, tagButtonsHandler);
                    break;

                //Системные нотификации
                case SYSTEM:
                    // System rows follow the same pattern: a layout-specific binding, no click
                    // listener, and the tag button handler kept.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_system, parent), null, tagButtonsHandler);
                    break;
                // Security rows have their own layout but the same handler split as system rows.
                case SECURITY:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_security, parent), null, tagButtonsHandler);
                    break;
                // Authorization access rows use a separate security layout and also get only the
                // tag button handler.
                case AUTH_ACCESS:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_security_auth_access, parent), null, tagButtonsHandler);
                    break;

                //Настройки. Проблемные сотрудники
                case PROBLEM_EMPLOYEE:
                    // Problem employee rows are the reverse case: the click listener is passed and
                    // the tag button handler is replaced by null.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_problem_employee, parent), clickListener, null);
                    break;
                // Notification settings rows receive both handlers, so both item clicks and tag
                // buttons can be forwarded from these rows.
                case NOTIFICATION_SETTINGS:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_settings, parent), clickListener, tagButtonsHandler);
                    break;

                //SMS-информирование
                case SMS_INFORMING:
                    // SMS informing rows get neither handler. The holder is built from the binding
                    // alone, and both caller arguments are dropped.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_sms_informing, parent), null, null);
                    break;

                //Пропущенный вызов
                case MISSED_CALL:
                    // Missed call rows get both the click listener and the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_missed_call, parent), clickListener, tagButtonsHandler);
                    break;

                //Сервисный вызов
                case SERVICE_CALL:
                    // Service call rows, like SMS informing, receive null for both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_service_call, parent), null, null);
                    break;

                //Тендеры
                case TENDER_NEW: case CONTRACTOR_NEW_TENDER:
                    // Two enum values share this branch. Whether fromValue yields TENDER_NEW or
                    // CONTRACTOR_NEW_TENDER, control reaches this line, inflates the same
                    // new-tender layout and passes both handlers. Editing this layout therefore
                    // changes rows for both types.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_tender_new, parent), clickListener, tagButtonsHandler);
                    break;
                // Tender change rows have their own layout and receive both handlers.
                case TENDER_CHANGED:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_tender_change, parent), clickListener, tagButtonsHandler);
                    break;
                // TENDER_RESULT and CONTRACTOR_TENDER_RESULT share the tender result layout, the
                // same pairing used for new tenders above.
                case TENDER_RESULT: case CONTRACTOR_TENDER_RESULT:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_tender_result, parent), clickListener, tagButtonsHandler);
                    break;
                // Tender search rows drop the click listener and keep only the tag button handler,
                // unlike the other tender branches.
                case TENDER_SEARCH:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_tender_search, parent), null, tagButtonsHandler);
                    break;

                //Торговая площадка
                case TRADING_FLOOR_INVITATION:
                    // Trading floor invitation rows get both handlers; the argument list is split
                    // over lines only for length.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_trading_floor_invitation, parent),
                            clickListener, tagButtonsHandler);
                    break;
                case TRADING_FLOOR_REQUEST_APPROVED:
                case TRADING_FLOOR_REQUEST_REJECTED:
                    // Approved and rejected trading floor requests fall into one branch with the
                    // same layout and handlers. Any visible difference between them must therefore
                    // come from the bound data, not from the layout choice.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_trading_floor_request, parent),
                            clickListener, tagButtonsHandler);
                    break;

                //Депозитарные нотификации
                case STATE_LETTER:
                    // Letter state rows get both handlers. The encrypted variant below uses a
                    // different layout with the same handler pair.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_letter_state, parent), clickListener, tagButtonsHandler);
                    break;
                case STATE_LETTER_ENCRYPTED:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_letter_encrypted, parent), clickListener, tagButtonsHandler);
                    break;
                case REQUIREMENT: case REQUIREMENT_NEED_PASS_RETURN:
                    // REQUIREMENT and REQUIREMENT_NEED_PASS_RETURN share one layout and receive
                    // only the click listener. The encrypted and documents-loaded requirement
                    // branches below do pass the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_requirement, parent), clickListener, null);
                    break;
                case REQUIREMENT_ENCRYPTED:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_requirement_encrypted, parent), clickListener, tagButtonsHandler);
                    break;
                case REQUIREMENT_DOCUMENTS_LOADED:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_requirement_documents_loaded, parent), clickListener, tagButtonsHandler);
                    break;
                case REPORT_ACCEPTED: case REPORT_REJECTED:
                    // Accepted and rejected reports share the plain report layout and both
                    // handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_report, parent), clickListener, tagButtonsHandler);
                    break;
                case REPORT_NEED_TO_PASS: case REPORT_ENCRYPTED: case REPORT_AUTO_LOADING:
                    // Three report types use the layout with a comment and get only the click
                    // listener, unlike the report branch just above.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_report_with_comment, parent), clickListener, null);
                    break;
                case REPORT_VAT_RECONCILIATION: case REPORT_BUDGET_RECONCILIATION:
                    // VAT and budget reconciliation reports share a reconciliation layout and get
                    // the click listener only.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_reconciliation, parent), clickListener, null);
                    break;
                case INSTRUCTION_TO_SIGN: case INSTRUCTION_READ:
                    // Instructions to sign and read instructions use one layout and both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_instruction, parent), clickListener, tagButtonsHandler);
                    break;

                //Документы
                case DOCUMENT_ACCEPTED: case DOCUMENT_REJECTED: case DOCUMENT_ANNULATION_ACCEPTED:
                case DOCUMENT_ANNULATION_REJECTED: case DELETED_BY_CONTRACTOR_DOCUMENT:
                    // Five document outcome types, spread over two case lines and including
                    // deletion by a contractor, share the posted-document layout and both
                    // handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_document_posted, parent), clickListener, tagButtonsHandler);
                    break;
                case DOCUMENT_INPUT: case DOCUMENT_ANNULATION_REQUESTED:
                    // Incoming documents and annulation requests share the input layout. Accepted
                    // and rejected annulations go to the posted layout above instead.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_document_input, parent), clickListener, tagButtonsHandler);
                    break;

                //Мотивация: премии и штрафы
                case MOTIVATION_PREMIUM: case MOTIVATION_PENALTY:
                    // Premiums and penalties share one motivation layout with both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_motivation, parent), clickListener, tagButtonsHandler);
                    break;

                //Фонды
                case FUND:
                    // Fund rows have their own layout and both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_fund, parent), clickListener, tagButtonsHandler);
                    break;

                //Нарушения
                case VIOLATION_PERSONAL:
                    // Each of the three violation types gets a separate layout, all with both
                    // handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_violation_personal, parent), clickListener, tagButtonsHandler);
                    break;
                case VIOLATION_EXPLANATION:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_violation_explanation, parent), clickListener, tagButtonsHandler);
                    break;
                case VIOLATION_SUMMARY_REPORT:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_violation_summary_report, parent), clickListener, tagButtonsHandler);
                    break;

                //Контрагенты
                case CONTRACTOR_GROUP: case CONTRACTOR_REPORT: case CONTRACTOR_REQUISITE: case CONTRACTOR_BANKRUPTCY:
                case CONTRACTOR_REGISTRY: case CONTRACTOR_FSSP: case CONTRACTOR_FOUNDER: case CONTRACTOR_PATENTS:
                case CONTRACTOR_DISQUALIFIED_FACE: case CONTRACTOR_MASS_LEADER: case CONTRACTOR_VACANCY: case CONTRACTOR_ENCUMBRANCE:
                case CONTRACTOR_LEASING: case CONTRACTOR_INVALID_DATA: case CONTRACTOR_LICENSE: case CONTRACTOR_ARBITRAGE:
                case CONTRACTOR_STAFF: case CONTRACTOR_EVENT:
                    // Eighteen contractor types, listed over five case lines, all map to the
                    // single contractor company layout with both handlers. A contractor type left
                    // out of these case lines gets a null holder, like any unlisted type.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_contractor_company, parent), clickListener, tagButtonsHandler);
                    break;
                case CONTRACTOR_NEW_CONTRACT:
                    // New contract rows, and check rows below, have contractor layouts outside the
                    // shared branch, each with both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_contractor_new_contract, parent), clickListener, tagButtonsHandler);
                    break;
                case CONTRACTOR_CHECK:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_contractor_check, parent), clickListener, tagButtonsHandler);
                    break;
                case CONTRACTOR_EDO_INVITATION:
                    // Invitation rows take no click listener, only the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_contractor_edo_invitation, parent), null, tagButtonsHandler);
                    break;
                case CONTRACTOR_EDO_INVITATION_ACCEPTED: case CONTRACTOR_EDO_INVITATION_REJECTED:
                    // Accepted and rejected invitations share a with-status layout and the same
                    // handler split as the invitation itself.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_contractor_edo_invitation_with_status, parent), null, tagButtonsHandler);
                    break;

                //Нотификации ОФД
                case OFD:
                    // OFD rows get both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_ofd, parent), clickListener, tagButtonsHandler);
                    break;

                //Отзывы
                case REVIEW:
                    // Review rows get the click listener only.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_review, parent), clickListener, null);
                    break;

                //Платежи
                case PAYMENT:
                    // Payment rows get neither handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_payment, parent), null, null);
                    break;

                //Досрочное получение зарплаты
                case EARLY_SALARY_ADVANCE:
                    // Early salary advance rows also receive null for both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_early_salary_advance, parent), null, null);
                    break;

                //Нотификации клиентских лицензий
                case LICENSE_ACCRUAL: case LICENSE_EXPIRES:
                    // License accrual and expiry share one layout with no handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_license, parent), null, null);
                    break;

                //Нотификация ошибок интеграций сторонних сервисов
                case INTEGRATION_ERRORS:
                    // Integration error rows get neither handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_integration_errors, parent), null, null);
                    break;

                //Маркетплейсы
                case MARKETPLACES:
                    // Marketplace rows pass only the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_marketplaces, parent), clickListener, null);
                    break;

                //Лиды
                case LEAD_NOTIFICATION:
                    // Lead rows pass only the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_lead, parent), clickListener, null);
                    break;

                //Запланированные мероприятия(напоминание и назначение)
                case CLIENT_CALL:
                case CLIENT_MEET:
                case CLIENT_EVENT:
                case CLIENT_WRITE:
                    // Four scheduled client event kinds (call, meet, event, write) share one
                    // layout and get only the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_scheduled_event, parent), clickListener, null);
                    break;

                //Статьи
                case ARTICLE_PUBLICATION:
                    // Each of the three article types has a separate layout, and each branch
                    // passes only the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_article_publication, parent), clickListener, null);
                    break;
                case ARTICLE_ESTIMATION:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_article_estimation, parent), clickListener, null);
                    break;
                case ARTICLE_COMMENT:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_article_comment, parent), clickListener, null);
                    break;

                //Рабочие смены
                case SCHEDULE_WORK_SHIFT: case MY_WORK_SHIFT:
                case CANCELLING_WORK_SHIFT: case TRANSFERRED_WORK_SHIFT: case ADDING_WORK_SHIFT:
                    // Five work shift types share one layout and get only the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_work_shift, parent), null, tagButtonsHandler);
                    break;

                //Запросы на электронную подпись
                case SIGNATURE_CREATION_REQUEST: case SIGNATURE_LOADING_REQUEST:
                    // Signature creation and loading requests use the company signature layout.
                    // The three signature types below use a different request layout, and all of
                    // these branches pass only the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_signature_request_company, parent), null, tagButtonsHandler);
                    break;
                case SIGNATURE_PROLONGATION_REQUEST: case SIGNATURE_DOCUMENTS_VERIFICATION_ERROR: case SIGNATURE_EXTRADITION:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_signature_request, parent), null, tagButtonsHandler);
                    break;

                //Операции с криптографическим контекстом
                case CRYPTO_OPERATION:
                    // Crypto operation rows get both handlers.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_crypto_operation, parent), clickListener, tagButtonsHandler);
                    break;

                //Обращения и консультации
                case HANDLING: case CONSULTATION:
                    // Handling and consultation share one layout and get the click listener only.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_handling, parent), clickListener, null);
                    break;

                //Онлайн-формы
                case ONLINE_FORM:
                    // Online form rows get only the click listener.
                    viewHolder = new NotificationViewHolder(
                        createBinding(R.layout.notification_list_item_online_form, parent), clickListener, null);
                    break;

                //Налоги и пени
                case MY_TAXES_AND_PENALTIES:
                    // Taxes and penalties rows get only the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_taxes_and_penalties, parent), clickListener, null);
                    break;

                //Видеонаблюдение
                case MOTION_DETECTED:
                case LOSS_CONNECTION:
                    // Motion detected and loss of connection share the video monitoring layout
                    // with only the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_video_monitoring, parent), null, tagButtonsHandler);
                    break;

                //Точки продаж
                case TABLE_RESERVATION:
                    // Table reservation rows, and delivery order rows below, each have their own
                    // layout and pass only the tag button handler.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_sale_point_table_reservation, parent), null, tagButtonsHandler);
                    break;
                case DELIVERY_ORDER:
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_sale_point_delivery_order, parent), null, tagButtonsHandler);
                    break;
                case BEAUTY_SALON_RECORDING:
                case BEAUTY_SALON_RECORDING_FOR_ME:
                    // Both beauty salon recording types share one layout and, unlike the other
                    // sale point rows, also receive the click listener.
                    viewHolder = new NotificationViewHolder(
                            createBinding(R.layout.notification_list_item_sale_point_beauty_salon_recording, parent),
                            clickListener, tagButtonsHandler);
                    break;
            }
        }

        // Returns the holder from the matched branch, or null when viewType was unknown or named a
        // type with no case. Callers have to handle the null.
        return viewHolder;
    }
}
