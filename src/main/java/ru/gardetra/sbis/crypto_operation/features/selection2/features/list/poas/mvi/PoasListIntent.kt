/*
 * User actions the powers-of-attorney list sends to its store: a tap on an item, on its details
 * button, or on the spoiler.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

internal sealed interface PoasListIntent: Intent {
    data class HandlePoaClick(val poa: PowerOfAttorney): PoasListIntent

    data class HandlePoaDetailsClick(val poa: PowerOfAttorney): PoasListIntent

    object HandleSpoilerClick: PoasListIntent
}
