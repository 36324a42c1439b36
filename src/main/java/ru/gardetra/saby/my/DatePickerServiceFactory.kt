/*
 * Builds a new DatePickerServiceImpl on each call and passes it DatePickerControllerFactory as its
 * controller source.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.period_picker_default.DatePickerServiceImpl

internal object DatePickerServiceFactory : () -> DatePickerServiceImpl {

    override fun invoke(): DatePickerServiceImpl = DatePickerServiceImpl(DatePickerControllerFactory)
}
