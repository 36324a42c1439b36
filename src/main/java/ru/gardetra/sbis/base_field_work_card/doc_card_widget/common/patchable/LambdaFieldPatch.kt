/*
 * FieldPatch backed by a lambda, with its timestamp fixed when the patch is constructed.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Лямбда-реализация для простых случаев.
 */
class LambdaFieldPatch<K, S>(
    override val fieldKey: K,
    override val timestamp: Long = System.currentTimeMillis(),
    private val transform: (S) -> S
) : FieldPatch<K, S> {

    override fun apply(state: S) = transform(state)

    /**
     * The transform is left out, so patches with the same key and time print alike.
     */
    override fun toString() = "Patch($fieldKey, t=$timestamp)"
}
