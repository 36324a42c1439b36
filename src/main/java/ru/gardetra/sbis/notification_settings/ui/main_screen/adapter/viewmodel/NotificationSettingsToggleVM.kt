/*
 * Toggle row view model: it passes the action's actionId, the current value and the title to
 * NotificationSettingsObservableVM, and adds a blocked flag and title color attributes. The
 * action's runtime type picks the row's view type. The instance itself is the only data binding
 * variable.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsObservableVM

/**
 * Базовая визуальная модель для работы с переключателем.
 * rawValue должно сохранять значение текущей настройки.
 */
public open class NotificationSettingsToggleVM(
    rawValue: Boolean,
    title: String,
    public val isBlocked: Boolean = false,
    public val action: NotificationSettingsToggleAction,
    @AttrRes public val activeTitleColorAttr: Int = R.attr.textColor,
    @AttrRes public val blockedTitleColorAttr: Int = R.attr.readonlyTextColor
) : NotificationSettingsObservableVM<Boolean>(action.actionId, rawValue, title) {

    /**
     * Blocked rows use blockedTitleColorAttr, which defaults to readonlyTextColor. All other rows
     * use activeTitleColorAttr.
     */
    @AttrRes
    fun getTitleColorAttr() = if (isBlocked) blockedTitleColorAttr else activeTitleColorAttr

    /**
     * Registers this object under BR.NotificationSettingsSimpleToggleVM, the single entry the
     * capacity of 1 is sized for.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsSimpleToggleVM, this@NotificationSettingsToggleVM)
        }

    /**
     * Stable push, group and video call actions get their own view types. Any other toggle action
     * falls back to VIEW_TYPE_TOGGLE.
     */
    override fun getViewType(): Int = when (action) {
        is NotificationSettingsStablePushAction -> NotificationSettingsViewType.VIEW_TYPE_STABLE
        is NotificationGroupAction -> NotificationSettingsViewType.VIEW_TYPE_GROUP
        is NotifyVideoCallAction -> NotificationSettingsViewType.VIEW_TYPE_VIDEO_CALL
        else -> NotificationSettingsViewType.VIEW_TYPE_TOGGLE
    }

    /**
     * Needs an exact class match, so a NotificationSettingsWithNestedVM never equals a plain
     * toggle VM. Base state is compared before the fields declared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationSettingsToggleVM

        if (isBlocked != other.isBlocked) return false
        if (action != other.action) return false
        if (activeTitleColorAttr != other.activeTitleColorAttr) return false
        if (blockedTitleColorAttr != other.blockedTitleColorAttr) return false

        return true
    }

    /**
     * Mixes the same fields as equals into the base hash, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isBlocked.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + activeTitleColorAttr.hashCode()
        result = 31 * result + blockedTitleColorAttr.hashCode()
        return result
    }
}
