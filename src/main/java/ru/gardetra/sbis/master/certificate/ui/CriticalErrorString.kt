/*
 * Holds an error message text, tagged AsCritical as well as AsString.
 */
package ru.gardetra.sbis.master.certificate.ui

data class CriticalErrorString(
  override val value: String
) : BaseError(), AsCritical, AsString
