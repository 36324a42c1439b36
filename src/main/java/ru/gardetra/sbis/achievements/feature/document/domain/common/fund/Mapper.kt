package ru.gardetra.sbis.achievements.feature.document.domain.common.fund

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.piv_card.generated.DocumentFundViewVariant
import ru.gardetra.sbis.piv_card.generated.FundKindViewModel
import ru.gardetra.sbis.piv_card.generated.FundValueTypeVariant
import ru.gardetra.sbis.piv_card.generated.FundViewModel
import ru.gardetra.sbis.piv_card.generated.Money
import ru.gardetra.sbis.piv_card.generated.Quantity

/** Отобразить вариант баланса, присланный с бэкенда, на доменную модель. */
internal fun FundValueTypeVariant.toDomain(): Balance = when (val variantValue = value) {
    is Money -> Balance.Sum(
        value = variantValue.value?.toDouble() ?: 0.0,
        showFractionalPart = variantValue.showDecimalPart
    )
    is Quantity -> Balance.Quantity(value = variantValue.value ?: 0)
    else -> {
        // An unsupported variant is reported through safeThrow; if that call returns, the balance
        // falls back to a zero quantity.
        IllegalStateException("Появился неподдержаный вариант ${variantValue?.javaClass}").safeThrow()
        Balance.Quantity(value = 0)
    }
}

/** Отобразить вариант приза, присланный с бэкенда, на доменную модель. */
internal fun DocumentFundViewVariant.toDomain(changeType: FundInteractType): Fund? =
    if (changeType == FundInteractType.NO_FUND) {
        // NO_FUND means no fund at all, so the variant's value is not inspected.
        null
    } else {
        // A null or unrecognised value yields null rather than an error, unlike the balance
        // mapping.
        when (this.value) {
            is ru.gardetra.sbis.piv_card.generated.FundKindViewModel ->
                (this.value as? ru.gardetra.sbis.piv_card.generated.FundKindViewModel)?.toDomain(changeType)
            is ru.gardetra.sbis.piv_card.generated.FundViewModel ->
                (this.value as? ru.gardetra.sbis.piv_card.generated.FundViewModel)?.toDomain(changeType)
            else -> null
        }
    }

/** Отобразить модель вида приза, присланную с бэкенда, на доменную модель. */
internal fun FundKindViewModel.toDomain(type: FundInteractType): Fund {
    // A fund kind maps its guid to the id and takes isGroup from the backend, but passes no
    // balance or kind name.
    return Fund(
        id = guid,
        name = name,
        virtualCoinIconUrl = virtualCoinIcon?.let { UrlUtils.checkAndFormatUrlWithHost(it) },
        interactType = type,
        isGroup = isGroup
    )
}

/** Отобразить модель приза, присланную с бэкенда, на доменную модель. */
internal fun FundViewModel.toDomain(type: FundInteractType): Fund = Fund(
    id = this.id.toString(),
    name = name,
    kindName = kindName,
    balance = balance.toDomain(),
    virtualCoinIconUrl = virtualCoinIcon?.let { UrlUtils.checkAndFormatUrlWithHost(it) },
    interactType = type,
    isGroup = false
)
