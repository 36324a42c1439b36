/*
 * Severity levels for passage errors, separating a no-internet error from general errors and
 * warnings.
 */
package ru.gardetra.sbis.edo.passage.domain

enum class PassageErrorType { ERROR, ERROR_NOT_INTERNET, WARNING }
