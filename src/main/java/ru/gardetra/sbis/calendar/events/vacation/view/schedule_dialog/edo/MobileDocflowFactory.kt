/*
 * A Parcelable source of a lazily created MobileDocflow, implemented by DocflowFactoryImpl.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.edo

import android.os.Parcelable

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

interface MobileDocflowFactory: Parcelable {
    fun mobileDocflow(): Lazy<MobileDocflow>
}
