/*
 * Parcelable source of a lazily resolved MobileDocflow, implemented by DocflowFactoryImpl.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import android.os.Parcelable

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

interface MobileDocflowFactory : Parcelable {

    fun mobileDocflow(): Lazy<MobileDocflow>
}
