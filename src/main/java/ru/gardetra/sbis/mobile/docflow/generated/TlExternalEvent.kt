package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Автогенерируемый класс TlExternalEvent
 */
@Keep
@Parcelize
data class TlExternalEvent(
    var uuid: UUID? = null,
    var isBegin: Boolean = false,
    var eventUuid: UUID? = null,
    var title: String = "",
    var textColor: String = "secondary",
    var icon: TlIcon? = null,
    var contractors: ArrayList<TlContractor> = arrayListOf(),
    var states: ArrayList<TlStateByExecutor> = arrayListOf(),
    var dateForSticking: String? = null,
    var date: String? = null,
    var term: String? = null
) : Parcelable
