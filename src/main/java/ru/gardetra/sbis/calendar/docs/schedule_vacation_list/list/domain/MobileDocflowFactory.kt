/*
 * Parcelable source of a lazily resolved mobile docflow, passable through parcels.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

interface MobileDocflowFactory : Parcelable {

    fun mobileDocflow(): Lazy<MobileDocflow>

}
