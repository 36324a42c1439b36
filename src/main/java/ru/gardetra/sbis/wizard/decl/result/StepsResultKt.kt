@file:JvmName("StepsResultKt")

package ru.gardetra.sbis.wizard.decl.result

/** Вернуть результат конкретно ЭТОГО шага. */
inline fun <reified DATA> StepsResult.stepResult(): DATA =
    stepResults.firstOrNull { it is DATA? } as DATA?
        ?: error("Step result with type ${DATA::class.java} does not exist")

/** Вернуть результат конкретно ЭТОГО шага или null, если его нет. */
inline fun <reified DATA> StepsResult.stepResultOrNull(): DATA? =
    stepResults.firstOrNull { it is DATA } as DATA?
