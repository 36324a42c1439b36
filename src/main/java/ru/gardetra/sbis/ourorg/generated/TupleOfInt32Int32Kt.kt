/*
 * Declares TupleOfInt32Int32Kt, an empty class with no members.
 */
package ru.gardetra.sbis.ourorg.generated

class TupleOfInt32Int32Kt
