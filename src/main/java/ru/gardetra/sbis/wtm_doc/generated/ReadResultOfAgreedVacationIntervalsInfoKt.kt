/*
 * Names a ReadResult whose nullable model is an AgreedVacationIntervalsInfo, plus error code and
 * message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfAgreedVacationIntervalsInfo = ReadResult<AgreedVacationIntervalsInfo>
