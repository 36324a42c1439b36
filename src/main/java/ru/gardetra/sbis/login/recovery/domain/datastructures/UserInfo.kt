/*
 * Pairs a login with a numeric id; Parcelize generates the Parcelable code so it can be put into a
 * Bundle.
 */
package ru.gardetra.sbis.login.recovery.domain.datastructures

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
        val login: String,
        val id: Int
) : Parcelable
