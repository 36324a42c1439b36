/*
 * Shows an employee-selection panel by hosting this fragment in a movable container. The
 * dependency is passed from newInstance into a Parcelable Creator. When asked for content, the
 * Creator puts the dependency into the fragment's arguments. In onCreate the fragment reads it
 * back and passes it, with itself, to a Dagger component factory.
 */
package ru.gardetra.sbis.employees_movable_view_selector

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.employees_movable_view_selector.di.DaggerEmployeesListComponent
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment

internal class EmployeesListFragment : Fragment(R.layout.employees_movable_view_selector_fragment) {

    /**
     * Resolved on first access through requireArguments, so it throws unless the fragment was
     * built by Creator with the key below.
     */
    private val dependency: EmployeesMovableViewSelectorDependency by lazy {
        with(requireArguments()) {
            // API 33 and above use the typed getSerializable overload; older levels fall back to
            // the untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(
                    BUNDLE_KEY_MODEL,
                    EmployeesMovableViewSelectorDependency::class.java
                ) as EmployeesMovableViewSelectorDependency
            } else {
                getSerializable(BUNDLE_KEY_MODEL) as EmployeesMovableViewSelectorDependency
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first read of the dependency happens here, after super.onCreate has run.
        DaggerEmployeesListComponent.factory().create(this, dependency).employeesListController
    }

    companion object {

        private val SHOW_HEIGHT = MovablePanelPeekHeight.Percent(1.0f)

        //Ключ аргументов Fragment'а. Используется для получения сериализованной модели данных для создания контроллера.
        private const val BUNDLE_KEY_MODEL = "BUNDLE_KEY_EMPLOYEES_LIST_FRAGMENT_MODEL"

        fun newInstance(dependency: EmployeesMovableViewSelectorDependency): ContainerMovableFragment {
            return ContainerMovableFragment.Builder()
                .setContentCreator(
                    Creator(dependency)
                )
                .setExpandedPeekHeight(SHOW_HEIGHT)
                .build() as ContainerMovableFragment
        }

    }

    @Parcelize
    internal class Creator(private val dependency: EmployeesMovableViewSelectorDependency) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            EmployeesListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_MODEL, dependency)
                }
            }
    }

}
