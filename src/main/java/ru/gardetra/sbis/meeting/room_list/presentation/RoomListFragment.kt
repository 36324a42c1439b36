/*
 * Shows the room picker. It builds its DI component from the two dates in its arguments, injects
 * RoomsViewModel in onCreate and binds the layout to it. Search text reaches the view model only
 * when the text is blank or at least three characters long. The toolbar button, swipe-away, a
 * picked room and a parent-room click all go through delegateToHostBackPressed. That method first
 * lets the view model step back and only otherwise passes the press to the activity. On phones the
 * view is wrapped in a swipe-back layout, and on tablets it is not.
 */
package ru.gardetra.sbis.meeting.room_list.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.listener.ResultListener
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentRoomsListBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.room_list.presentation.di.DaggerRoomSelectionComponent
import ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionComponent
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import timber.log.Timber

/**
 * Фрагмент выбора комнаты.
 * На телефонах содержимое помещается в SwipeBackLayout.
 */
class RoomListFragment : BaseFragment() {
    /**
     * Set in onAttach, before onCreateView and swipeBackEnabled read it.
     */
    private var isTablet: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var viewHolder: MeetingFragmentRoomsListBinding? = null

    @Inject
    lateinit var viewModel: RoomsViewModel

    /**
     * Cleared rather than disposed in onDestroyView, so it can be reused when the view is
     * recreated.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Lazy because it needs arguments and requireContext, which are only available after attach.
     * It is first read in onCreate. A missing date, or a value that is not a Date, becomes null.
     */
    private val diComponent: RoomSelectionComponent by lazy {
        DaggerRoomSelectionComponent.factory().create(
            fragment = this,
            dateFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getter. Older versions cast with as?, which
                // yields null for any other type.
                arguments?.getSerializable(FROM_DATE_BUNDLE_KEY, Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(FROM_DATE_BUNDLE_KEY) as? Date
            },
            dateTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(TO_DATE_BUNDLE_KEY, Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(TO_DATE_BUNDLE_KEY) as? Date
            },
            meetingSingletonComponent = requireContext().let(MeetingSingletonComponentProvider::get)
        )
    }


    /**
     * Вызывается при нажатии "Назад"/смахивании шторки.
     * Если viewModel не обработала шаг назад, скрыть клавиатуру и передать нажатие хосту.
     */
    private fun delegateToHostBackPressed() {
        // A true result means the view model handled the step itself, so the host never sees it.
        if (viewModel.stepBack()) return
        viewHolder?.run { KeyboardUtils.hideKeyboard(root) }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initToolbar() {
        // Returns quietly if no view exists.
        val toolbar = viewHolder?.meetingToolbarRoomsList ?: return
        with(toolbar) {
            showBackButton = true
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.meeting_room_toolbar_title))
            // The button shows a cross icon but acts as a back press.
            backBtn?.setOnClickListener { delegateToHostBackPressed() }
            backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
        }
    }

    /**
     * Подписаться на события с UI и viewModel.
     */
    private fun initViewListeners() {
        viewHolder?.meetingSearchFilterPanel?.let(::DefaultSearchInputBehavior)?.apply {
            disposables.addAll(
                searchQueryChangedObservable().subscribe({ query ->
                    if (query.isBlank() || query.length >= 3) {
                        // For example, "ab" is ignored and "abc" is sent. An empty or blank query
                        // still passes, so clearing the field can reset the filter.
                        viewModel.setSearchQuery(query)
                    }
                }, Timber::e),
                cancelSearchObservable().subscribe({
                    setSearchText("")
                }, Timber::e)
            )
        }

        viewModel.apply {
            // Observers are tied to the view lifecycle and stop with it.
            applyRoom.observe(viewLifecycleOwner, ::selectRoom)
            // The emitted value is ignored, and the click is handled like a back press.
            onParentRoomClick.observe(viewLifecycleOwner) { delegateToHostBackPressed() }
            stubViewVisibility.observe(viewLifecycleOwner) {
                // Reports the stub's visibility back to the view model as a boolean.
                viewModel.stubVisible(it == View.VISIBLE)
            }
        }
    }

    /**
     * Вернуть выбранную комнату [roomId].
     */
    private fun selectRoom(roomId: Long) {
        // Only the first child of the parent fragment that is a ResultListener gets the id. With
        // no parent fragment or no such child, the id is dropped, but the screen still goes back.
        parentFragment?.run {
            childFragmentManager.fragments.filterIsInstance<ResultListener<Long?>>().firstOrNull()
        }?.onResultOk(roomId)
        delegateToHostBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isTablet = DeviceConfigurationUtils.isTablet(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of diComponent builds it, so viewModel can be used only after this line.
        diComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = MeetingFragmentRoomsListBinding.inflate(inflater).also {
            it.viewModel = viewModel
            // Data binding expressions need the view model and the view lifecycle owner.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return when {
            // Must stay in step with swipeBackEnabled: only phones get the swipe-back wrapper.
            isTablet -> viewHolder!!.root
            else -> addToSwipeBackLayout(viewHolder!!.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the search subscriptions before the binding is released.
        disposables.clear()
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
        initToolbar()
    }

    override fun swipeBackEnabled() = !isTablet

    override fun onViewGoneBySwipe() {
        // Resets the view model's room navigation before the back step, because the whole screen
        // has been swiped away.
        viewModel.clearNavigation()
        delegateToHostBackPressed()
    }

    companion object {
        private const val FROM_DATE_BUNDLE_KEY = "BUNDLE_DATE_FROM"
        private const val TO_DATE_BUNDLE_KEY = "BUNDLE_DATE_TO"

        /**
         * Создание инстанса фрагмента.
         * @param dateFrom дата "от"
         * @param dateTo дата "до"
         * @return созданный фрагмент
         */
        fun newInstance(dateFrom: Date?, dateTo: Date?) = RoomListFragment().apply {
            // A null date is stored as null and is read back as null when diComponent is built.
            arguments = Bundle().apply {
                putSerializable(FROM_DATE_BUNDLE_KEY, dateFrom)
                putSerializable(TO_DATE_BUNDLE_KEY, dateTo)
            }
        }
    }
}
