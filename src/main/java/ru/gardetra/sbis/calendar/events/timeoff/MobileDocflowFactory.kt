package ru.gardetra.sbis.calendar.events.timeoff

import android.os.Parcelable

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Фабрика для контроллеров для получения основной информации по согласованию
 */
internal interface MobileDocflowFactory : Parcelable {
    /**
     * Returning Lazy lets the holder put off getting the controller until it is first needed.
     */
    fun mobileDocflow(): Lazy<MobileDocflow>
}
