package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Отложенная ссылка: сохраняется до авторизации и открывается после нее.
 */
interface LinkOpenerPendingLinkFeature : Feature {

    /** Сохранить ссылку [intent]. */
    fun saveLink(context: Context, intent: Intent)

    /** Сохраненная ссылка. */
    fun getLink(context: Context): Intent?

    /**
     * Поставщик [LinkOpenerPendingLinkFeature].
     */
    interface Provider : Feature {

        /** Отложенная ссылка. */
        val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature
    }
}
