/*
 * Builds the FullNotificationVM template shared by requirement notifications. It combines a header
 * from "sender", a date block from the fields the base mapper set on vm, a logo through
 * LogoMapper, a main text built from "companyName" and an optional details line. The details line
 * is produced through overridable hooks. getDetails reads a date under getDateKey(), asks
 * getDetailsTextByDate for text, and colours it red-ish (DANGER) when isExpiring says the date is
 * under one day away. Subclasses call super.mapViewModel and then copy templateModel to add their
 * own comment, state or attachments.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.getDateForDetails
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting.reportingLogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DateVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.FullNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.LogoVM
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.notification_ui.R as RNotificationUi

/**
 * Базовый маппер для моделей вида оповещений согласования.
 *
 * @param context контекст приложения.
 * @param syncType тип синхронизации (см. [NotificationSyncType]).
 * @param singleMode маппинг в единичном режиме.
 * @param logoMapper маппер логотипа.
 */
internal abstract class BaseRequirementNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val logoMapper: LogoMapper = LogoMapper()
) : BaseNotificationVMMapper<NotificationVM>(context, syncType, singleMode) {

    /** Количество максимальных строк для заголовка оповещения. */
    private val headerMaxLines = context.resources
        .getInteger(RNotificationUi.integer.notification_ui_list_item_short_text_lines_count)

    /**
     * Only the uuid is set; mapViewModel fills the rest.
     */
    override fun createBlank(uuid: String): NotificationVM {
        return NotificationVM(uuid)
    }

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        // Must run first: the DateVM below reads vm.formattedPublishDate, vm.publishDate and
        // vm.isReaded(), which this class does not set.
        super.mapViewModel(vm, jsonViewModel)
        val header = jsonViewModel.getAsString("sender")
        val dateVM = DateVM(
            formattedDateText = vm.formattedPublishDate,
            publishDate = vm.publishDate,
            isRead = vm.isReaded()
        )
        // Only a null "sender" omits the header; the header is capped at headerMaxLines from
        // resources.
        val headerVM = header?.let {
            CustomizableTextVM(
                text = it,
                color = StyleColor.UNACCENTED.textColor,
                maxLines = headerMaxLines
            )
        }
        // getDetails is open, so subclass overrides are called from here during
        // super.mapViewModel.
        val logo = getLogo(jsonViewModel)
        val mainText = getMainText(jsonViewModel)
        val details = getDetails(jsonViewModel)

        // The whole template is replaced here. Subclasses that add fields must do so after calling
        // super, using copy so these values are kept.
        vm.templateModel = FullNotificationVM(
            date = dateVM,
            text = mainText,
            logo = logo,
            header = headerVM,
            details = details
        )
        // Set unconditionally, so every requirement notification can open its card.
        vm.canOpenCard = true
    }

    //--------------------------------------------------------------------------
    // Model
    //--------------------------------------------------------------------------

    private fun getLogo(jsonViewModel: JsonViewModel): LogoVM? {
        // The reporting logo config is reused for requirement notifications.
        val config = reportingLogoParseConfig
        return logoMapper.map(jsonViewModel, config)
    }

    /**
     * Получить основной текст оповещения согласования.
     *
     * Если пришло имя организации, то собираем строку текста по шаблону,
     * иначе возвращаем пустой текст.
     */
    private fun getMainText(viewModel: JsonViewModel): CustomizableTextVM {
        // For example, a companyName of "Alpha" is substituted into the common requirement
        // template. A missing or empty value gives "", but the XL-sized text model is still
        // returned.
        val organization = viewModel.getAsStringNonEmpty("companyName")
        val text = if (organization != null) {
            mContext.getString(RCommon.string.common_requirement_text_template, organization)
        } else {
            ""
        }
        return CustomizableTextVM(
            text = text,
            size = FontSize.XL
        )
    }

    /**
     * Получить информацию об оповещении согласования.
     * Метод предназначен для переопределения.
     */
    open fun getDetails(viewModel: JsonViewModel): CustomizableTextVM? {
        // Example with the defaults: the date is read under "dueDate", getDetailsTextByDate
        // returns null, and so getDetails returns null and no details line is shown.
        val date = viewModel.getDateForDetails(getDateKey())
        val message = getDetailsTextByDate(viewModel, date) ?: return null
        val textColor = getDetailsColor(date)
        return CustomizableTextVM(
            text = message,
            color = SbisColor.Int(textColor)
        )
    }

    /** Получить ключ доступа к дате оповещения согласования. */
    open fun getDateKey(): String {
        // Default key; subclasses may read the details date from a different field.
        return "dueDate"
    }

    /** Получить текст информации об оповещении согласования по дате (при тонком переопределении геттера даты). */
    open fun getDetailsTextByDate(viewModel: JsonViewModel, date: Date?): String? {
        // Without an override no details text exists, so getDetails always returns null.
        return null
    }

    /** Определить цвет информации об оповещении согласования. */
    private fun getDetailsColor(date: Date?): Int {
        // isExpiring compares the date against a one-day limit through NotificationDateUtil. Only
        // a date inside that limit gets the DANGER colour.
        val color = if (isExpiring(date)) {
            StyleColor.DANGER
        } else {
            StyleColor.UNACCENTED
        }
        // The style colour is resolved to a concrete colour int for this context.
        return color.getTextColor(mContext)
    }
}
