/*
 * Holds the display fields of a scheduled-event notification on the dashboard and exposes itself
 * to data binding under one variable. Equality and hashing extend the base class comparison with
 * the start time, contractor name, theme, theme count postfix and comment. The shown subclasses
 * add no fields, so the class check in equals is what keeps, for example, a call and a meeting
 * with identical fields unequal.
 */
package ru.gardetra.sbis.notification.data.viewmodel.scheduled

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Базовая View Model уведомлений повесток на дашборде.
 */
abstract class BaseScheduledEventNotificationVM(type: String) : BaseNotificationVM(type) {

    /**
     * Время начала
     */
    var startTime: String? = null

    /**
     * Наименование контрагента, имя пользователя на первой строке
     */
    var contractorName: String? = null

    /**
     * Тема повестки, краткое содержание
     */
    var theme: String? = null

    /**
     * Описание повестки
     */
    var comment: Spannable? = null

    /**
     * Постфикс с количеством тем
     */
    var themeCountPostfix: String? = null

    /**
     * The map holds a single entry, hence capacity 1; layouts reach the fields and hasTheme
     * through the ScheduledEventNotificationVM variable.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.ScheduledEventNotificationVM, this@BaseScheduledEventNotificationVM) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check makes instances of sibling subclasses
        // unequal even when every field matches.
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as BaseScheduledEventNotificationVM

        if (startTime != other.startTime) return false
        if (contractorName != other.contractorName) return false
        if (theme != other.theme) return false
        if (themeCountPostfix != other.themeCountPostfix) return false
        // comment is a Spannable, so it is compared through CommonUtils.equals instead of !=, and
        // the result follows that helper's rules.
        if (!CommonUtils.equals(comment, other.comment)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiply-by-31 step, a null field adding 0.
        var result = super.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (contractorName?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (themeCountPostfix?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    fun hasTheme(): Boolean {
        // Copying the mutable property into a local lets the null check smart-cast it; a theme of
        // only spaces still counts as present because isEmpty is used.
        val theme = theme
        return !(theme == null || theme.isEmpty())
    }
}
