/*
 * A marker interface with no members; it is deprecated in favour of overriding an item's
 * decoration.
 */
package ru.gardetra.sbis.settings_screen_decl

@Deprecated("Вместо реализации данного интерфейса переопределите getDecoration у Item")
interface CustomBackgroundItem
