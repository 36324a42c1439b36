package ru.gardetra.sbis.edo.wizard.decl.result

import android.os.Parcelable

/**
 * Набор результатов, полученных по мере выполнения шагов мастера.
 */
interface StepsResult : Parcelable {

    /**
     * Результаты шагов.
     */
    val stepResults: List<Parcelable>

    /**
     * Добавить результат шага.
     * @param stepResult результат шага.
     * @return `true`, если результат шага успешно сохранен; иначе - `false`.
     */
    fun addStepResult(stepResult: Parcelable): Boolean

    /**
     * Удалить результат шага.
     * @param stepResult результат шага.
     * @return `true`, если результат шага успешно найден и удален; иначе - `false`.
     */
    fun removeStepResult(stepResult: Parcelable): Boolean
}

/**
 * Получить результат шага определенного типа.
 * @throws IllegalStateException если результат шага не найден.
 */
inline fun <reified DATA> StepsResult.stepResult(): DATA =
    checkNotNull(stepResults.find { it is DATA }) {
        "Step result with type ${DATA::class.java} does not exist"
    } as DATA

/**
 * Получить результат шага определенного типа или `null`, если результата нет.
 */
inline fun <reified DATA> StepsResult.stepResultOrNull(): DATA? =
    stepResults.find { it is DATA } as DATA?
