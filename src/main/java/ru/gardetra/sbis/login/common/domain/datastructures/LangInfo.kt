package ru.gardetra.sbis.login.common.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
data class LangInfo(
    val isoCode: String,
    val name: String
) : Parcelable
