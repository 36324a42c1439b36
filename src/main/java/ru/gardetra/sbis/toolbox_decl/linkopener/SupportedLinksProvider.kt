package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinksData

/**
 * Поставщик списка ссылок, которые умеет открывать приложение.
 */
interface SupportedLinksProvider : Feature {

    /** Поддерживаемые ссылки. */
    suspend fun getAvailableLinks(): List<LinksData>
}
