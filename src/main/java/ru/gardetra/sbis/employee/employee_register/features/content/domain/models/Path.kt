/*
 * Carries one path step, made of an optional UUID, a title and highlight ranges, as a Parcelable,
 * and converts it to the generated PathModel.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import android.os.Parcelable
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.service.generated.PathModel

@ExcludeFromCoverageGenerated
@Parcelize
data class Path(
        val id: UUID?,
        val title: String,
        val highlightRanges: List<Int> = emptyList()
) : Parcelable {

    fun toControllerModel(): PathModel<ParcelableTuple1<UUID>, HashMap<String, String>> {
        // A null id gives a null tuple, highlightRanges are left out, and the third PathModel
        // argument is null.
        val componentTuple = if (id != null) ParcelableTuple1(id) else null
        return PathModel(componentTuple, title, null)
    }

}
