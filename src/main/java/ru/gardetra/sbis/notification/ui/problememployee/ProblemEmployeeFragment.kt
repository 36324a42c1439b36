/*
 * Builds the screen for one notification. newInstance stores the UUID in the fragment arguments.
 * onCreate reads the UUID back and passes it to a Dagger component together with a view factory, a
 * themed context and the module's component dependencies; the component then injects this
 * fragment. The view factory binds a given root to the generated binding and wraps it in
 * ProblemEmployeeViewImpl, while onCreateView only inflates the matching layout without attaching
 * it.
 */
package ru.gardetra.sbis.notification.ui.problememployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBinding
import ru.gardetra.sbis.notification.ui.problememployee.di.DaggerProblemEmployeeComponent
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeViewImpl
import unnamed.NotificationComponentHolder

/**
 * Фрагмент обращения о вылете.
 */
class ProblemEmployeeFragment : BaseFragment() {

    companion object {
        /** Ключ аргумента с UUID уведомления */
        private const val NOTIFICATION_UUID_KEY = "NOTIFICATION_UUID"

        fun newInstance(notificationUUID: NotificationUUID): Fragment {
            val f = ProblemEmployeeFragment()
            val b = Bundle()
            // This argument key is private and separate from the activity's intent key, so callers
            // must create the fragment through newInstance.
            b.putSerializable(NOTIFICATION_UUID_KEY, notificationUUID)
            f.arguments = b
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are required here, so a fragment created without newInstance throws on
        // requireArguments.
        DaggerProblemEmployeeComponent.factory().create(
            notificationUUID = requireArguments().getSerializable(NOTIFICATION_UUID_KEY) as NotificationUUID,
            uiViewCreator = { root -> ProblemEmployeeViewImpl(NotificationFragmentProblemEmployeeBinding.bind(root)) },
            context = SbisThemedContextFactory.createFrom(this),
            componentDependencies = NotificationComponentHolder.getComponentDependencies()
        ).injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_fragment_problem_employee, container, false)
    }
}
