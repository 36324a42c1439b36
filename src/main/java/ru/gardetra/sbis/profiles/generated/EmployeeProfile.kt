/*
 * Holds an employee's profile, with a default on every field so it can be built without arguments.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each field type must itself be parcelable.
 */
@Keep
@Parcelize
data class EmployeeProfile(
    var person: Person = Person(),
    var isPhysic: Boolean = false,
    var companyOrDepartment: String? = null,
    var company: String? = null,
    var inMyCompany: Boolean = false,
    var position: String? = null,
    var isFired: Boolean = false,
    var contactList: ArrayList<PersonContactLiteModel> = ArrayList()
) : Parcelable
