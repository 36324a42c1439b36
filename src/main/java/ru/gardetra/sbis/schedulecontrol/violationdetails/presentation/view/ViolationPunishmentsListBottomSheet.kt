/*
 * Bottom sheet content that lists punishments for a violation and reports the one the user picks.
 * showPunishmentSelectionWindow packs the list into arguments with createArguments and shows a
 * container only when a locator is given. onViewCreated reads the list back under the same key,
 * maps it into bottom sheet options and builds the adapter. A tap sends the option's kindId to the
 * activity-scoped host view model and then closes the container. The presenter is an empty
 * placeholder, so all of the behaviour lives in this fragment.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.schedule_control.generated.PunishmentViewModel
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationPunishmentsListContract
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import ru.gardetra.sbis.design.R as RDesign

internal class ViolationPunishmentsListBottomSheet : SelectionWindowContent<ViolationPunishmentsListContract.View, ViolationPunishmentsListContract.Presenter>(), ViolationPunishmentsListContract.View,
    Container.Closeable {

    /**
     * Resolved lazily from the hosting activity on first use, which is the first tap, so the
     * selection reaches observers elsewhere in that activity.
     */
    private val hostViewModel by lazy { getViewModelFromActivity<ViolationDetailsHostViewModel>() }

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        inflater.inflate(R.layout.schedule_control_punishment_list_fragment, parent, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // contentViewId comes from getContentViewId below; the !! throws if the inflated layout
        // lacks that id.
        val listView = view.findViewById<AbstractListView<*, *>>(contentViewId)!!
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.setInProgress(false)
        val recyclerView = listView.recyclerView
        // Adds a solid divider between rows, using the black5 palette colour and the common
        // separator thickness.
        recyclerView.addItemDecoration(Decoration().apply {
            drawer(
                SolidDividerDrawer(
                    ContextCompat.getColor(requireContext(), RDesign.color.palette_color_black5),
                    listView.resources.getDimensionPixelSize(RDesign.dimen.common_separator_size)
                )
            )
        })
        // A missing key yields null, which the elvis below turns into an empty list, so the sheet
        // shows no rows instead of failing.
        val arrayData = requireArguments().getParcelableArrayList<PunishmentViewModel>(OPTIONS_KEY)
        val data = arrayData?.map {
            PunishmentBottomSheetOption(it.name, it.kindId, it.regulationUuid, it.comment, it.badgeUuid, it.badgeUrl)
        } ?: listOf()
        // The badge flag is true when at least one option has a badgeUrl; for example, with three
        // options where only one has a badge, all three rows show an icon view.
        val adapter = ViolationPunishmentListBottomSheetAdapter(data.any { it.badgeUrl != null }, data) { option, _, _ ->
            hostViewModel.selectedPiv.onNext(option.kindId.toLong())
            // Runs after onNext, so the chosen kindId is emitted before the window closes.
            closeContainer()
        }
        listView.setAdapter(adapter)
        listView.updateViewState()
    }

    /**
     * An anonymous presenter with a no-op onDestroy that carries no logic of its own.
     */
    override fun createPresenter(): ViolationPunishmentsListContract.Presenter {
        return object : SelectionWindowPresenter<ViolationPunishmentsListContract.View>(),
            ViolationPunishmentsListContract.Presenter {
            override fun onDestroy() {
            }
        }
    }

    override fun getPresenterView(): ViolationPunishmentsListContract.View = this

    override fun hasHeader(): Boolean = false

    override fun getContentViewId(): Int {
        return R.id.schedule_control_punishment_list
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    /**
     * Prefers a Closeable parent; otherwise it casts the parent to DialogFragment and dismisses
     * it, and the !! throws if the parent is neither.
     */
    override fun closeContainer() {
        if (parentFragment is Container.Closeable) {
            (parentFragment as Container.Closeable).closeContainer()
        } else {
            (parentFragment as? DialogFragment)!!.dismiss()
        }
    }

    override fun isCloseHoodVisible(): Boolean {
        return false
    }

    override fun inject() {
    }

    companion object {
        private const val OPTIONS_KEY = "options_key"

        /**
         * Stores the list under OPTIONS_KEY, the same key onViewCreated reads.
         */
        fun createArguments(arrayData: ArrayList<PunishmentViewModel>): Bundle {
            return Bundle().apply {
                putParcelableArrayList(OPTIONS_KEY, arrayData)
            }
        }
    }
}

/**
 * A null locator shows nothing and raises no error; a non-null one supplies the horizontal and
 * vertical position for the container.
 */
fun showPunishmentSelectionWindow(fragmentManager: FragmentManager, locator: Locator?, arrayData: ArrayList<PunishmentViewModel>) {
    val bundle = ViolationPunishmentsListBottomSheet.createArguments(arrayData)
    if (locator != null) {
        // The creator receives the bundle built above.
        val creator = ViolationPunishmentsListContentCreator(bundle)
        createParcelableFragmentContainer(creator, ViolationPunishmentsListBottomSheet::class.java.name).show(
            fragmentManager,
            locator.horizontalLocator,
            locator.verticalLocator
        )
    }
}
