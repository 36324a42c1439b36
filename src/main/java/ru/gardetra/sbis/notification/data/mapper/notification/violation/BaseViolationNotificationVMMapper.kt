/*
 * Shared base for mappers that fill a violation notification view model of type T from a
 * JsonViewModel. mapViewModel runs the parent mapping first and then copies the text and the event
 * uuid, and each subclass calls it through super before adding its own fields. Subclasses call
 * generateNotificationStatus from their own mapping to build the forgiven or not-forgiven status
 * line, and generateButtonVM to build a button that is left out in single mode. preparePool does
 * nothing here, so only a subclass that keeps a view pool needs to override it.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.violation.BaseViolationNotificationVM

/**
 * базовый класс преобразователя VM уведомлений об админ нарушении
 */
abstract class BaseViolationNotificationVMMapper<T : BaseViolationNotificationVM>(
        context: Context,
        type: NotificationSyncType,
        singleMode: Boolean
) : PoolNotificationMapper<T>(
        context, type, singleMode
) {

    /**
     * {@inheritDoc}
     */
    override fun preparePool(list: List<UniversalBindingItem>) {
        // Ничего не делаем
    }

    /**
     * базовый паттерн генерирования статуса полученного поста об законченном нарушении
     *
     * @param data JsonViewModel
     */
    fun generateNotificationStatus(data: JsonViewModel): NotificationStatus? {
        // Without an "isForgiven" key no decision has been made, so the result is null. The
        // explanation mapper relies on that null to show a button instead of a status.
        if (!data.contains("isForgiven")) {
            return null
        }
        val message: String
        val color: Int
        val icon: Drawable
        // In the forgiven case the link color is read once and used for both the message and the
        // checked icon, so the two always match.
        if (data.getAsBoolean("isForgiven")) {
            message = mContext.getString(R.string.notification_violation_explanation_forgiven)
            color = TextColor.LINK.getValue(mContext)
            icon = createIconDrawable(color, SbisMobileIcon.Icon.smi_checked)
        } else {
            // In the not-forgiven case, punishmentInfo from the payload is shown when the key is
            // present. Otherwise the generic not-forgiven string is used.
            message = if (data.contains("punishmentInfo")) {
                data.getAsString("punishmentInfo")
            } else {
                mContext.getString(R.string.notification_violation_explanation_not_forgiven)
            }
            // The danger text color tints both the message and the dislike icon.
            color = StyleColor.DANGER.getTextColor(mContext)
            icon = createIconDrawable(color, SbisMobileIcon.Icon.smi_dislikeBlack)
        }
        return NotificationStatus(message, color, icon)
    }

    /**
     * метод генерирует NotificationButtonVM для ссылки на пост
     *
     * @param title текст кнопки
     * @return NotificationButtonVM
     */
    fun generateButtonVM(title: String): NotificationButtonVM? {
        // In single mode this returns null, and callers pass that null straight into setButton.
        // Otherwise the button uses the OPEN_NOTIFICATION preset.
        return if (mSingleMode) null else NotificationButtonVM(title, NotificationButtonVM.PresetAction.OPEN_NOTIFICATION)
    }

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: T, data: JsonViewModel) {
        // The parent mapping must run first so that the text and violation uuid set below go on
        // top of it.
        super.mapViewModel(vm, data)
        vm.setText(data.getAsString("text"))
        vm.setViolationEventUuid(UUIDUtils.fromString(data.getAsString("event_uuid")))
    }
}
