/*
 * Builds an instruction notification view model from a JSON model. After the base mapping, it
 * fills in the instruction name, a document icon chosen by file extension, and the attachment ids
 * parsed from the entity URL. It then derives one click action that opens either an attachment
 * viewer or a web link. Only for the INSTRUCTION_TO_SIGN sync type does it also resolve a signing
 * state, from a cached integer or the "confirmed" flag. That state then selects either a colored
 * status or a sign button with an optional due-date line. mapIds must run before
 * generateClickAction, because the action reads vm.attachId.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.instruction

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.attachments.decl.viewer.InstructionViewerArgs
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonFragmentFactoryImpl
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Фабрика для создания [InstructionNotificationVM] из [JsonViewModel]. */
class InstructionNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isLoadedFromCache: Boolean,
    private val sliderIntentFactory: ViewerSliderIntentFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<InstructionNotificationVM>(context, syncType, isLoadedFromCache) {

    /**
     * Only the UUID string is set here; every other field is filled later by mapViewModel.
     */
    override fun createBlank(uuidString: String) = InstructionNotificationVM(uuidString)

    override fun mapViewModel(vm: InstructionNotificationVM, model: JsonViewModel) {
        // The base fields are mapped first, so the instruction-specific values below are written
        // on top of them.
        super.mapViewModel(vm, model)
        vm.instructionName = model.getAsString("instructionName")
        // A missing extension becomes an empty string, which is still passed to the icon builder.
        val fileExtension = model.getAsString("fileExt", "")
        vm.iconParams = DocumentIconParamsBuilder.create(mContext)
            .fromExtension(fileExtension, true, true)
            .sizePx(IconSize.X7L.getDimenPx(mContext))
            .build()
        // This must run before generateClickAction, which reads the attachId set here. If the URL
        // has no attachId, the action falls back to vm.webUrl.
        mapIds(vm, model.getAsString("entityUrl"))

        val onClickRunnable = generateClickAction(vm.attachId, vm.instructionName, vm.webUrl, vm.notificationUuid)
        vm.clickAction = onClickRunnable
        // Any other sync type gets only the click action, with no state, status, details or
        // button.
        if (mSyncType === NotificationSyncType.INSTRUCTION_TO_SIGN) {
            // Обработка состояния
            val confirmationState = getConfirmationState(model)
            vm.confirmationState = confirmationState

            // Добавление детализации или статуса
            val dueDate = getDate(model, "dueDate")
            // The due date is shown only while the state is UNKNOWN; signed or rejected
            // instructions show a status instead.
            if (dueDate != null && confirmationState === InstructionState.UNKNOWN) {
                vm.details = generateDetailsText(mContext, dueDate)
            }
            // Each state sets exactly one of status or button. The UNKNOWN button reuses the same
            // runnable as the whole card.
            when (confirmationState) {
                InstructionState.SIGNED -> vm.status = generateStatusVM(
                    R.string.notification_list_instruction_sign_status_signed,
                    StyleColor.SUCCESS.getTextColor(mContext),
                    SbisMobileIcon.Icon.smi_checked
                )
                InstructionState.NOT_SIGNED -> vm.status = generateStatusVM(
                    R.string.notification_list_instruction_sign_status_rejected,
                    StyleColor.DANGER.getTextColor(mContext),
                    SbisMobileIcon.Icon.smi_SignatureNot
                )
                InstructionState.UNKNOWN -> vm.button = generateButtonVM(onClickRunnable)
            }
        }
    }

    /**
     * When there is no click action, the button still gets its title but is built with null params
     * instead of a runnable.
     */
    private fun generateButtonVM(clickAction: Runnable?): NotificationButtonVM {
        val title = mContext.getString(R.string.notification_list_instruction_sign_btn)
        return clickAction?.let {
            NotificationButtonVM(title, it)
        } ?: NotificationButtonVM(title, null as NotificationButtonParams?)
    }

    /**
     * The action is chosen by priority: the attachment viewer when attachId is non-empty,
     * otherwise the web viewer when clickUrl is non-empty, otherwise null. For example, an empty
     * attachId with a set clickUrl gives the web-link action.
     */
    private fun generateClickAction(
        attachId: String?,
        instructionName: String?,
        clickUrl: String?,
        notificationUuid: NotificationUUID
    ): Runnable? {
        var clickAction: Runnable? = null
        if (!attachId.isNullOrEmpty()) {
            val intentFactory = sliderIntentFactory
            // When no slider factory is available, the problem is reported via safeThrow; if that
            // call returns, clickAction stays null.
            if (intentFactory == null) {
                val message = "The \"${ViewerSliderIntentFactory::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
            } else {
                clickAction = Runnable {
                    // UUID.fromString throws IllegalArgumentException for a malformed attachId,
                    // and this happens only when the card is clicked, not during mapping.
                    val params = InstructionParams(UUID.fromString(attachId))
                    val fragmentFactory =
                        if (mSyncType !== NotificationSyncType.INSTRUCTION_TO_SIGN) null else InstructionButtonFragmentFactoryImpl(
                            notificationUuid
                        )
                    val args = InstructionViewerArgs(
                        params, instructionName, fragmentFactory,
                        null
                    )
                    mContext.startActivity(
                        intentFactory.createViewerSliderIntent(mContext, ViewerSliderArgs(args))
                    )
                }
            }
        } else if (!clickUrl.isNullOrEmpty()) {
            // clickUrl is captured as already checked to be non-empty.
            clickAction = Runnable { docWebViewerFeature.showDocumentLink(mContext, null, clickUrl) }
        }
        return clickAction
    }

    companion object {

        /**
         * Возвращает готовый текст для [InstructionNotificationVM.getDetails], в зависимости от переданных параметров.
         *
         * @param context  Контекст, нужен для получения строковых ресурсов
         * @param dueDate  Дата, ранее которой необходимо подписать документ
         *
         * @return Текст "Подписать до <i>&per;Дата&per;</i>".
         * Весь текст отображается в цвете [StyleColor.DANGER],
         * если на момент отображения уведомления dueDate < now(), иначе цвет не задаётся.
         */
        private fun generateDetailsText(context: Context, dueDate: Date): Spannable {
            // The due date is formatted with the dotted date template before being inserted into
            // the resource string.
            val text = context.getString(
                R.string.notification_instruction_sign_before_date,
                DateFormatUtils.format(dueDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
            )
            val details = SpannableStringBuilder(text)
            // The overdue check uses the time of mapping, so the color does not change later
            // unless the model is mapped again.
            val now = System.currentTimeMillis()

            // Срок истёк - выделяем текст цветом ошибки
            if (dueDate.time < now) {
                // The span covers the whole text, from 0 to its length.
                details.setSpan(
                    ForegroundColorSpan(StyleColor.DANGER.getTextColor(context)),
                    0,
                    details.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return details
        }

        /**
         * A cached integer state takes precedence. If it matches no constant, for example 5, the
         * state falls back to the "confirmed" flag.
         */
        private fun getConfirmationState(model: JsonViewModel): InstructionState {
            return InstructionState.fromInt(model.getAsInt(InstructionState.CACHE_KEY))
                ?: getStateFromConfirmed(model)
        }

        /**
         * This path yields only SIGNED or UNKNOWN, never NOT_SIGNED.
         */
        private fun getStateFromConfirmed(model: JsonViewModel) =
            if (model.getAsBoolean("confirmed")) {
                InstructionState.SIGNED
            } else {
                InstructionState.UNKNOWN
            }

        private fun mapIds(vm: InstructionNotificationVM, url: String?) {
            // A null or empty URL leaves both ids untouched. A parameter missing from the query
            // sets its field to null; for example, "...?attachId=abc" gives attachId "abc" and
            // extDocVersionId null.
            if (!url.isNullOrEmpty()) {
                val parsedUrl = Uri.parse(url)
                vm.attachId = parsedUrl.getQueryParameter("attachId")
                vm.extDocVersionId = parsedUrl.getQueryParameter("extDocVersionId")
            }
        }
    }
}
