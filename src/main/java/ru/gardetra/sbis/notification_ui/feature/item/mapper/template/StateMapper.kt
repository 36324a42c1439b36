/*
 * Turns the bottom block of a notification template's JSON model into a StateVM holding button
 * titles, a status and a term. The map method runs the steps in order: parseButtons first, then
 * parseStatus with a fallback to the caller's statusProvider, then the injected TextMapper for the
 * term field. If none of these parts yields a value, map returns null instead of an empty StateVM.
 * The only state the class holds is the TextMapper it is given.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.data.mapper.createIconDrawable
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.notification_ui.feature.item.util.parseTextColor

/**
 * Маркеры-константы статуса, используемые в шаблонах уведомлений.
 */
@VisibleForTesting
const val STATUS_KEY: String = "status"
/**
 * This is the JSON field for the status text colour, read together with the theme attribute passed
 * to parseStatus.
 */
private const val STATUS_COLOR_KEY: String = "statusColor"
private const val STATUS_ICON_KEY: String = "statusIcon"
/**
 * This is the JSON field holding the deadline text, mapped through TextMapper in map.
 */
private const val TERM_KEY: String = "term"
/**
 * This key is public only so tests can reference it.
 */
@VisibleForTesting
const val PRIMARY_BUTTON_KEY: String = "primaryButtonTitle"
private const val SECONDARY_BUTTON_KEY: String = "secondaryButtonTitle"
private const val LINK_BUTTON_KEY: String = "linkButtonTitle"

/**
 * Парсер для преобразования JSON модели в ViewModel для блока состояния (нижняя часть шаблона).
 */
internal class StateMapper(private val textMapper: TextMapper) {

    /**
     * Получить текст кнопок.
     */
    private fun parseButtons(
        vm: JsonViewModel,
        parseConfig: ButtonParseConfig,
        context: Context
    ): Triple<String?, String?, String?> {
        // Visibility is checked first, so hidden buttons yield three nulls even if the JSON holds
        // titles, and the title mappers from the config are never invoked.
        val buttonsAreVisible: Boolean = parseConfig.needShowButtons(vm)
        if (!buttonsAreVisible) return Triple(null, null, null)
        // Текст основной кнопки: берем из json или из конфига.
        val primaryTitle: String? = vm.getAsStringNonEmpty(parseConfig.primaryTitleKey)
            ?: parseConfig.primaryTitleMapper?.invoke(vm, context)
        // Текст вторичной кнопки: берем из json или из конфига.
        val secondaryTitle: String? = vm.getAsStringNonEmpty(parseConfig.secondaryTitleKey)
            ?: parseConfig.secondaryTitleMapper?.invoke(vm, context)
        // Текст кнопки-ссылки.
        val linkTitle: String? = vm.getAsStringNonEmpty(parseConfig.linkTitleKey)
        // The order is primary, secondary, then link, and map destructures it by position, so
        // reordering here would swap the button titles.
        return Triple(primaryTitle, secondaryTitle, linkTitle)
    }

    /**
     * This method builds a status only from this JSON model, and a null result lets map try the
     * caller's statusProvider.
     */
    private fun parseStatus(
        context: Context,
        vm: JsonViewModel,
        statusColorAttr: Int
    ): NotificationStatus? {
        // A missing or empty status text returns null early, before any colour or icon is
        // resolved.
        val statusText = vm.getAsStringNonEmpty(STATUS_KEY) ?: return null
        // Цвет и иконка статуса.
        val statusColor = vm.parseTextColor(statusColorAttr, STATUS_COLOR_KEY).getColor(context)
        // The icon is created only when a caption is parsed, and it is tinted with the same colour
        // as the status text.
        val iconCaption = vm.parseIconCaption(STATUS_ICON_KEY)
        val icon = iconCaption?.let {
            createIconDrawable(context, statusColor, it)
        }
        val statusTextSize = FontSize.M.getScaleOffDimen(context)
        return NotificationStatus(statusText, statusColor, statusTextSize, icon)
    }

    /**
     *  Собрать вью модель из нижней части шаблона.
     */
    fun map(
        context: Context,
        vm: JsonViewModel,
        parseConfig: ButtonParseConfig,
        statusProvider: ((JsonViewModel, Context) -> NotificationStatus?)?,
        statusColorAttr: Int = R.attr.secondaryTextColor,
    ): StateVM? {
        // Получим текст кнопок.
        val (primaryButtonText, secondaryButtonText, linkButtonText) = parseButtons(vm, parseConfig, context)
        // Получим стили статуса и его текст.
        val status: NotificationStatus? = parseStatus(context, vm, statusColorAttr)
            ?: statusProvider?.invoke(vm, context)
        // Получим текст дэдлайна.
        val termVM = textMapper.map(vm, TERM_KEY)

        // A StateVM is built if at least one of the five parts is non-null. For example, JSON with
        // only a term field gives a StateVM whose buttons and status are null, while JSON with
        // none of these fields gives null. The button layout and style settings are copied from
        // the config in every case.
        return if (CommonUtils.anyNotNull(status, termVM, primaryButtonText, secondaryButtonText, linkButtonText)) StateVM(
            status = status,
            term = termVM,
            primaryButtonTitle = primaryButtonText,
            secondaryButtonTitle = secondaryButtonText,
            linkButtonTitle = linkButtonText,
            priorityAsRight = parseConfig.priorityAsRight,
            primaryStyleConfig = parseConfig.primaryStyleConfig,
            secondaryStyleConfig = parseConfig.secondaryStyleConfig
        ) else null
    }
}
