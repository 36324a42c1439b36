/*
 * Holds an error message text; unlike CriticalErrorString, it lacks AsCritical.
 */
package ru.gardetra.sbis.master.certificate.ui

data class ErrorString(
  override val value: String
) : BaseError(), AsString
