/*
 * Holds a recipient's identifier, variant payload, display title and subtitle, name highlight
 * spans and an optional selectable flag.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.SearchResultSpan

/**
 * Every property has a default, so instances can be built without arguments and filled in later.
 */
@Keep
data class RecipientViewModel(
    var id: UUID = UUID(0,0),
    var data: RecipientViewModelData = RecipientViewModelData(),
    var displayTitle: String = "",
    var displaySubtitle: String? = null,
    var nameHighlight: ArrayList<SearchResultSpan> = arrayListOf(),
    var selectable: Boolean? = null,
)
