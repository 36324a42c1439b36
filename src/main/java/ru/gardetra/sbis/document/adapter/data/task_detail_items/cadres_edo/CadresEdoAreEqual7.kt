/*
 * Provides a shared (Any, Any) -> Boolean predicate that compares its arguments with ==.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

object CadresEdoAreEqual7 : (Any, Any) -> Boolean by { o1, o2 -> o1 == o2 }
