package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки тендера.
 */
interface TenderCardActivityProvider : Feature {

    /** Интент карточки тендера [number]. */
    fun getTenderCardActivityIntent(uuid: NotificationUUID?, number: String, typeId: Int, stateId: Int): Intent
}
