package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.TaxesPenaltiesActivityProvider

/**
 * Интент-фабрика для открытии карточки налогов и пеней из push.
 *
 * @property cardProvider предоставляет доступ к интенту открытия карточки налогов и пеней.
 */
internal class TaxesPenaltiesIntentFactory(
    private val cardProvider: TaxesPenaltiesActivityProvider
) : IntentFactory<TaxesPenaltiesIntentData> {

    /**
     * This never returns null, so createWithFallback never falls back for this type.
     */
    override fun create(data: TaxesPenaltiesIntentData): Intent {
        return cardProvider.getTaxesPenaltiesActivityIntent(data.notificationUUID)
    }
}
