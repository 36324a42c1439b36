/*
 * Pairs an employee profile with a list of integer name-highlight positions, which starts empty.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Keep
data class NotContact(var profile: EmployeeProfile = EmployeeProfile(),
                      var nameHighlight: ArrayList<Int> = ArrayList())
