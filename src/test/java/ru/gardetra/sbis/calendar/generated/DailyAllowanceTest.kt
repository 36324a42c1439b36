/*
 * Writes a DailyAllowance with writeParcelable, which stores its class name before its fields. It
 * reads it back with readParcelable, which finds the CREATOR through the given class loader. The
 * amount and both cities must survive, in order.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Суточные передаются как Parcelable: Parcel находит их CREATOR и возвращает все города.
 */
@RunWith(RobolectricTestRunner::class)
class DailyAllowanceTest {

    @Test
    fun `daily allowance with two cities reads back as a parcelable`() {
        val allowance = DailyAllowance(
            1500.0,
            arrayListOf(DailyAllowanceCity("Ярославль", 2, 700.0, 1400.0), DailyAllowanceCity("Кострома", 1, 100.0, 100.0))
        )
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(allowance, 0)
            // Rewinds so that reading starts where writing began.
            parcel.setDataPosition(0)
            val read = parcel.readParcelable(DailyAllowance::class.java.classLoader, DailyAllowance::class.java)!!

            assertEquals(1500.0, read.amount!!, 0.0)
            // Joining each city's four fields with | lets one list check all of them and the city
            // order.
            assertEquals(
                listOf("Ярославль|2|700.0|1400.0", "Кострома|1|100.0|100.0"),
                read.cities.map { "${it.city}|${it.days}|${it.dailyAmount}|${it.amount}" }
            )
        } finally {
            // Returns the parcel to Android's pool, even when an assertion fails.
            parcel.recycle()
        }
    }
}
