/*
 * Named handler that receives each modified BusinessTripDto along with optional extra data.
 */
package ru.gardetra.sbis.calendar.generated

abstract class CommitTransactionCompleteCallback (val name: String = ""){

    fun name(): String = name

    abstract fun onEvent(modified: BusinessTripDto, extraData:  String?)


    companion object
}
