/*
 * Keeps a field while the list is expanded, or while it is collapsed only if the field is among
 * the first collapsedFieldsCount fields counted in the shared IntRef.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlin.jvm.internal.Ref

/** Оставляет видимые поля */
internal class VisibleItemsFilter(
    private val fieldsCount: Ref.IntRef,
    private val handler: ModeHandler,
    private val collapsedFieldsCount: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        fieldsCount.element++
        val isCollapsed = handler.collapseVM.isCollapsed.value
        // For example, with collapsedFieldsCount 3 and the list collapsed, calls 1 to 3 return
        // true and call 4 returns false.
        return !isCollapsed || fieldsCount.element <= collapsedFieldsCount
    }
}
