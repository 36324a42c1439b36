package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import androidx.annotation.StringRes
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs

/**
 * Intent, оборабатывающий копирование строки в общий буфер обмена и показа соответствующего уведомления.
 *
 * @param value строка для копирования
 * @param successMessageRes ресурсный ID строки для уведомления об успехе операции
 */
internal class CopyToClipboard(val value: String, @StringRes val successMessageRes: Int) : Intent {

    override fun handle(args: IntentArgs) {
        // No state changes here; the copying and the message are left to whoever receives the
        // label.
        args.publish(PersonCardStore.Label.CopyLink(value, successMessageRes))
    }
}
