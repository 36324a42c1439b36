package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки контрагента из уведомления.
 */
interface ContractorCardActivityProvider : Feature {

    /** Интент карточки контрагента [contractorUuid]. */
    fun getContractorCardActivityIntent(uuid: NotificationUUID?, contractorUuid: NotificationUUID): Intent
}
