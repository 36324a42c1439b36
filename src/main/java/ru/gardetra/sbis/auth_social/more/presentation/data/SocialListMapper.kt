/*
 * Turns SSO providers into row view models that share one click callback. Set clickAction before
 * mapping, since each row captures the value current when it is built; clear() drops only the
 * mapper's reference, and rows already built keep theirs.
 */
package ru.gardetra.sbis.auth_social.more.presentation.data

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.more.data.SsoProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper

class SocialListMapper @Inject constructor(context: Context) : BaseModelMapper<Any, Any?>(context) {

    var clickAction: ((providerData: SsoProvider) -> Unit)? = null

    /**
     * A non-list model fails the cast and throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(model: Any): Any? = apply(model as List<SsoProvider>)

    fun clear() {
        clickAction = null
    }

    private fun toVm(provider: SsoProvider, isSelected: Boolean = false): SocialItemVM = SocialItemVM(
        title = provider.title,
        icon = provider.iconUrl,
        data = provider,
        clickAction = clickAction,
        isLatestActive = isSelected
    )

    /**
     * A single provider is mapped as the latest active row, while list items get the default
     * non-active flag.
     */
    fun apply(provider: SsoProvider) = toVm(provider, true)

    fun apply(item: List<SsoProvider>): List<SocialItemVM> = item.map { toVm(it) }
}
