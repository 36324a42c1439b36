/*
 * Shows a calendar picker as dialog content: a height-capped vertical layout holds a header on top
 * of a RecyclerView bound to the calendars adapter of an activity-scoped view model. The bundle
 * built by createArgs feeds the view model (profile UUID and event type ordinal) and the layout's
 * maximum height. Once the view exists, the fragment watches the adapter's selection and swaps the
 * header whenever the selection switches between empty and non-empty, so the accept icon is
 * offered only for a non-empty selection. Accepting notifies the view model and then closes
 * whichever container hosts the fragment.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.calendarsselection.view.MaxHeightLinearLayout
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.header.BaseHeader
import ru.gardetra.sbis.design.header.BaseHeaderView
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

internal class EventCalendarsSelectionFragment : BaseFragment(), Content {

    /**
     * Holds the selection subscription made in onViewCreated; cleared in onDestroyView so the
     * callback can no longer touch a released layout.
     */
    private val disposer = CompositeDisposable()

    /**
     * The qualified super call picks BaseFragment's back handling for this class, which is also a
     * Content.
     */
    override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

    /**
     * Scoped to the activity, so the factory and these arguments are only used when no instance
     * exists yet for that activity; later fragments reuse the existing view model. A missing UUID
     * fails at the !! below, and an event type index outside EventType.entries throws.
     */
    private val viewModel: EventCalendarsSelectionViewModel by lazy {
        val bundle = requireArguments()
        // The class-typed getSerializable overload exists only from API 33; older releases need
        // the untyped call plus a safe cast.
        val profileUuid = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(PROFILE_UUID, UUID::class.java)
        } else {
            bundle.getSerializable(PROFILE_UUID) as? UUID
        }
        ViewModelProvider(
                requireActivity(),
                EventCalendarsSelectionViewModelFactory(
                        requireContext().applicationContext,
                        profileUuid!!,
                        EventType.entries[requireArguments().getInt(EVENT_TYPE)],
                )
        )[EventCalendarsSelectionViewModel::class.java]
    }

    /**
     * These view references live only between onCreateView and onDestroyView, hence nullable and
     * reset on destroy.
     */
    private var header: BaseHeader? = null
    private var calendarsList: RecyclerView? = null

    /**
     * Child 0 of this layout is always the header; the selection subscription replaces it in that
     * slot.
     */
    private var rootView: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Either the locator's maximum height or WRAP_CONTENT, depending on how
        // showEventCalendarsSelectionFragment was called.
        val maxHeight = requireArguments().getInt(MAX_HEIGHT)

        val linearLayout = MaxHeightLinearLayout(requireContext()).apply {
            id = View.generateViewId()
            setMaxHeight(maxHeight)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }

        calendarsList = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            id = View.generateViewId()
            linearLayout.addView(this)
        }

        // Inserted at index 0 after the list was added, so the header sits above it; it starts
        // with the accept icon until the first selection emission replaces it.
        header = createHeaderView(true).also { linearLayout.addView(it, 0) }

        this.rootView = linearLayout

        return linearLayout
    }

    override fun onDestroyView() {
        // The adapter belongs to the activity-scoped view model and outlives this view, so it and
        // the layout manager are detached to keep the destroyed RecyclerView from staying
        // reachable.
        disposer.clear()
        super.onDestroyView()
        calendarsList?.layoutManager = null
        calendarsList?.adapter = null
        calendarsList = null
        rootView = null
        header = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarsList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewModel.calendarsAdapter
            itemAnimator = null
            // Draws solid separators between rows using the theme separator colour and the common
            // separator thickness.
            addItemDecoration(Decoration().apply {
                drawer(
                        SolidDividerDrawer(
                                SeparatorColor.DEFAULT.getValue(requireContext()),
                                resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                        )
                )
            })
        }

        // The header is recreated so the accept button is shown only while something is selected
        disposer += viewModel.calendarsAdapter
                .selectionChanged
                .map { it.isNotEmpty() }
                .distinctUntilChanged()
                .subscribe {
                    // Thanks to distinctUntilChanged this runs only when the selection flips
                    // between empty and non-empty; going from one selected item to two leaves the
                    // header alone.
                    rootView?.removeViewAt(0)
                    rootView?.addView(createHeaderView(it), 0)
                }
    }

    /**
     * With true the header gets an accept icon wired to onApplyClick; with false it gets neither
     * icon nor click handler.
     */
    private fun createHeaderView(showRightButton: Boolean): BaseHeaderView {
        return createHeader(
                requireContext(),
                HeaderTitleSettings.TextResTitle(ru.gardetra.sbis.calendar.design.R.string.calendar_design_selection_calendar_selection),
                when {
                    showRightButton -> HeaderAcceptSettings.IconAccept
                    else -> HeaderAcceptSettings.NoneAccept
                },
                onAcceptClicked = when {
                    showRightButton -> { -> onApplyClick() }
                    else -> null
                }
        )
    }

    /**
     * The view model is told first, then the host is closed: a Closeable container if there is
     * one, otherwise a hosting DialogFragment; with neither, nothing is closed.
     */
    private fun onApplyClick() {
        viewModel.onAccept()
        val containerFragment = ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)
        if (containerFragment != null) {
            containerFragment.closeContainer()
        } else {
            ContentFragmentUtils.containerAs(this, DialogFragment::class.java)?.dismiss()
        }
    }

    companion object {
        private const val PROFILE_UUID = "profile_uuid"
        private const val EVENT_TYPE = "event_type"
        private const val IS_MODAL_WINDOW = "is_modal_window"
        private const val MAX_HEIGHT = "max_height"

        /**
         * The event type is stored as its ordinal and read back by indexing EventType.entries, so
         * the writer and reader must share the same constant order.
         */
        internal fun createArgs(
                profileUUID: UUID,
                eventType: EventType,
                isModalWindow: Boolean,
                maxHeight: Int
        ) = Bundle().apply {
            putSerializable(PROFILE_UUID, profileUUID)
            putInt(EVENT_TYPE, eventType.ordinal)
            putBoolean(IS_MODAL_WINDOW, isModalWindow)
            putInt(MAX_HEIGHT, maxHeight)
        }
    }
}
