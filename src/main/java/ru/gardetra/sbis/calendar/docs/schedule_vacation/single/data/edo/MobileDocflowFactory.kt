/*
 * A parcelable contract for getting MobileDocflow lazily, so the factory itself can be serialized.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Фабрика реализаций методов документооборота [MobileDocflow].
 *
 */
interface MobileDocflowFactory : Parcelable {

    fun mobileDocflow(): Lazy<MobileDocflow>
}
