package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView

/**
 * Функция регистрации [WorkInfoViewLifecycleObserver] в жизненном цикле владельца.
 *
 * @property fragment Фрагмент
 * @property binderLifecycleMode Режим жизненного цикла BinderLifecycleMode.
 * @property controller Контроллер профайла.
 * @property viewFactory Фабрика по созданию вью WorkInfo.
 */
class WorkInfoObserverRegistration(
    private val fragment: Fragment,
    private val binderLifecycleMode: BinderLifecycleMode,
    private val controller: ProfileController,
    private val viewFactory: WorkInfoView.Factory
) : (LifecycleOwner?) -> Unit {

    /**
     * Every call builds a new observer. Calling this twice for one owner registers two observers,
     * and the second inflate would hit an already used stub.
     */
    override fun invoke(lifecycleOwner: LifecycleOwner?) {
        val observer = WorkInfoViewLifecycleObserver(
            fragment = fragment,
            binderLifecycleMode = binderLifecycleMode,
            controller = controller,
            viewFactory = viewFactory
        )
        // With a null owner nothing is registered, so the block is never inflated.
        lifecycleOwner?.lifecycle?.addObserver(observer)
    }
}
