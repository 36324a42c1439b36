/*
 * Compares any two objects with Kotlin's ==, which calls equals on the first.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object CadresEdoAnyEquality3: Function2<Any, Any, Boolean> {
    override fun invoke(entity1: Any, entity2: Any): Boolean = entity1 == entity2
}
