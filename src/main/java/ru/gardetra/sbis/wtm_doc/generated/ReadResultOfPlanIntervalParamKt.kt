/*
 * Names a ReadResult carrying a PlanIntervalParam model; errorCode defaults to NONE.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfPlanIntervalParam = ReadResult<PlanIntervalParam>
