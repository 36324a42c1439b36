/*
 * Lists SharedUser entries, starting as a new empty ArrayList when omitted.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SharedUsersAvailable (
        var users: ArrayList<SharedUser> = ArrayList())
