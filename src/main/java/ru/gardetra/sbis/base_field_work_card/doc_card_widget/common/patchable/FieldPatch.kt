package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.patchable

/**
 * Патч — функция преобразования состояния.
 *
 * Патч описывает, как трансформировать состояние.
 * Совместим с immutable-состоянием.
 */
interface FieldPatch<K, S> {

    /** Идентификатор изменяемого поля */
    val fieldKey: K

    /** Время создания */
    val timestamp: Long
        get() = System.currentTimeMillis()

    /**
     * Применить трансформацию к состоянию.
     * Должен создавать новый экземпляр, не мутировать исходный.
     */
    fun apply(state: S): S
}

/**
 * Лямбда-патч для типовых случаев.
 */
fun <K, S> fieldPatch(
    fieldKey: K,
    transform: (S) -> S
): FieldPatch<K, S> = LambdaFieldPatch(fieldKey, transform = transform)
