/*
 * Hosts a meeting card screen: on first creation it reads a serialized EventCardType from its
 * arguments and, through the router from its Dagger component, shows a native meeting card, a
 * creation or edit card, or a web view fragment for a fetched web link. Card types that need a
 * server call run through launchCatching, which shows a delayed loading overlay on slow calls and
 * a wrong-link stub on failure. Child fragments live in a container with their own back stack.
 * Back presses pop that stack while it has entries, stack changes tell children whether they are
 * shown or overlapped, and swipe-back is enabled only when the stack is empty.
 */
package ru.gardetra.sbis.meeting.cards.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.host.di.DaggerHostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.isBackStackEmpty
import ru.gardetra.sbis.meeting.cards.webview.WebViewFragmentProvider
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentCardHostBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingService
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.IdAsUUID
import ru.gardetra.sbis.meetings_common.getMeetingTypeId
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import timber.log.Timber

/**
 * Фрагмент хоста карточки мероприятия.
 */
class EventCardHostFragment : BaseFragment(),
    FragmentManager.OnBackStackChangedListener,
    AdjustResizeHelper.KeyboardEventListener,
    HasHostComponent,
    ActivitySwipeBackAware {

    /**
     * Built in onCreate; the lazy router reads it, so nothing may touch the router before onCreate
     * runs.
     */
    override lateinit var component: HostFragmentComponent

    /**
     * Holds the view binding only between onCreateView and onDestroyView; helpers reach views
     * through binding?., so calls made after the view is destroyed do nothing.
     */
    private var binding: MeetingFragmentCardHostBinding? = null

    /**
     * Признак отображения карточки во фрагметне, как диалоговое окно.
     */
    private val openAsDialog by lazy {
        // Read from the "open_as_dialog" key written by newInstance, defaulting to false when
        // absent; it only affects host height, and only on tablets.
        requireArguments().getBoolean("open_as_dialog", false)
    }

    /**
     * Тип карточки для открытия.
     */
    private val cardType: EventCardType by lazy {
        // Reads the "event_card_type" key written by newInstance, with the typed getSerializable
        // on API 33 and above and a safe cast below it; requireNotNull throws
        // IllegalArgumentException if the key is missing or holds another type.
        val arguments = requireArguments()
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("event_card_type", EventCardType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("event_card_type") as? EventCardType
            }
        )
    }

    /**
     * Starts disabled so the activity handles back by default; while the child back stack has
     * entries it is enabled and pops one child entry per press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Keeps the callback's enabled state in step with the child back stack, e.g. one push turns it
     * on and popping back to zero entries turns it off.
     */
    private val backPressBackStackListener = FragmentManager.OnBackStackChangedListener {
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    /**
     * Lazy so the component is resolved on first use, after onCreate has set it.
     */
    private val router by lazy { component.router() }

    //region override BaseFragment
    override fun isNeedToBeTracked(): Boolean = false
    //endregion

    //region override lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built on the meeting singleton component found through the context, so the router and
        // other bindings come from that shared graph.
        component = DaggerHostFragmentComponent.builder()
            .meetingSingletonComponent(MeetingSingletonComponentProvider.get(requireContext()))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeetingFragmentCardHostBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Back stack events reach onBackStackChanged only while the fragment is started; changes
        // made while stopped are not reported to it.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        childFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached on every view creation so the navigation calls made from openCard and the
        // loaders have a navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(this))
        setupResolveToolbar()
        addBackPressCallback()
        setLayoutParams()
        // Only on first creation; after recreation the child fragment manager restores the shown
        // card, and opening it again would add a second copy.
        if (savedInstanceState == null) openCard()
    }

    /**
     * Forwards the keyboard height to the fragment in the card container if it listens for
     * keyboard events; returns true whether or not such a child exists.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        (childFragmentManager.findFragmentById(R.id.meeting_card_host_container) as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        (childFragmentManager.findFragmentById(R.id.meeting_card_host_container) as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    //endregion

    override fun onBackStackChanged() {
        // Children are notified first, then swipe-back is updated from the new stack state.
        actionOnChangeBackStack()
        updateSwipe()
    }

    /**
     * Reports swipe-back as off for this fragment; the activity's swipe layout is toggled
     * separately in updateSwipe.
     */
    override fun swipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Получение модели мероприятия по его uuid или короткому имени.
     *
     * @return модель мероприятия
     */
    private suspend fun determineEvent(identifier: String) =
        withContext(Dispatchers.IO) { MeetingService.instance().read(identifier)!! }

    /**
     * Получение ссылки на собрание для открытия в вебе.
     *
     * @param idOrShortName специальный идентификатор, либо короткое имя собрания
     *
     * @return ссылка на собрание
     */
    private suspend fun getWebViewLink(idOrShortName: String, type: MeetingType) =
        withContext(Dispatchers.IO) { MeetingService.instance().getWebLink(idOrShortName, type) }

    //region Fragment actions

    /**
     * Действие на измененеие количества фрагментов в бэкстеке.
     */
    private fun actionOnChangeBackStack() {
        // Does nothing once the view is gone. With an empty stack the fragment in the container is
        // told it is showing; otherwise the top entry's name is used as a tag to find the top
        // fragment.
        binding?.meetingCardHostContainer?.id?.let { containerId ->
            if (childFragmentManager.backStackEntryCount == 0) {
                val fragment = childFragmentManager.findFragmentById(containerId)
                (fragment as? OnFragmentOverlapListener)?.onFragmentShowed()
            } else {
                // The top entry is at the last index, e.g. index 2 when there are three entries.
                val name = childFragmentManager
                    .getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1)
                    .name
                val fragment = childFragmentManager.findFragmentByTag(name)
                (fragment as? OnFragmentOverlapListener)?.onFragmentShowed()
                // Every other child, compared by tag case-sensitively, is told it is overlapped,
                // so only the top one counts as visible.
                childFragmentManager.fragments.forEach {
                    if (!it.tag.equals(fragment?.tag, ignoreCase = false)) {
                        (it as? OnFragmentOverlapListener)?.onFragmentOverlapped()
                    }
                }
            }
        }
    }

    /**
     * Подписка OnBackPressedCallback в OnBackPressedDispatcher.
     */
    private fun addBackPressCallback() {
        // Tied to the view lifecycle owner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        // Removing before adding keeps a single registration when the view is created again for
        // the same fragment instance.
        childFragmentManager.removeOnBackStackChangedListener(backPressBackStackListener)
        childFragmentManager.addOnBackStackChangedListener(backPressBackStackListener)
    }

    /**
     * @return нужно ли перехватить BackPress
     */
    private fun isBackPressedCallbackEnabled(): Boolean {
        // True as soon as one child entry exists, e.g. a fragment pushed over the first card.
        return childFragmentManager.backStackEntryCount > 0
    }

    /**
     * Открытие фрагмента с карточкой в зависимости от [cardType].
     */
    private fun openCard() {
        // Local copy so each branch can smart cast the lazily read value. Meeting, Presentation,
        // creation and edit cards go straight to the router; Base needs a server lookup first;
        // Webinar and Activity always use a web link.
        when (val cardType = cardType) {
            is EventCardType.Meeting -> {
                router.showMeetingCard(
                    idType = cardType.entityUuidOrName.getMeetingTypeId(),
                    notificationUuid = cardType.notificationUuid,
                    additionalData = cardType.additionalData?.let {
                        MeetingCardAdditionalData(
                            startDate = it.startDate,
                            endDate = it.endDate,
                            isPublished = it.isPublished
                        )
                    }
                )
            }
            is EventCardType.Interview -> {
                // With the interviews toggle on, the interview opens as a web page; with it off it
                // opens as a native card, where UUID.fromString throws on an eventId that is not a
                // UUID.
                if (MeetingPlugin.toggles.isInterviewsEnabled) {
                    openWebViewFragment(cardType.eventId, MeetingType.INTERVIEW, R.string.meeting_interview_title)
                } else {
                    this.router.showMeetingCard(
                        idType = IdAsUUID(UUID.fromString(cardType.eventId)),
                        notificationUuid = cardType.notificationUuid
                    )
                }
            }
            is EventCardType.Presentation -> {
                this.router.showMeetingCard(
                    idType = IdAsUUID(UUID.fromString(cardType.eventId)),
                    notificationUuid = cardType.notificationUuid
                )
            }
            is EventCardType.MeetingCreation -> {
                this.router.showMeetingCreateCard(
                    startDate = cardType.startDate,
                    participantUUIDS = cardType.participantUUIDS,
                    type = cardType.type
                )
            }
            is EventCardType.MeetingEdit -> {
                this.router.showMeetingEditCard(
                    eventId = cardType.eventId,
                    type = cardType.type
                )
            }
            is EventCardType.Base -> {
                // The event type is unknown until the model is read, so the choice is made in
                // handleEvent after loading.
                handleBaseCard(cardType.identifier)
            }
            is EventCardType.Webinar -> {
                openWebViewFragment(cardType.entityUuidOrName, MeetingType.WEBINAR, R.string.meeting_webinar_title)
            }
            is EventCardType.Activity -> {
                openWebViewFragment(cardType.entityUuidOrName, MeetingType.ACTIVITY, R.string.meeting_event_title)
            }
        }
    }

    /**
     * Обработка базовой карточки
     *
     * @param identifier идентификатор события
     */
    private fun handleBaseCard(identifier: String) {
        // determineEvent runs on the IO dispatcher; a null model trips its !! and, like any other
        // failure, ends in the wrong-link stub.
        launchCatching(
            block = {
                Timber.d("Start determine event with identifier - $identifier")
                determineEvent(identifier)
            },
            onSuccess = { event ->
                Timber.d("Successfully received event model: $event")
                handleEvent(event, identifier)
            }
        )
    }

    /**
     * Обработка модели события
     *
     * @param event модель события
     * @param identifier идентификатор события
     */
    private fun handleEvent(event: MeetingBase, identifier: String) = when (event.type) {
        // Conference and presentation open as native cards by the UUID from the loaded model, not
        // by the original identifier.
        MeetingType.CONFERENCE,
        MeetingType.PRESENTATION -> router.showMeetingCard(
            idType = IdAsUUID(event.id)
        )
        MeetingType.INTERVIEW -> {
            if (MeetingPlugin.toggles.isInterviewsEnabled) {
                // The web branches pass on the original identifier, since openWebViewFragment
                // converts it itself.
                openWebViewFragment(identifier, event.type, R.string.meeting_interview_title)
            } else {
                router.showMeetingCard(idType = IdAsUUID(event.id))
            }
        }
        // Because the when is used as an expression, the compiler requires a branch for each
        // MeetingType value.
        MeetingType.WEBINAR ->
            openWebViewFragment(identifier, event.type, R.string.meeting_webinar_title)
        MeetingType.ACTIVITY ->
            openWebViewFragment(identifier, event.type, R.string.meeting_event_title)
    }

    /**
     * Открытие фрагемнта Web View
     *
     * @param identifier идентификатор события
     * @param type тип события
     * [titleRes] ресурс заголовка фрагмента
     */
    private fun openWebViewFragment(identifier: String, type: MeetingType, @StringRes titleRes: Int) {
        // The identifier, a UUID or short name, is passed through getMeetingTypeId().asString()
        // before the link for the given type is requested on the IO dispatcher. The title falls
        // back to an empty string when the fragment has no activity.
        launchCatching(
            block = {
                val idOrShortName = identifier.getMeetingTypeId().asString()
                Timber.d("Start getting webView link with identifier - $identifier, idOrShortName - $idOrShortName and type - $type")
                getWebViewLink(idOrShortName, type)
            },
            onSuccess = { link ->
                Timber.d("Successfully received webView link: $link")
                val title = activity?.getString(titleRes).orEmpty()
                router.showFragment {
                    // The fragment is created inside the router's showFragment lambda from the
                    // fetched link and the resolved title.
                    WebViewFragmentProvider.getWebViewFragment(
                        link = link,
                        title = title
                    )
                }
            }
        )
    }

    //endregion

    /**
     * Установка размеров корневого контейнера карточки.
     */
    private fun setLayoutParams() {
        // Width always matches the parent; height comes from ThemeExtensions.getHostHeight, which
        // is told dialog mode only when openAsDialog is set and the device is a tablet.
        binding?.meetingCardHostRoot?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ThemeExtensions.getHostHeight(requireContext(), openAsDialog && isTablet())
        )
    }

    /**
     * Настройка SbisToolbar для случая полноэкранного разрешения ссылок на карточку
     */
    private fun setupResolveToolbar() {
        // The title is blank, and tablets show a cross in place of the back arrow.
        binding?.meetingCardHostResolveToolbar?.apply {
            showBackButton = true
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
            if (isTablet()) {
                backButtonMode = BackButtonMode.CROSS
            }
            // Goes through the dispatcher instead of popping directly, so the callback pops a
            // child entry when the stack is non-empty and the activity handles back otherwise.
            setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * Показать лоадер во время разрешения ссылки на мероприятие.
     */
    private fun showResolveLoading() {
        // Loader and stub share the overlay and are shown one at a time; this shows the loader and
        // hides the stub.
        binding?.let {
            it.meetingCardHostResolveOverlayRoot.isVisible = true
            it.meetingCardHostLoading.isVisible = true
            it.meetingCardHostStub.isVisible = false
        }
    }

    /**
     * Скрыть оверлей, открыть карточку.
     */
    private fun hideResolveOverlay() {
        // Hides the whole overlay, loader and stub alike.
        binding?.meetingCardHostResolveOverlayRoot?.isVisible = false
    }

    /**
     * Показать заглушку с ошибкой неверной ссылки.
     */
    private fun showWrongLinkStub() {
        binding?.let {
            it.meetingCardHostResolveOverlayRoot.isVisible = true
            it.meetingCardHostLoading.isVisible = false
            it.meetingCardHostStub.isVisible = true
            // Same overlay root as the loader, now with the error stub in place of the progress
            // view.
            it.meetingCardHostStub.content = WRONG_LINK_STUB_CONTENT
        }
    }

    /**
     * Выполнить асинхронную задачу, показывая оверлей-загрузку, если разрешение превышает [RESOLVE_OVERLAY_DELAY_MS].
     * При ошибке — показать стаб «неверная ссылка». При успехе — скрыть оверлей и передать результат в [onSuccess].
     * Ошибка отмены корутины пробрасывается дальше; показ оверлея отменяется вместе с задачей.
     */
    private fun <T> launchCatching(block: suspend () -> T, onSuccess: (T) -> Unit) {
        // Runs in the view lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            var isOverlayVisible = false
            // Child job racing the work. E.g. a 150 ms answer cancels it before the 200 ms delay
            // ends and no loader appears; a 500 ms answer shows the loader at 200 ms and hides it
            // before onSuccess.
            val overlayJob = launch {
                delay(RESOLVE_OVERLAY_DELAY_MS)
                // Skips the loader if the fragment was detached during the delay.
                if (isAdded.not()) return@launch
                showResolveLoading()
                // Shared with the parent coroutine so it knows whether the overlay must be hidden
                // on success.
                isOverlayVisible = true
            }
            try {
                val result = block()
                // Cancelled as soon as the result arrives so the loader cannot appear after
                // success.
                overlayJob.cancel()
                if (isAdded.not()) return@launch
                // Hides only what was shown; a fast result never touched the overlay.
                if (isOverlayVisible) hideResolveOverlay()
                onSuccess(result)
            } catch (e: CancellationException) {
                overlayJob.cancel()
                throw e
            } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
                overlayJob.cancel()
                Timber.w(e)
                // Any other failure, such as an unparsable UUID or a null event, ends in the
                // wrong-link stub if the fragment is still added.
                if (isAdded.not()) return@launch
                showWrongLinkStub()
            }
        }
    }

    /**
     * Обновление состояния системного жеста "назад" для поддержки сворачивания по свайпу.
     */
    private fun updateSwipe() {
        // When no controller is found, nothing changes.
        val swipeBackController = findActivitySwipeBackController(this)
        swipeBackController?.swipeBackLayout?.isEnabled = isBackStackEmpty
    }

    companion object {
        /**
         * Work that finishes faster than this never shows the loading overlay.
         */
        private const val RESOLVE_OVERLAY_DELAY_MS = 200L

        /**
         * Shared error stub shown by showWrongLinkStub with the wrong-link text.
         */
        private val WRONG_LINK_STUB_CONTENT = ImageStubContent(
            StubViewImageType.ERROR,
            R.string.meeting_wrong_link,
            0
        )

        /**
         * Создание [EventCardHostFragment] c соответстующим списком аргументов.
         *
         * [eventCardType] тип карточки собрания для отображения.
         * [openAsDialog] признак отображения карточки во фрагметне, как диалоговое окно.
         *
         * @return [EventCardHostFragment]
         */
        fun newInstance(eventCardType: EventCardType, openAsDialog: Boolean = false): EventCardHostFragment {
            val fragment = EventCardHostFragment()
            val bundle = Bundle().apply {
                // These keys must match the ones read by the cardType and openAsDialog delegates.
                putSerializable("event_card_type", eventCardType)
                putBoolean("open_as_dialog", openAsDialog)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
