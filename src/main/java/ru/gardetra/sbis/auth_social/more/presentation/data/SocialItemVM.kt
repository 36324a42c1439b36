/*
 * Wraps one SSO provider as a bindable list row; its padding depends on whether it is the latest
 * active provider, and its click passes the wrapped provider back.
 */
package ru.gardetra.sbis.auth_social.more.presentation.data

import androidx.annotation.DimenRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.more.data.SsoProvider

data class SocialItemVM(
    val title: String = "",
    val icon: String = "",
    private val data: SsoProvider,
    private val isLatestActive: Boolean = false,
    private val clickAction: ((providerData: SsoProvider) -> Unit)? = null
) : BaseObservable() {

    @get:DimenRes
    val verticalPadding: Int
        get() = if (isLatestActive) {
            R.dimen.auth_social_more_padding
        } else {
            R.dimen.auth_social_zero_value
        }

    fun onClick() {
        clickAction?.invoke(data)
    }

    companion object {

        /**
         * Rows match by wrapped provider alone, ignoring title, icon and the padding flag.
         */
        fun areItemsTheSame(first: SocialItemVM, second: SocialItemVM): Boolean = first.data == second.data
    }
}
