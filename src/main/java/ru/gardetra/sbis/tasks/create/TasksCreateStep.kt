/*
 * Base class for task-creation wizard steps: subclasses report a typed success or back result, and
 * the wizard reads it from result.
 */
package ru.gardetra.sbis.tasks.create

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Базовый класс шага мастера создания задач.
 *
 * @property result - результат выполнения шага.
 *
 */
sealed class TasksCreateStep<SR : TasksCreateStepResult, BR : TasksCreateStepResultBack> : Step {

    /**
     * A SingleSubject keeps only the first outcome, so later onSuccess or onBack calls are
     * ignored, and late subscribers still receive it.
     */
    private val subject = SingleSubject.create<StepResult>()

    override val result: Single<StepResult>
        get() = subject

    fun onSuccess(result: SR) {
        subject.onSuccess(StepResult.Success(result))
    }

    fun onBack(back: BR) {
        subject.onSuccess(StepResult.Back(back))
    }
}
