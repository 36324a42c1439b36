package ru.gardetra.sbis.login.common.domain.datastructures

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** @SelfDocumented */
@Parcelize
data class AppInfo(
    val name: String,
    val link: String,
    val icon: String?
) : Parcelable
