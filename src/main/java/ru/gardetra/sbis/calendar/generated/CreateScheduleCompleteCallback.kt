/*
 * Named handler that receives a CreateScheduleResult each time the event fires.
 */
package ru.gardetra.sbis.calendar.generated

abstract class CreateScheduleCompleteCallback (val name: String = ""){

    fun name(): String = name

    abstract fun onEvent(result: CreateScheduleResult)


    companion object
}
