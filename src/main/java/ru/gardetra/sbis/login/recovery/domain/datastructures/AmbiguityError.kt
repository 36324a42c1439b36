/*
 * An exception that carries a source string and adds no message or cause of its own.
 */
package ru.gardetra.sbis.login.recovery.domain.datastructures

class AmbiguityError(val source: String) : Exception()
