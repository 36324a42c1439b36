/*
 * A Parcelable record that groups ChangeLimitComment and TlStateByExecutor lists with two Short
 * counts. Every field defaults to empty or zero.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class TlApprovalGroup (
    var changeLimitComments: ArrayList<ChangeLimitComment> = arrayListOf(),
    var states: ArrayList<TlStateByExecutor> = arrayListOf(),
    var stagesCount: Short = 0,
    var messageCount: Short = 0,
) : Parcelable
