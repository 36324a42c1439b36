/*
 * A parcelable function type that takes a fragment and returns the employees host DI component.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent

internal interface HostComponentProvider : (Fragment) -> EmployeesHostComponent, Parcelable
