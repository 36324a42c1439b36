/*
 * Parcelable, mutable result of one rule check: a document UUID, a state defaulting to SUCCESS,
 * optional text fields and an initially empty deviation list.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.UUID

@Keep
@Parcelize
data class CheckRulesResult(

    var docUuid: UUID? = null,

    var checkRulesState: CheckRulesState = CheckRulesState.SUCCESS,

    var caption: String? = null,

    var anchor: String? = null,

    var ruleUrl: String? = null,

    var deviationList: ArrayList<String> = ArrayList(),
) : Parcelable
