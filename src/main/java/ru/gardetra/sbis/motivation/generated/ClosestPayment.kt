/*
 * Carries the date, sum and state of the closest payment.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date

class ClosestPayment(var date: Date,
                     var sum: Double,
                     var state: PaymentState)
{
	/**
	 * Date-only form sets sum to 0.0 and state to FUTURE.
	 */
	constructor(date: Date) : this(date, 0.0, PaymentState.FUTURE)

	override fun toString(): String =
		"ClosestPayment{date="+date+",sum="+sum+",state="+state+"}"

}
