/*
 * Holds one fund record as an immutable Parcelable value, so it can be put into a Bundle or
 * Intent, and converts it into the generated FundInfo type when that form is needed. The nullable
 * UUID fields may be absent, while the string fields never hold null.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.piv_document.generated.FundInfo

@Parcelize
data class Fund(
    val id: Long,
    val guid: String,
    val kindId: Long,
    val fundOwnerUuid: UUID?,
    val typeFundId: UUID?,
    val fundKindName: String,
    val name: String,
    val fullName: String,
    val virtualCoinName: String,
    val virtualCoinCode: String,
    val virtualCoinIcon: String,
    val balance: BigDecimal,
    val parentId: UUID?,
    val parentName: String,
    val isFolder: Boolean,
    val highlight: List<Int>
) : Parcelable {

    /**
     * Passes every field positionally, so the argument order must match the FundInfo constructor;
     * only highlight is changed, going through asArrayList before being passed.
     */
    fun toControllerModel(): FundInfo {
        return FundInfo(
            id,
            guid,
            kindId,
            fundOwnerUuid,
            typeFundId,
            fundKindName,
            name,
            fullName,
            virtualCoinName,
            virtualCoinCode,
            virtualCoinIcon,
            balance,
            parentId,
            parentName,
            isFolder,
            highlight.asArrayList()
        )
    }
}
