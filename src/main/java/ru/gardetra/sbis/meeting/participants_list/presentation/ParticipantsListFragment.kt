/*
 * Shows the participant list of one event, whose UUID travels in the fragment arguments. On first
 * use it builds a DI component from that UUID, and `onCreate` injects the view model through it.
 * `onAttach` works out `isTablet` before the view is inflated. The binding is created in
 * `onCreateView`, and `onViewCreated` wires the search panel, pull-to-refresh and view-model
 * LiveData to it. `onDestroyView` cancels the search subscriptions and drops the binding, so every
 * `viewHolder!!` access must fall between these two callbacks.
 */
package ru.gardetra.sbis.meeting.participants_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.MeetingRouter
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentParticipantsListBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.participants_list.presentation.di.DaggerParticipantsListComponent
import ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListComponent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Фрагмент со списком участников вебинара.
 */
class ParticipantsListFragment : BaseFragment() {

    companion object {
        /**
         * `newInstance` writes the UUID under this key and `diComponent` reads it back, so both
         * must use the same key.
         */
        private const val EVENT_UUID_INTENT_KEY = "participants_event_uuid"

        /**
         * The UUID is stored in the arguments `Bundle`, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(webinarUuid: UUID): ParticipantsListFragment = ParticipantsListFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putSerializable(EVENT_UUID_INTENT_KEY, webinarUuid)
            }
        }
    }

    /** Является ли устройство на котором запущено приложение планшетом. */
    private var isTablet: Boolean = false

    /** ViewHolder привязанный к представлению фрагмента. */
    private var viewHolder: MeetingFragmentParticipantsListBinding? = null

    /**
     * Set by `diComponent.inject` in `onCreate`, so reading it any earlier throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var viewModel: WebinarParticipantsViewModel

    /**
     * Holds only the search-panel subscriptions, and is cleared rather than disposed in
     * `onDestroyView` so a recreated view can add new ones.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /** Роутер. */
    private val router: MeetingRouter by lazy {
        // Resolved lazily from the parent fragment on the first navigation or back press, once the
        // fragment is attached.
        HostFragmentComponent.resolveDependencies(parentFragment).router()
    }

    private val diComponent: ParticipantsListComponent by lazy {
        // If the argument is missing or is not a `UUID`, the component is built with `NIL_UUID`
        // instead of throwing.
        val eventUuid = arguments?.getSerializable(EVENT_UUID_INTENT_KEY) as? UUID ?: UUIDUtils.NIL_UUID

        DaggerParticipantsListComponent.factory().create(
            this,
            eventUuid,
            MeetingSingletonComponentProvider.get(
                requireContext()
            )
        )
    }

    /**
     * Делегировать обработку нажатия системной кнопки назад основной активити.
     */
    private fun delegateToHostBackPressed() =
        requireActivity().onBackPressed()

    private fun initToolbar() {
        if (isTablet) {
            // Only tablets swap the left toolbar icon for the close icon, and phones keep the
            // layout default.
            viewHolder!!.meetingToolbar.leftIcon.text =
                resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_close_for_nav_panel)
        }
    }

    private fun initViewListeners() {
        // Requires the binding made in `onCreateView`, since this method is called from
        // `onViewCreated`.
        val vh = viewHolder!!
        vh.meetingToolbar.leftPanel.setOnClickListener { delegateToHostBackPressed() }
        vh.meetingSearchFilterPanel.run {
            // Errors on either stream are only logged, and both subscriptions live in
            // `disposables` so `onDestroyView` stops them.
            disposables.addAll(
                searchQueryChangedObservable().subscribe({
                    viewModel.setSearchQuery(it)
                }, {
                    Timber.e(it)
                }),
                cancelSearchObservable().subscribe({
                    // Cancelling search just empties the panel's text field.
                    setSearchText("")
                }, {
                    Timber.e(it)
                })
            )
        }
        vh.meetingSwipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh gesture is handed to `viewModel.showRefresh`.
            viewModel.showRefresh()
        }

        // Observing with `viewLifecycleOwner` removes these observers at `onDestroyView`, so a
        // recreated view does not register them twice.
        viewModel.openPersonCard.observe(viewLifecycleOwner) { personUuid ->
            router.showPersonFragment(personUuid)
        }
        viewModel.swipeRefreshIsVisible.observe(viewLifecycleOwner) {
            viewHolder!!.meetingSwipeRefreshLayout.isRefreshing = it
        }
        viewModel.swipeRefreshIsEnabled.observe(viewLifecycleOwner) {
            viewHolder!!.meetingSwipeRefreshLayout.isEnabled = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Worked out here because `onCreateView` and `initToolbar` both read `isTablet` later.
        isTablet = DeviceConfigurationUtils.isTablet(context)
    }

    override fun onBackPressed(): Boolean {
        // Back presses go to the router's back stack, and its result is returned as whether the
        // press was handled.
        return router.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `onCreateView`, which hands the injected `viewModel` to the binding.
        diComponent.inject(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Giving the binding the view model and the view lifecycle owner lets its layout
        // expressions observe LiveData.
        viewHolder = MeetingFragmentParticipantsListBinding.inflate(layoutInflater).apply {
            viewModel = this@ParticipantsListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Phones get the root wrapped for swipe-to-close, while tablets get the plain root.
        return if (isTablet) viewHolder!!.root else addToSwipeBackLayout(viewHolder!!.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // The binding is dropped so that no views are kept after the view is destroyed.
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        initToolbar()
    }

    override fun onViewGoneBySwipe() {
        // Swiping the screen away acts like the system back button of the host activity.
        delegateToHostBackPressed()
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }
}
