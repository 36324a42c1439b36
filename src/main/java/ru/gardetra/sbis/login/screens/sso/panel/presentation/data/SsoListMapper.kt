package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Преобразование SSO провайдеров в модели элементов списка [SsoItemVm].
 */
internal class SsoListMapper @Inject constructor(context: Context) : BaseModelMapper<Any, Any?>(context) {

    private var clickAction: ((providerData: SsoProvider) -> Unit)? = null

    /** Установить действие по нажатию на провайдера для создаваемых элементов. */
    fun setClickAction(action: (providerData: SsoProvider) -> Unit) {
        clickAction = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(model: Any): Any? = apply(model as List<SsoProvider>)

    fun clear() {
        clickAction = null
    }

    private fun toVm(provider: SsoProvider, isSelected: Boolean = false): SsoItemVm = SsoItemVm(
        title = provider.title,
        icon = provider.iconUrl,
        data = provider,
        clickAction = clickAction,
        isLatestActive = isSelected
    )

    /** Последний использованный провайдер: элемент с отступами. */
    fun apply(provider: SsoProvider) = toVm(provider, true)

    /** Провайдеры списка. */
    fun apply(item: List<SsoProvider>): List<SsoItemVm> = item.map { toVm(it) }
}
