/*
 * Exception that carries an optional payload of any type, null by default.
 */
package ru.gardetra.sbis.my_documents_archs.utils

data class AdditionalFieldValidationException(val itemToScroll: Any? = null) : Exception()
