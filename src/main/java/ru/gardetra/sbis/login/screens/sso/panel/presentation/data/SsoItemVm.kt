package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

import androidx.annotation.DimenRes
import androidx.databinding.BaseObservable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Модель элемента списка SSO провайдеров.
 *
 * @property title название провайдера
 * @property icon ссылка на иконку провайдера
 */
data class SsoItemVm(
    val title: String = "",
    val icon: String = "",
    private val data: SsoProvider,
    private val isLatestActive: Boolean = false,
    private val clickAction: ((providerData: SsoProvider) -> Unit)? = null
) : BaseObservable() {

    /** Вертикальный отступ: только у последнего использованного провайдера он не нулевой. */
    @get:DimenRes
    val verticalPadding: Int
        get() = if (isLatestActive) R.dimen.auth_social_more_padding else CommonR.dimen.auth_common_zero_value

    /** Нажатие на провайдера; без действия ничего не происходит. */
    fun onClick() {
        clickAction?.invoke(data)
    }

    companion object {

        /** Элементы одного провайдера считаются одной строкой. */
        fun areItemsTheSame(first: SsoItemVm, second: SsoItemVm): Boolean = first.data == second.data
    }
}
