/*
 * Shows the information screen for a dialog or chat and hosts child screens in an overlay
 * container inside its own layout. In onCreate it reads the launch Bundle into
 * ConversationInformationData and builds the controller through a Dagger component. That component
 * gets a view factory which binds the already inflated layout and stores the resulting view in
 * conversationInformationView, so the factory can only run once onCreateView has returned. Back
 * presses, keyboard measurements and menu filter choices go first to the child fragment in the
 * overlay container, and the controller only handles what the child does not. A child back-stack
 * listener, registered in onViewCreated and removed in onDestroyView, enables swipe-back only
 * while the overlay container is empty.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilesFilter
import ru.gardetra.sbis.communication_decl.conversation_information.ConversationInformationFilterableContent
import ru.gardetra.sbis.communication_decl.conversation_information.HostContainer
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.util.result_mediator.MessageUuidMediator
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationInformationBinding
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.di.DaggerConversationInformationComponent
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationController
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationView
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationViewImpl
import ru.gardetra.sbis.communicator.core.utils.FragmentSoftOpenAnimation
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationTabsAvailability
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

import timber.log.Timber

/**
 * Фрагмент для вывода экрана информации о диалоге / чате.
 *
 * @property containerId идентификатор контейнера, в который вставляется дочерний фрагмент с экраном.
 */
internal class ConversationInformationFragment :
    BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    MenuItemsSelectListener,
    HostContainer {

    /**
     * Контроллер для управления данными для экрана
     * информации о диалоге / чате.
     *
     * @see ConversationInformationController
     */
    private lateinit var controller: ConversationInformationController

    /**
     * Представление окна информации о диалоге / чате.
     *
     * @see ConversationInformationViewImpl
     * @see ConversationInformationView
     */
    private var conversationInformationView: ConversationInformationView? = null

    /**
     * Слушатель изменений стека дочерних фрагментов, действующий пока существует представление.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Идентификатор контейнера, в который вставляется дочерний фрагмент с экраном.
     */
    override val containerId: Int = R.id.communicator_conversation_information_overlay_container

    /**
     * Откладывает анимацию входа до простоя главного потока, но не дольше [OPEN_SCREEN_DELAY].
     */
    private fun delayEnterTransition() {
        // The timeout and the idle handler race each other, so the transition starts when the main
        // queue first goes idle or after 500 ms, whichever comes first.
        postponeEnterTransition(OPEN_SCREEN_DELAY, TimeUnit.MILLISECONDS)
        Looper.getMainLooper().queue.addIdleHandler {
            startPostponedEnterTransition()
            // Returning false removes the idle handler after its first run, so later idle moments
            // do not restart the transition.
            false
        }
    }

    /**
     * Возьмём данные об экране и диалоге из параметров вызова.
     */
    private fun getDataFromArguments(): ConversationInformationData {
        // A missing key, missing arguments or a value that is not a UUID all fall back to NIL_UUID
        // instead of throwing.
        val conversationId = arguments?.getSerializable(CONVERSATION_UUID_KEY) as? UUID ?: UUIDUtils.NIL_UUID
        val participantsSubtitle = arguments?.getString(CONVERSATION_PARTICIPANTS_SUBTITLE) ?: ""
        // API 33 and newer use the typed getSerializable, and older releases use the untyped call
        // with a safe cast. Either way, an absent or mismatched value becomes
        // ConversationType.Dialog.
        val conversationType = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(CONVERSATION_TYPE_KEY, ConversationType::class.java)
            } else {
                args.getSerializable(CONVERSATION_TYPE_KEY) as? ConversationType
            }
        } ?: ConversationType.Dialog
        // A missing or blank title is replaced only for PrivateDialog, which gets the localized
        // private-dialog string. For example, type PrivateDialog with title "  " shows that
        // string, while type Dialog with a blank title keeps an empty title.
        val conversationTitle = (arguments?.getString(CONVERSATION_TITLE_KEY, "") ?: "").ifBlank {
            when (conversationType) {
                ConversationType.PrivateDialog -> getString(ru.gardetra.sbis.communicator.design.R.string.communicator_private_dialog)
                else -> ""
            }
        }
        // Permissions have no default and stay null when the key or the arguments are missing.
        val permissions = arguments?.getParcelableUniversally(KEY_CHAT_PERMISSIONS, Permissions::class.java)
        // getBoolean and getInt already return false and 0 for absent keys, so the elvis defaults
        // matter only when there are no arguments at all.
        val conversationIsNew = arguments?.getBoolean(CONVERSATION_IS_NEW_KEY) ?: false
        val conversationIsArchived = arguments?.getBoolean(CONVERSATION_IS_ARCHIVED) ?: false
        // This photo count is what the data object receives as participantCount.
        val photoCount = arguments?.getInt(CONVERSATION_PHOTO_COUNT_KEY) ?: 0
        // The inner emptyList covers a missing key. With no arguments the whole let yields null,
        // and that null is passed on to the conversion below.
        val participantsParcelUuids = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(CONVERSATION_PARTICIPANTS_UUIDS_KEY, ParcelUuid::class.java)
            } else {
                args.getParcelableArrayList<ParcelUuid>(CONVERSATION_PARTICIPANTS_UUIDS_KEY)
            } ?: emptyList()
        }
        // Anything the conversion returns that is not an ArrayList, including null, is replaced by
        // an empty list.
        val conversationParticipantsUuids =
            UUIDUtils.fromParcelUuids(participantsParcelUuids) as? ArrayList ?: emptyList()
        val photoDataList = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(CONVERSATION_PHOTO_DATA_KEY, PhotoData::class.java)
            } else {
                args.getParcelableArrayList<PhotoData>(CONVERSATION_PHOTO_DATA_KEY)
            }
        } ?: emptyList()
        // The single participant is optional and stays null when absent. Tabs availability falls
        // back to its default-constructed value.
        val singleParticipant = arguments?.getParcelableUniversally(
            CONVERSATION_SINGLE_PARTICIPANT,
            ConversationInformationParticipantViewData::class.java
        )
        val tabsAvailability = arguments?.getParcelableUniversally(
            CONVERSATION_TABS_AVAILABILITY,
            ConversationInformationTabsAvailability::class.java
        ) ?: ConversationInformationTabsAvailability()

        // The participants subtitle is passed on as subtitle.
        return ConversationInformationData(
            conversationUuid = conversationId,
            title = conversationTitle,
            subtitle = participantsSubtitle,
            photoDataList = photoDataList,
            type = conversationType,
            permissions = permissions,
            participantsUuids = conversationParticipantsUuids,
            participantCount = photoCount,
            isNewConversation = conversationIsNew,
            singleParticipant = singleParticipant,
            tabsAvailability = tabsAvailability,
            isArchived = conversationIsArchived
        )
    }

    /**
     * Возвращает текущий отображаемый на экране фрагмент, если он имеется в контейнере.
     * Метод может вернуть NULL.
     */
    private fun getFragmentFromOverlayContainer(): Fragment? {
        // Any exception from the container lookup is treated like an empty container. Callers get
        // null in that case, just as they do when there is no view yet.
        return try {
            view?.findViewById<FragmentContainerView>(containerId)?.getFragment<Fragment>()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Возвращает идентификатор XML-разметки фрагмента.
     *
     * @return идентификатор XML-разметки фрагмента.
     */
    private fun getFragmentLayout() : Int = R.layout.communicator_fragment_conversation_information

    // Region ==================================== LifeCycle ==================================== \\
    /**
     * @see BaseFragment.onBackPressed
     */
    override fun onBackPressed(): Boolean {
        // Back handling runs in a fixed order: the overlay child that implements
        // FragmentBackPress, then the child back stack, then the controller. Returning true means
        // the press was consumed.
        val fragment = getFragmentFromOverlayContainer() as? FragmentBackPress
        if (fragment?.onBackPressed() == true) {
            return true
        }
        // popBackStack is asynchronous. The press is reported as consumed at once, before the
        // entry is actually removed.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        // This line is reached only when no child consumed the press and the child back stack is
        // empty.
        return controller.onBackPressed()
    }

    /**
     * @see BaseFragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is assigned here, before any view exists. Because it is lateinit, a back
        // press or filter change reaching this fragment before onCreate would throw.
        super.onCreate(savedInstanceState)
        val data = getDataFromArguments()
        controller = DaggerConversationInformationComponent.factory().create(
            commonSingletonComponent = CommunicatorCommonComponent.getInstance(requireContext()),
            viewFactory = object : ConversationInformationView.Factory {
                // The factory ignores its view argument and binds requireView() instead. Calling
                // it before onCreateView has returned throws IllegalStateException.
                override fun invoke(view: View): ConversationInformationView {
                    val binding = CommunicatorFragmentConversationInformationBinding.bind(requireView())
                    val conversationInformationView = ConversationInformationViewImpl(binding)
                    // The field is stored so onSaveInstanceState can reach the view. The
                    // savedInstanceState captured from onCreate restores the view's own state.
                    this@ConversationInformationFragment.conversationInformationView = conversationInformationView
                    conversationInformationView.onViewStateRestored(savedInstanceState)
                    return conversationInformationView
                }
            },
            conversationInformationData = data,
            viewModelStoreOwner = this
        ).injector().inject(this@ConversationInformationFragment)
        // The enter transition is postponed only on first creation. When the fragment is recreated
        // from saved state, its enter transition is not delayed.
        if (savedInstanceState == null) {
            delayEnterTransition()
        }
        // Inside apply, provideResult is called on the same mediator instance. Each value the
        // listener receives for this fragment is therefore handed back through it with this
        // fragment as the target.
        MessageUuidMediator().apply {
            setResultListener(this@ConversationInformationFragment) {
                provideResult(this@ConversationInformationFragment, it)
            }
        }
    }

    /**
     * @see BaseFragment.onCreateAnimation
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (enter) FragmentSoftOpenAnimation(requireContext()) else null

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false)
    }

    /**
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops later back-stack changes from scheduling swipe-back checks
        // against a destroyed view.
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        // The view reference is cleared with the layout it was bound to, so a later save skips
        // view state until the factory sets the field again.
        conversationInformationView = null
    }

    /**
     * @see AdjustResizeHelper.KeyboardEventListener.onKeyboardCloseMeasure
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Keyboard events are forwarded only to an overlay child that implements the listener.
        // Otherwise they are reported as not handled.
        return (getFragmentFromOverlayContainer() as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    /**
     * @see AdjustResizeHelper.KeyboardEventListener.onKeyboardOpenMeasure
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return (getFragmentFromOverlayContainer() as? AdjustResizeHelper.KeyboardEventListener)
            ?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    /**
     * @see MenuItemsSelectListener.onMenuSelectionChange
     */
    override fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean) {
        // Intermediate selection changes are ignored. Only the first selected item of a finished
        // selection is applied.
        if (isSelectionFinished) {
            selectedItems.firstOrNull()?.also { selectedItemId ->
                val currentFragment = childFragmentManager.fragments
                    .firstOrNull { it is ConversationInformationFilterableContent }
                if (currentFragment != null) {
                    try {
                        // The item id must equal an enum constant name exactly, or enumValueOf
                        // throws and the error is only logged. Because the lookup comes first, a
                        // bad id changes neither the child's filter nor the controller.
                        val filter = enumValueOf<ConversationInformationFilesFilter>(selectedItemId.id)
                        (currentFragment as ConversationInformationFilterableContent).setFilter(filter)
                        // The controller is notified only after the child has accepted the filter.
                        controller.onFilterChange(filter)
                    } catch (e: IllegalStateException) {
                        Timber.e("Wrong ConversationInformationFilesFilter")
                    } catch (e: IllegalArgumentException) {
                        Timber.e("Wrong ConversationInformationFilesFilter")
                    }
                }
            }
        }
    }

    /**
     * @see Fragment.onSaveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // When the view returns its own Bundle, super receives that Bundle instead of outState.
        // When the view is gone or returns null, outState is used.
        var state = outState
        conversationInformationView?.also {
            val viewState = it.onSaveInstanceState(outState)
            if (viewState != null) {
                state = viewState
            }
        }
        super.onSaveInstanceState(state)
    }

    /**
     * @see Fragment.onStop
     */
    override fun onStop() {
        // Focus is dropped from whichever view in this fragment holds it before the superclass
        // stop logic runs.
        view?.findFocus()?.clearFocus()
        super.onStop()
    }

    /**
     * @see BaseFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Растягиваем слой свайпа назад на всю доступную область.
        getSwipeBackLayout()?.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Свайп назад доступен, только пока в оверлейном контейнере нет фрагмента;
        // проверка выполняется с задержкой после изменения стека дочерних фрагментов.
        backStackChangedListener = FragmentManager.OnBackStackChangedListener {
            // The 100 ms delay lets the asynchronous back-stack change settle, so the container
            // lookup sees the new child or its absence.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Any null result from the lookup enables swipe-back. That covers an empty
                    // container, a missing view, or an exception during the lookup.
                    val isEnabled = getFragmentFromOverlayContainer() == null
                    getSwipeBackLayout()?.isEnabled = isEnabled
                },
                ENABLE_SWIPEBACK_DELAY
            )
        }.also { childFragmentManager.addOnBackStackChangedListener(it) }
    }

    /**
     * @see BaseFragment.onViewGoneBySwipe
     */
    override fun onViewGoneBySwipe() {
        // Finishing the swipe gesture hands the actual closing of the screen to the controller.
        controller.closeOnSwipeBack()
    }

    /**
     * Свайп назад доступен только не на планшете.
     */
    override fun swipeBackEnabled(): Boolean {
        // On tablets swipe-back is disabled entirely, whatever the overlay container holds.
        return !isTablet()
    }
    // endregion

    companion object {
        /**
         * Ключ для идентификатора диалога.
         */
        const val CONVERSATION_UUID_KEY: String = "CONVERSATION_UUID_KEY"

        /**
         * Тип диалога.
         */
        const val CONVERSATION_TYPE_KEY: String = "CONVERSATION_TYPE_KEY"

        /**
         * Ключ для заголовка диалога.
         */
        const val CONVERSATION_TITLE_KEY: String = "CONVERSATION_TITLE_KEY"

        /**
         * Ключ для разрешений чата.
         */
        const val KEY_CHAT_PERMISSIONS = "chat_permissions"

        /**
         * Ключ для информации о диалоге. Диалог является новым.
         */
        const val CONVERSATION_IS_NEW_KEY: String = "CONVERSATION_IS_NEW_KEY"

        /**
         * Ключ для информации о диалоге. Диалог является архивным.
         */
        const val CONVERSATION_IS_ARCHIVED: String = "CONVERSATION_IS_ARCHIVED"

        /**
         * Ключ для подзаголовка диалога (Список участников).
         */
        const val CONVERSATION_PARTICIPANTS_SUBTITLE: String = "CONVERSATION_PARTICIPANTS_SUBTITLE"

        /**
         * Ключ для идентификаторов участников.
         */
        const val CONVERSATION_PARTICIPANTS_UUIDS_KEY: String = "CONVERSATION_PARTICIPANTS_UUIDS_KEY"

        /**
         * Ключ для количества фото.
         */
        const val CONVERSATION_PHOTO_COUNT_KEY: String = "CONVERSATION_PHOTO_COUNT_KEY"

        /**
         * Ключ для данных фото.
         */
        const val CONVERSATION_PHOTO_DATA_KEY: String = "CONVERSATION_PHOTO_DATA_KEY"

        /**
         * Ключ для данных единственного участника диалога.
         */
        const val CONVERSATION_SINGLE_PARTICIPANT: String = "CONVERSATION_SINGLE_PARTICIPANT"

        /**
         * Ключ для состояний вкладок.
         */
        const val CONVERSATION_TABS_AVAILABILITY: String = "CONVERSATION_TABS_AVAILABILITY"

        /**
         * Ключ экрана информации о диалоге.
         */
        const val KEY_NEW_INFORMATION_CONVERSATION_SCREEN: String = "KEY_NEW_INFORMATION_CONVERSATION_SCREEN"
        /**
         * Метод создания экземпляра фрагмента.
         *
         * @param arguments аргументы для фрагмента.
         * @return экземпляр фрагмента
         */
        fun newInstance(arguments: Bundle?): Fragment = ConversationInformationFragment().apply {
            // Null arguments are accepted. The screen then opens with every default: NIL_UUID,
            // type Dialog, an empty title, no participants and zero photos.
            this.arguments = arguments
        }
    }
}

/**
 * Задержка перед отрисовкой окна информации о диалоге / чате.
 */
private const val OPEN_SCREEN_DELAY = 500L

/**
 * Задержка для включения свайпа.
 *
 * @see ConversationInformationFragment.onViewCreated
 */
private const val ENABLE_SWIPEBACK_DELAY = 100L
