/*
 * Shows the employee position list inside a selection window by overriding the
 * SelectionWindowContent hooks that inflate the header and the content, then wiring the list view
 * to an activity-scoped view model in onViewCreated. The view model supplies the adapter, a
 * progress flag and a close signal, all observed with the view lifecycle. The close signal leads
 * to close(), which shuts either the enclosing container or the parent dialog. The companion
 * builds the argument bundle; only IS_ANY_AVAILABLE is read back here, when the view model is
 * first resolved.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.UUID

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.calendar.events.employee_position_selection.R
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Acts as its own presenter view, while the presenter itself is an empty stub.
 */
internal class EmployeePositionSelectionFragment :
        SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    companion object {
        const val PROFILE_UUID = "profile_uuid"
        const val IS_ANY_AVAILABLE = "is_any_available"
        const val DESCRIPTION = "description"
        const val IS_MODAL_WINDOW = "is_modal_window"

        /**
         * Packs the profile UUID as a Serializable plus the two flags; no DESCRIPTION entry is
         * written by this builder.
         */
        internal fun createEmployeePositionSelectionFragmentArgs(profileUuid: UUID, isAnyAvailable: Boolean,
                                                                 isModalWindow: Boolean): Bundle {
            return Bundle().apply {
                putSerializable(PROFILE_UUID, profileUuid)
                putBoolean(IS_ANY_AVAILABLE, isAnyAvailable)
                putBoolean(IS_MODAL_WINDOW, isModalWindow)
            }
        }
    }

    /**
     * Must match the list view id looked up in onViewCreated; both use
     * employee_position_selection_list_view.
     */
    override fun getContentViewId(): Int = R.id.employee_position_selection_list_view

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    /**
     * Attaches the content layout straight to the container (attachToRoot = true), unlike the
     * header, which is inflated detached and added by hand.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.employee_position_selection_fragment, container, true)
    }

    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        // Inflated without attaching so the title text can be set before addView puts the header
        // into the container.
        val header = inflater.inflate(R.layout.employee_position_selection_header, container, false)
        header.findViewById<TextView>(R.id.employee_position_selection_header_title)!!
            .text = getText(ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_employee_position_header)
        container.addView(header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView = view.findViewById<AbstractListView<*, *>>(R.id.employee_position_selection_list_view)!!
        listView.layoutManager = LinearLayoutManager(requireContext())
        // Reading viewModel.adapter is the first access to the lazy viewModel, so requireActivity
        // and the IS_ANY_AVAILABLE flag are resolved at this point.
        listView.setAdapter(viewModel.adapter)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and start
        // again for a recreated view; each flag change is followed by updateViewState.
        viewModel.progressVisibility.observe(viewLifecycleOwner) { isInProgress ->
            listView.setInProgress(isInProgress)
            listView.updateViewState()
        }

        // Adds a solid divider between rows, coloured with the default separator colour and sized
        // in pixels from common_separator_size.
        val recyclerView = listView.recyclerView
        recyclerView.addItemDecoration(
                Decoration().apply {
                    drawer(
                            SolidDividerDrawer(
                                    SeparatorColor.DEFAULT.getValue(requireContext()),
                                    listView.resources.getDimensionPixelSize(
                                            ru.gardetra.sbis.design.R.dimen.common_separator_size
                                    )
                            )
                    )
                })

        // Any emission closes the window; the emitted value is ignored.
        viewModel.closeWindow.observe(viewLifecycleOwner) {
            close()
        }

        // On tablets the header line is hidden and the title gets no top padding. On phones the
        // line shows and the title is pushed down by employee_position_selection_padding_top.
        // setPadding also sets the title's left, right and bottom padding to zero.
        view.findViewById<View>(R.id.employee_position_selection_header_line)!!.visibility =
                if (isTablet()) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.employee_position_selection_header_title)!!
            .setPadding(
                0,
                if (isTablet()) 0 else resources.getDimensionPixelSize(R.dimen.employee_position_selection_padding_top),
                0,
                0
            )
    }

    /**
     * Every callback does nothing; list data, progress and closing come from the view model
     * instead of a presenter.
     */
    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> {
        return object : SelectionWindowContract.Presenter<SelectionWindowContract.View> {
            override fun attachView(view: SelectionWindowContract.View) = Unit

            override fun detachView() = Unit

            override fun onDestroy() = Unit
        }
    }

    override fun inject() {
        // Injector интерфейс не нужен, так как используется фабрика ViewModel
    }

    override fun isCloseHoodVisible(): Boolean = false

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     * setAnyAvailable runs once per fragment instance, on its first access, and needs the fragment
     * attached because of requireActivity and requireArguments.
     */
    private val viewModel: EmployeePositionSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), EmployeePositionSelectionViewModelFactory(requireActivity()))
            .get(EmployeePositionSelectionViewModel::class.java).apply {
                setAnyAvailable(requireArguments().getBoolean(IS_ANY_AVAILABLE))
            }
    }

    private fun close() {
        // If the parent implements Container.Closeable, it closes its container. Otherwise the
        // parent must be a DialogFragment, since a null from the safe cast makes !! throw.
        parentFragment.let { fragment ->
            if (fragment is Container.Closeable) {
                fragment.closeContainer()
            } else {
                (fragment as? DialogFragment)!!.dismiss()
            }
        }
    }
}
