/*
 * Picks the text shown for a profile's activity status: custom descriptions win and are chosen by
 * gender, and only when both are null is the standard text built by ActivityStatusUtil.
 */
package ru.gardetra.sbis.communicator.common.util

import android.content.Context

import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/** @SelfDocumented */
fun getActivityStatusText(context: Context, status: ProfileActivityStatus, gender: Gender) =
    when {
        status.statusDescriptionMen != null || status.statusDescriptionWomen != null ->
            when {
                // A profile that is not female and has only a women's description gets an empty
                // string, not the women's text.
                gender == Gender.FEMALE && status.statusDescriptionWomen != null -> status.statusDescriptionWomen
                else -> status.statusDescriptionMen
            } ?: ""
        else -> ActivityStatusUtil.getActivityStateText(context, status, gender)
    }
