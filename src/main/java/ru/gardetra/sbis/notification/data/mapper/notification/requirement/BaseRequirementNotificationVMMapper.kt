package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconCaption
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseIconColor
import ru.gardetra.sbis.notification.data.mapper.notification.report.parseReportingIconModel
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil
import java.util.Date

/**
 * Базовый маппер для VM уведомлений о регламентах
 *
 * @param T тип VM наследник [BaseRequirementNotificationVM]
 *
 * @property attachmentMapper Маппер для вложений документа
 *
 */
abstract class BaseRequirementNotificationVMMapper<T : BaseRequirementNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    pooled: Boolean,
    private val attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : PoolNotificationMapper<T>(context, type, pooled) {

    /** название поля с именем компании */
    private val COMPANY_NAME: String = "companyName"

    /** название поля с ключом для иконки */
    private val KEY_SENDER_ICON_URL: String = "senderIconUrl"

    /** гет для поля названия компании */
    private fun getCompanyName(model: JsonViewModel) = model.getAsStringNonEmpty(COMPANY_NAME)

    /** гет для поля даты в деталях VM  */
    private fun getDateForDetails(model: JsonViewModel, dateKey: String): Date? {
        // A missing or empty date field gives null without calling the parser, and a null date
        // means no date-based details.
        return model.getAsStringNonEmpty(dateKey)
            ?.let { dateString -> NotificationDateUtil.parseDateByExtendedTemplateList(dateString) }
    }

    /** подставляет название компании в шаблон текста, для пустого названия возвращает null */
    fun applyCompanyTemplate(companyName: String?): String? {
        return when {
            // Both null and "" give null, so the template is never filled with an empty company
            // name.
            companyName.isNullOrEmpty() -> null
            else -> mContext.getString(ru.gardetra.sbis.common.R.string.common_requirement_text_template, companyName)
        }
    }

    /** гет для поля основого текста уведомления */
    open fun getMainText(model: JsonViewModel): String? {
        return applyCompanyTemplate(model.getAsStringNonEmpty(COMPANY_NAME))
    }

    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return model.getAsString("sender")
    }

    /**
     * The order matters: mapDetailsData picks its date key from the VM state that
     * mapRequirementContent sets, so content must be mapped before details.
     */
    override fun mapViewModel(_vm: T, model: JsonViewModel) {
        super.mapViewModel(_vm, model)
        mapRequirementContent(_vm, model)
        mapDetailsData(_vm, model)
        mapAttachments(_vm, model)
    }

    /**
     * Маппит данные для информации по регламенту
     * @param vm результирующая VM
     * @param model JsonViewModel
     */
    open fun mapRequirementContent(vm: T, model: JsonViewModel) {
        with(vm) {
            parseReportingIconModel(model)?.let {
                val icon = parseIconCaption(it)
                val iconColor = parseIconColor(it)
                // Caption and colour are applied only as a pair. If either one is missing, neither
                // is set and the sender logo below is used instead.
                if (icon != null && iconColor != null) {
                    this.icon = icon
                    this.iconColor = iconColor
                }
            }
            // если не смогли распарсить кастомную иконку то ставим лого отправителя
            if (this.icon == null) {
                senderIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, model, KEY_SENDER_ICON_URL)
            }
            companyName = getCompanyName(model)
            // getMainText is open, so a subclass can supply another text source when the company
            // name is empty.
            text = getMainText(model)
            docExtUuid = model.getAsStringNonEmpty("docExtUUID")
        }
    }

    /**
     * Маппит вложения
     * @param vm VM для редактирования
     * @param model JsonViewModel
     */
    open fun mapAttachments(vm: T, model: JsonViewModel) {
        attachmentMapper.mapAttachments(vm, model)
    }

    /**
     * Маппит данные для деталей
     * @param vm результирующая VM
     * @param model JsonViewModel
     */
    open fun mapDetailsData(vm: T, model: JsonViewModel) {
        // The key depends on the VM, so the VM has to be filled by mapRequirementContent first.
        val dateKey = getDateKey(vm)
        val date = getDateForDetails(model, dateKey)
        val isProcessedRequirement = isProcessedRequirement(vm)
        // до даты осталось меньше суток
        val isExpiredDate =
            NotificationDateUtil.lessThanLimitWithTime(date, 86400000L)
        vm.details = getDetailsTextByDate(model, date)
        // Expiry takes priority: with less than 86 400 000 ms left (24 × 60 × 60 × 1000, one day),
        // the colour is DANGER even for a processed requirement. Otherwise UNACCENTED is used.
        vm.detailsColor = when {
            isExpiredDate -> StyleColor.DANGER.getTextColor(mContext)
            isProcessedRequirement -> StyleColor.UNACCENTED.getTextColor(mContext)
            else -> StyleColor.UNACCENTED.getTextColor(mContext)
        }
    }

    /**
     * Pool preparation is delegated entirely to the attachment mapper, even for subclasses that
     * skip attachment mapping.
     */
    override fun preparePool(pool: MutableList<out UniversalBindingItem>) {
        attachmentMapper.preparePool(pool)
    }

    /** гет для поля с ключом для даты */
    open fun getDateKey(vm: T): String = "dueDate"

    /** признак того, что регламент уже обработан */
    open fun isProcessedRequirement(vm: T): Boolean = false

    /** гет для текста деталей по дате */
    abstract fun getDetailsTextByDate(model: JsonViewModel, date: Date?): String?

}
