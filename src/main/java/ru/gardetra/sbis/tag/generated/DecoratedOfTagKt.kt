/*
 * Declares an empty class with no members or behavior.
 */
package ru.gardetra.sbis.tag.generated

class DecoratedOfTagKt
