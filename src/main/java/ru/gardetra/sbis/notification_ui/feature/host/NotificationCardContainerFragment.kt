/*
 * Hosts a notification card fragment and swaps it for a deleted-notification placeholder when an
 * event stream reports that this notification was deleted. wrap stores the child's class name, the
 * child's arguments, the UUID and the open args in the container's arguments, and onViewCreated
 * rebuilds the child from them with the FragmentFactory. While the view is STARTED, the container
 * collects eventManager.updates. A DELETING event whose UUID matches, arriving while the child
 * does not ignore outer events, sets deletionPlaceholderShown and replaces the child with the
 * placeholder. The flag is saved in instance state, and onStart retries a replacement that was
 * skipped while the fragment state was saved.
 */
package ru.gardetra.sbis.notification_ui.feature.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.util.getChangeTypeFromEvent
import ru.gardetra.sbis.notification_ui.util.getNotificationUuidFromEvent
import ru.gardetra.sbis.notification_ui.util.ignoreOuterEventsArgs
import ru.gardetra.sbis.notification_ui.util.getOpenArgs
import ru.gardetra.sbis.notification_ui.util.withOpenArgs

/**
 * Внутренний контейнер для карточки уведомления с поддержкой реакции на удаление уведомления.
 * Отображает внутренний фрагмент с уведомлением
 * или плейсхолдер при удалении уведомления, полученном с транспорта.
 */
internal class NotificationCardContainerFragment : BaseFragment() {

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is restored before any replacement runs, so showDeletionPlaceholderIfNeeded
        // sees the state from before recreation.
        deletionPlaceholderShown = savedInstanceState?.getBoolean(STATE_PLACEHOLDER_SHOWN) ?: false
        if (deletionPlaceholderShown) {
            // If the FragmentManager already restored the placeholder under the child tag, this
            // call returns early and nothing is committed.
            showDeletionPlaceholderIfNeeded()
        } else if (savedInstanceState == null) {
            // This runs only on first creation, because on recreation the FragmentManager restores
            // the existing child by itself.
            replaceContentFragment(createChildFragment())
        }
        // The collection is bound to viewLifecycleOwner, so each new view gets its own
        // subscription and the old one ends with the old view.
        observeNotificationUpdates()
    }

    /** @SelfDocumented */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the flag keeps the placeholder after recreation instead of the card coming back.
        outState.putBoolean(STATE_PLACEHOLDER_SHOWN, deletionPlaceholderShown)
    }

    /** @SelfDocumented */
    override fun onStart() {
        super.onStart()
        // This retries a placeholder replacement that replaceContentFragment skipped because
        // isStateSaved was true.
        showDeletionPlaceholderIfNeeded()
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = addToSwipeBackLayout(
            inflater.inflate(R.layout.notification_ui_fragment_notification_card_container, container, false)
        )

    /** @SelfDocumented */
    override fun swipeBackEnabled() = getOpenArgs().swipeBackEnabled

    /** @SelfDocumented */
    override fun onViewGoneBySwipe() {
        // Swiping the card away goes through the same back handling as a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** @SelfDocumented */
    override fun onBackPressed(): Boolean
        = (childFragmentManager.findFragmentByTag(TAG_CHILD_FRAGMENT) as? FragmentBackPress)?.onBackPressed() ?: false

    /**
     * Получает [Fragment], который был отдан в метод [wrap].
     * Конструирует его с помощью [androidx.fragment.app.FragmentFactory]
     * по имени класса и аргументам, сохранённым в [wrap].
     */
    private fun createChildFragment(): Fragment {
        val args = requireArguments()
        // A missing class name means the arguments were not built by wrap, and error throws
        // IllegalStateException.
        val name = args.getString(ARG_CHILD_CLASS_NAME)
            ?: error("notification_ui: missing child fragment class")
        val childArgs = args.getBundle(ARG_CHILD_ARGS) ?: Bundle()
        // The child is rebuilt from its class name, so its class must be something the fragment
        // factory can instantiate.
        return childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, name).apply {
            arguments = childArgs
        }
    }

    /**
     * Проверяет, является ли событие удалением уведомления, который был отдан в методе [wrap].
     * Сравнивает [ChangeType] события с [ChangeType.DELETING] и уид уведомления [NotificationUUID]
     * с уидом уведомления, полученным из метод [wrap].
     */
    @VisibleForTesting
    internal fun isDeletionEventForNotification(
        notificationUuid: NotificationUUID?,
        eventData: HashMap<String, String>
    ): Boolean {
        // Example: DELETING with the same UUID gives true. A missing change type, a missing event
        // UUID, or a null notificationUuid against a present event UUID gives false.
        val changeType = eventData.getChangeTypeFromEvent() ?: return false
        if (changeType != ChangeType.DELETING) return false
        val updatedUuid = eventData.getNotificationUuidFromEvent() ?: return false
        return updatedUuid == notificationUuid
    }

    /**
     * Подписываемся на получение событий об удалении уведомления.
     */
    private fun observeNotificationUpdates() {
        // Without a UUID there is nothing to match, so the container only shows the child.
        val notificationUuid = getNotificationUuid() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NotificationSingletonComponent.getInstance().dependency.eventManager.updates.collect { eventData ->
                    if (deletionPlaceholderShown) return@collect
                    if (!isDeletionEventForNotification(notificationUuid, eventData)) return@collect
                    // The opt-out is read from whichever child is current when the event arrives.
                    if (isChildIgnoreDeleteEvents()) return@collect

                    onNotificationDeletedRemotely()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onNotificationDeletedRemotely() {
        // This guards against a repeated deletion and against a fragment that is no longer
        // attached.
        if (deletionPlaceholderShown || !isAdded) return

        // The flag is set first, so onSaveInstanceState persists it even if the replacement is
        // deferred.
        deletionPlaceholderShown = true
        scheduleShowDeletionPlaceholder()
    }

    private fun replaceContentFragment(newContentFragment: Fragment) {
        // Committing after the state is saved would throw IllegalStateException. The skipped
        // replacement is redone later from the flag.
        if (childFragmentManager.isStateSaved) return

        childFragmentManager.beginTransaction()
            .replace(R.id.notification_card_container_child, newContentFragment, TAG_CHILD_FRAGMENT)
            .commit()
    }

    /**
     * Запускает показ плейсхолдера удаления в области жизненного цикла view.
     */
    private fun scheduleShowDeletionPlaceholder() {
        // With no view, viewLifecycleOwner would throw. The flag alone lets onViewCreated or
        // onStart show the placeholder later.
        if (view == null) return

        viewLifecycleOwner.lifecycleScope.launch {
            showDeletionPlaceholderIfNeeded()
        }
    }

    private fun showDeletionPlaceholderIfNeeded() {
        // These checks make the call idempotent, so onStart, onViewCreated and the event path can
        // all call it.
        if (!deletionPlaceholderShown) return
        if (!isAdded) return
        val child = childFragmentManager.findFragmentByTag(TAG_CHILD_FRAGMENT)
        if (child is NotificationDeletedPlaceholderFragment) return

        replaceContentFragment(createPlaceholderFragment())
    }

    /**
     * The placeholder gets the container's open args, which hold back-button visibility.
     */
    private fun createPlaceholderFragment()
        = NotificationDeletedPlaceholderFragment() withOpenArgs getOpenArgs()

    private fun getNotificationUuid()
        = arguments?.let {
            // API 33 adds a typed getSerializable, and older releases need the untyped call plus a
            // safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                // The key must match the one wrap writes.
                it.getSerializable("base_notification_uuid", NotificationUUID::class.java)
            } else {
                it.getSerializable("base_notification_uuid") as? NotificationUUID
            }
        }

    internal fun isChildIgnoreDeleteEvents(): Boolean {
        // With no child, delete events are not ignored.
        val child = childFragmentManager.findFragmentByTag(TAG_CHILD_FRAGMENT) ?: return false
        return child.ignoreOuterEventsArgs
    }

    /**
     * This is true once a remote deletion was accepted, and it outlives recreation via instance
     * state.
     */
    @VisibleForTesting
    internal var deletionPlaceholderShown = false

    companion object {

        /**
         * This tag is used to find the current child, whether it is the card or the placeholder.
         */
        private const val TAG_CHILD_FRAGMENT = "notification_ui_card_container_inner"
        private const val STATE_PLACEHOLDER_SHOWN = "notification_ui_card_container_placeholder_shown"
        private const val ARG_CHILD_ARGS = "notification_ui_card_container_child_args"
        private const val ARG_CHILD_CLASS_NAME = "notification_ui_card_container_child_class"

        /**
         * Заворачивает в контейнер с поддержкой реакции на удаление уведомления с транспорта.
         * Если контейнер уже использован, он не оборачивается повторно.
         * Без уида возвращает переданный фрагмент.
         */
        fun wrap(
            notificationUuid: NotificationUUID?,
            child: Fragment
        ): Fragment {
            // Without a UUID no deletion can be matched, so the child is returned unwrapped.
            if (notificationUuid == null) {
                return child
            }
            // This prevents nesting one container inside another.
            if (child is NotificationCardContainerFragment) {
                return child
            }

            val args = Bundle().apply {
                putSerializable("base_notification_uuid", notificationUuid)
                // Only the class name and arguments are kept, and the passed child instance is not
                // used further.
                putString(ARG_CHILD_CLASS_NAME, child.javaClass.name)
                putBundle(ARG_CHILD_ARGS, Bundle().apply {
                    child.arguments?.let { putAll(it) }
                })
                // The open args are copied to the container's top level so that getOpenArgs on the
                // container, used for swipe-back and the placeholder, finds them.
                child.arguments?.getParcelableUniversally("OPEN_ARGS_KEY", FragmentOpenArgs::class.java)
                    ?.let {
                        putParcelable("OPEN_ARGS_KEY", it)
                    }
            }
            return NotificationCardContainerFragment().apply {
                arguments = args
            }
        }
    }
}
