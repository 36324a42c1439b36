/*
 * SpType is only another name for SpTypeFlags, not a separate type.
 */
package ru.gardetra.sbis.ourorg.generated

typealias SpType = SpTypeFlags
