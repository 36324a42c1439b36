/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package ru.gardetra.sbis.wiki.generated;

public final class ItemWithIndexOfFastAccessViewModelKt {}
