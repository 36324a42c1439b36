/*
 * Row view model for a setting with nested settings. toggleAction drives the inherited toggle, and
 * clickAction identifies the nested item. Title colors keep the parent's defaults. A blocked row
 * dims the subtitle and arrow colors.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_settings.BR

/**
 * Визуальной модель для элемента настроек уведомлений, содержащего встроенное представление с [subtitle] и [clickAction]
 */
public class NotificationSettingsWithNestedVM(
    rawValue: Boolean,
    title: String,
    public val subtitle: String?,
    isBlocked: Boolean,
    public val clickAction: NotificationSettingsTypeNestedAction,
    toggleAction: NotificationSettingsTypeAction
) : NotificationSettingsToggleVM(rawValue, title, isBlocked, toggleAction) {

    /**
     * Null and empty subtitles both count as absent.
     */
    public fun hasSubtitle(): Boolean = !subtitle.isNullOrEmpty()

    /**
     * Blocked rows show the subtitle in readonlyTextColor, and other rows in unaccentedTextColor.
     */
    @AttrRes
    fun getSubtitleColorAttr() = when {
        isBlocked -> R.attr.readonlyTextColor
        else -> R.attr.unaccentedTextColor
    }

    @AttrRes
    fun getArrowColorAttr() = when {
        isBlocked -> R.attr.unaccentedIconColor
        else -> R.attr.labelIconColor
    }

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.NotificationSettingsWithNestedVM, this@NotificationSettingsWithNestedVM)
        }

    /**
     * Replaces the parent's action-based choice, so the toggle action's type never changes this
     * row's layout.
     */
    override fun getViewType(): Int = NotificationSettingsViewType.VIEW_TYPE_WITH_NESTED

    /**
     * Adds subtitle and clickAction to the parent's comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationSettingsWithNestedVM

        if (subtitle != other.subtitle) return false
        if (clickAction != other.clickAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + clickAction.hashCode()
        return result
    }
}
