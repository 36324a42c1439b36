/*
 * Formats a skipped New request's args for logging; other request subtypes throw
 * ClassCastException.
 */
package ru.gardetra.sbis.add_fields.impl

import ru.gardetra.sbis.add_fields.decl.ChangeAddFieldsControllerRequest

private fun ChangeAddFieldsControllerRequest<*>.newSkippedArgsLog(): String {
    return "processChangeControllerRequest New skipped args=${(this as ChangeAddFieldsControllerRequest.New<*>).args}"
}
