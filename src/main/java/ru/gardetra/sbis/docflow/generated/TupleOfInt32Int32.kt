/*
 * Plain Long alias; the compiler treats it exactly as Long and adds no checks.
 */
package ru.gardetra.sbis.docflow.generated

typealias TupleOfInt32Int32 = Long
