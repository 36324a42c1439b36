/*
 * Parcelable record of an optional id, orgName and mainPost, defaulting to null, an empty string
 * and a new PostInfoDto.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContragentInfoDto(
    var id: Long? = null,
    var orgName: String = "",
    var mainPost: PostInfoDto = PostInfoDto(),
): Parcelable {
}
