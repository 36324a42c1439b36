/*
 * Parcelable settings for opening the default page: by default swipe-back off, back button shown.
 */
package ru.gardetra.sbis.notification_api.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FragmentOpenArgs(
    val swipeBackEnabled: Boolean = false,
    val needShowBackButton: Boolean = true,
    val isNeedToUseAbsoluteZero: Boolean = false
) : Parcelable
