package ru.gardetra.sbis.edo.wizard.decl.step

import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Single
import ru.gardetra.sbis.edo.wizard.decl.result.StepResult

/**
 * Шаг мастера.
 */
interface Step : Parcelable {

    /**
     * Результат выполнения шага.
     */
    val result: Single<StepResult>

    /**
     * Создать фрагмент шага.
     * @param stepHolderFragment фрагмент-держатель шага.
     */
    fun createFragment(stepHolderFragment: Fragment): Fragment
}
