/*
 * Writes by hand the bytes and lists that the DepartmentSearchResultDto(Parcel) constructor reads,
 * in the order it reads them. It then checks the two lists the constructor recovers and that
 * nothing is left unread. Each list is written right after a byte 1.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Результат поиска подразделения, прочитанный из Parcel, сохраняет дочерние подразделения и путь.
 */
@RunWith(RobolectricTestRunner::class)
class DepartmentSearchResultDtoTest {

    @Test
    fun `a search result read from a parcel keeps its child departments and path`() {
        val child = DepartmentDto(UUID.randomUUID())
        val parcel = Parcel.obtain()
        try {
            parcel.writeByte(0)
            parcel.writeByte(0)
            parcel.writeByte(1)
            parcel.writeList(listOf(child))
            parcel.writeByte(1)
            // A list of paths, each path being a list of departments.
            parcel.writeList(listOf(listOf(child)))
            parcel.setDataPosition(0)

            val read = DepartmentSearchResultDto(parcel)

            // Compares UUIDs, so the check does not depend on how DepartmentDto defines equality.
            assertEquals(listOf(child.uuid), read.listOfDepartments!!.map { it.uuid })
            assertEquals(listOf(listOf(child.uuid)), read.listOfDepartmentPaths!!.map { path -> path.map { it.uuid } })
            // dataAvail() of 0 means the constructor consumed every byte written.
            assertEquals(0, parcel.dataAvail())
        } finally {
            parcel.recycle()
        }
    }
}
