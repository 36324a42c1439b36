/*
 * Returns DatePickerController.instance() on each call, so it fits wherever a controller factory
 * function is expected.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.date_picker.generated.DatePickerController

internal object DatePickerControllerFactory : () -> DatePickerController {

    override fun invoke(): DatePickerController = DatePickerController.instance()
}
