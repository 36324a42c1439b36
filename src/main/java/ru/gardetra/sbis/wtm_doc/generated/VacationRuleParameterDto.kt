/*
 * Parcelable vacation rule parameter whose four fields are all nullable and default to null, so an
 * empty instance carries no content.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacationRuleParameterDto(

	var type: ru.gardetra.sbis.wtm_doc.generated.VacationRuleParameterType? = null,

	var text: String? = null,

	var photoUrl: String? = null,

	var icon: String? = null

) : Parcelable
