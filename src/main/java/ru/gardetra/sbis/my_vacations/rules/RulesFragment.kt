/*
 * Shows the vacation rules screen as the content of a movable panel. newInstance builds a
 * ContainerMovableFragment whose parcelable Creator produces a RulesFragment on demand. onCreate
 * builds the Dagger component from this fragment and a view factory, then creates the rules
 * controller. onCreateView inflates the layout and hands the panel background colour to the parent
 * container.
 */
package ru.gardetra.sbis.my_vacations.rules

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.BackgroundChangeable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.my_vacations.R
import ru.gardetra.sbis.my_vacations.rules.di.DaggerRulesComponent
import ru.gardetra.sbis.my_vacations.rules.ui.RulesViewImpl

class RulesFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component gets a lambda that builds RulesViewImpl from its argument, and the
        // controller factory is bound to this fragment; the returned controller is not stored
        // here.
        DaggerRulesComponent.factory().create(this) { RulesViewImpl(it) }
            .getRulesControllerFactory()
            .create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.my_vacations_rules_fragment, container, false)
        // If the parent is not a ContainerMovableDelegate, the cast gives null and the container
        // background is left as it was.
        val changeable: BackgroundChangeable? = parentFragment as? ContainerMovableDelegate
        changeable?.changeBackground(BackgroundColor.READ_ONLY.getValue(root.context))
        // The root is made transparent so the read-only colour set on the container shows through.
        root.setBackgroundColor(Color.TRANSPARENT)
        return root
    }

    companion object {

        fun newInstance(): ContainerMovableFragment {
            // FitToContent makes the expanded panel only as tall as the rules layout; the builder
            // result is cast because build() is used through a wider return type.
            return ContainerMovableFragment.Builder()
                .setContentCreator(Creator())
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .build() as ContainerMovableFragment
        }
    }

    /**
     * Parcelize lets the container store this creator in a Bundle and build a fresh RulesFragment
     * from it again.
     */
    @Parcelize
    class Creator : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return RulesFragment()
        }
    }
}
