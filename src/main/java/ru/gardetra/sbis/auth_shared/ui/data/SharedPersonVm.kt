/*
 * Holds one provider person's display data and, on click, passes that person's token to the
 * optional callback.
 */
package ru.gardetra.sbis.auth_shared.ui.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** UI модель для персоны provider-а (приложения-источника). */
internal data class SharedPersonVm internal constructor(
    val token: String,
    val title: String,
    val subtitle: String,
    val photoData: PhotoData,
    val clickAction: ((String) -> Unit)? = null
) {
    fun onClick() {
        // With no callback set, a click does nothing.
        clickAction?.invoke(token)
    }
}
