package ru.gardetra.sbis.login.common.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
data class CodeInfo(
    val case: CodeInfoCase,
    val phone: String?
) : Parcelable
