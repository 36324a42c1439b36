package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки налогов и штрафов.
 */
interface TaxesPenaltiesActivityProvider : Feature {

    /** Интент карточки по уведомлению [uuid]. */
    fun getTaxesPenaltiesActivityIntent(uuid: NotificationUUID): Intent
}
