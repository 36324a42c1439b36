package ru.gardetra.sbis.achievements.feature.document.domain.common.fund

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Сущность фонда для документа.
 */
@ExcludeFromCoverageGenerated
@Parcelize
data class Fund(
    val id: String = "",
    val name: String = "",
    val kindName: String = "",
    val balance: Balance? = null,
    val virtualCoinIconUrl: String? = null,
    val interactType: FundInteractType = FundInteractType.RECEIVE,
    val isGroup: Boolean = false
) : Parcelable {

    /** Полное имя фонда (<Тип фонда> / <Наименования фонда>). */
    val fullName = if (kindName.isNotEmpty()) "$kindName / $name" else name
}
