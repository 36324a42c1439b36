/*
 * Holds the display data for an authorization-request card and hands itself to data binding as a
 * single layout variable. Equality and hashing cover the inherited fields plus every property
 * declared here. The two CharSequence texts are compared through CommonUtils.equals.
 * needShowButtons links the visibility of both buttons to the request still being unprocessed.
 */
package ru.gardetra.sbis.notification.data.viewmodel.authaccess

import android.util.SparseArray

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * VM для карточки запроса на авторизацию.
 */
class AuthAccessNotificationVM(id: String) : BaseNotificationVM(id) {

    var message: CharSequence? = null
    var details: CharSequence? = null
    var icon: String? = null
    var state: AuthAccessState? = null
    var button: NotificationButtonVM? = null
    var primaryButton: NotificationButtonVM? = null
    var status: NotificationStatus? = null
    var isSingleMode = false

    /**
     * Only one variable is bound, so the SparseArray is sized 1; the layout reads every property
     * through this instance under BR.AuthAccessVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.AuthAccessVM, this@AuthAccessNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so null returns false before the cast below.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AuthAccessNotificationVM

        // CharSequence does not require equals to compare contents, so these texts go through
        // CommonUtils.equals instead of ==.
        if (!CommonUtils.equals(message, other.message)) return false
        if (!CommonUtils.equals(details, other.details)) return false
        if (icon != other.icon) return false
        if (state != other.state) return false
        if (button != other.button) return false
        if (primaryButton != other.primaryButton) return false
        if (status != other.status) return false
        if (isSingleMode != other.isSingleMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals into the parent hash, multiplying by 31 at each step; a
        // null field adds 0.
        var result = super.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + isSingleMode.hashCode()
        return result
    }

    /**
     * A null state, the default, returns false, so buttons stay hidden until a state is assigned.
     */
    fun needShowButtons() = state == AuthAccessState.UNKNOWN

    /**
     * Returns null when no button model is set.
     */
    fun getButtonText() = button?.buttonText

    fun getPrimaryButtonText() = primaryButton?.buttonText
}
