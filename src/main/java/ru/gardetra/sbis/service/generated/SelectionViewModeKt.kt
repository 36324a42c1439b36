/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.gardetra.sbis.service.generated

class SelectionViewModeKt
