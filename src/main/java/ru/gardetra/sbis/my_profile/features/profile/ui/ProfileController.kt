/*
 * Connects the My Profile screen's section views to a single ProfileStore and turns Android
 * callbacks into store intents. At construction it registers listeners for the period picker and
 * verification results. It also adds a back-press callback once the fragment is created and
 * disables that callback on destroy. It then attaches one binder per section: the main view
 * always, and the work info, FAB buttons, contacts, about me, social networks and violation
 * sections only when their factory or dependency is supplied. Each binder maps store states to
 * that section's model and the section's events to intents; the main binder also routes store
 * labels. Dialog clicks, keyboard measurements, swipe-back and picked photos also end up as
 * intents sent to the same store.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Event
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.employee_common.utils.stringResId
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsView
import ru.gardetra.sbis.my_profile.features.host.OnBackPressedCallbackOwner
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.DialogType
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileState
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.my_profile.features.profile.store.intent.AboutMeIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.ContactsIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.mapToProfileIntent
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import timber.log.Timber

/** Время, через которое обновляется состояние поля ввода в About Me. */
private const val ABOUT_ME_TEXT_DEBOUNCE_MS = 500L

/** Преобразовать состояние [ProfileStore] в состояние, пригодное для отображения. */
private fun ProfileStore.State.toMainProfileState() =
    MainProfileState(
        profileState,
        workInfoState.workPosition,
        motivationIsAvailable,
        salaryIsAvailable,
        businessCardIsAvailable,
        isEdit,
        backPressedIsEnabled,
        currentFocus,
        if (isEdit) oldState?.profileState?.profileName ?: profileState.profileName else profileState.profileName
    )

/**
 * Базовая версия контроллера экрана "Мой профиль". Связывает [ProfileView] со [ProfileStore].
 *
 * Слушает результат диалога для выбора периода события день рождения.
 *
 * @property dialogsHelper dialogHelper для обработки диалогов
 *
 * Создать view профиля можно в любой момент до создания вью самого фрагмента
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class ProfileController(
    private val fragment: MyProfileFragment,
    profileViewFactory: ProfileView.Factory,
    profileStoreFactory: ProfileStoreFactory,
    workInfoViewFactory: WorkInfoView.Factory?,
    fabButtonsViewFactory: FabButtonsView.Factory?,
    aboutMeViewFactory: AboutMeMviView.Factory?,
    socialNetworksViewFactory: SocialNetworksView.Factory?,
    contactsViewFactory: ContactsMviView.Factory?,
    violationDependency: BlockDependency<ViolationView.Factory, ViolationViewController>?,
    private val dialogsHelper: ProfileDialogsHelper,
    private val uriWrapper: UriWrapper,
    private val possibleToAddContacts: PossibleToAddContacts,
) : BottomSelectionPane.OptionClickListener,
    AdjustResizeHelper.KeyboardEventListener,
    SwipeBackLayout.SwipeBackListener,
    OnBackPressedCallbackOwner,
    ConfirmationButtonHandler {

    // Replaced by the main binder whenever a new ProfileView is created, and null before that. The
    // about-me scroll listener reads it at the moment it fires.
    var view: ProfileView? = null

    // The single store behind every section. All binders read its states and every callback in
    // this class sends its intents to it.
    private val store: ProfileStore = provideStore(fragment) {
        profileStoreFactory.create(it)
    }
    // Supplies the back stack count that decides swipe and model shape in the main binder. It is
    // also handed to label routing.
    internal val hostStore: MyProfileHostStore by findStore(fragment)

    // Enabled from the start. A back press sends NavigateBack(true), while dismissal by swipe
    // sends NavigateBack(false) from onViewGoneBySwipe. The same object is passed to label
    // routing, so labels can act on it.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            store.accept(Intent.NavigateBack(true))
        }
    }

    // Receives the keyboard measurements forwarded from onKeyboardOpenMeasure and
    // onKeyboardCloseMeasure. The main binder swaps the old view for the new one, so the list
    // holds at most one ProfileView from that binder.
    private val openCloseKeyboardListeners = mutableListOf<AdjustResizeHelper.KeyboardEventListener>()

    init {
        // Registered on the child fragment manager, so only a picker shown as a child fragment
        // under this request key reaches handlePeriodPickerResult.
        fragment.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            fragment
        ) { _, bundle -> handlePeriodPickerResult(bundle) }

        // A bundle without the flag reads as false, which is treated as a failed verification.
        fragment.setFragmentResultListener(VERIFICATION_REQUEST_KEY) { _, bundle ->
            store.accept(ContactsIntent.HandleVerificationResult(bundle.getBoolean(VERIFICATION_BUNDLE_KEY)))
        }

        // withCreated suspends until the fragment is at least CREATED. By then requireActivity has
        // an activity to return and the fragment can own the callback's lifecycle.
        fragment.lifecycleScope.launch {
            fragment.withCreated {
                fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, onBackPressedCallback)
            }
        }

        // Removes itself on destroy and disables the callback, so a later back press no longer
        // sends NavigateBack to the store.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun register() {
                fragment.lifecycle.removeObserver(this)
                onBackPressedCallback.isEnabled = false
            }
        })

        // Every section uses the same mode, so all binders start and stop together with the
        // lifecycle that attachBinder follows.
        val binderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY
        // The main view is always bound. Each following section is bound only when its factory or
        // dependency was passed in, and its stub stays uninflated otherwise.
        fragment.attachMainBinder(binderLifecycleMode, profileViewFactory)
        workInfoViewFactory?.let { fragment.attachWorkBinder(binderLifecycleMode, it) }
        fabButtonsViewFactory?.let { fragment.attachFabButtonsBinder(binderLifecycleMode, it) }
        contactsViewFactory?.let { fragment.attachContactsBinder(binderLifecycleMode, it) }
        aboutMeViewFactory?.let { fragment.attachAboutMeBinder(binderLifecycleMode, it) }
        socialNetworksViewFactory?.let { fragment.attachSocialNetworksBinder(binderLifecycleMode, it) }
        violationDependency?.let { fragment.attachViolationBinder(binderLifecycleMode, it) }
    }

    // These mappers are initialized after the init block above, so they must be read only from
    // code that runs after construction, as the binder lambdas do when their flows are collected.
    private val eventToIntent: (ProfileView.Event) -> Intent = { it.eventToIntent() }
    // Every work info event becomes ShowRecordBook, whatever its kind.
    private val workEventToIntent: (WorkInfoView.Event) -> Intent = { Intent.ShowRecordBook }
    private val aboutMeEventToIntent: (Event) -> Intent = { it.toAboutMeIntent().mapToProfileIntent() }
    private val contactsEventToIntent: (ContactsMviView.Event) -> Intent = { it.toContactsIntent().mapToProfileIntent() }
    private val socialNetworksEventToIntent: (SocialNetworksView.Event) -> Intent =
        { it.toSocialNetworkIntent().mapToProfileIntent() }

    // The host toggles back handling through the store instead of flipping onBackPressedCallback
    // directly, so the state decides and label routing applies it.
    override fun changeEnabledCallback(isEnabled: Boolean) {
        store.accept(Intent.ChangeOnBackPressedProcessingAvailability(isEnabled))
    }

    // The tag picks which confirmation handler reads buttonId; an unknown tag runs no handler.
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        when (tag) {
            "COPY_CONTACT_DIALOG_TAG" -> handleCopyContactDialogResult()
            "CONFIRM_CONTACT_DIALOG_TAG" -> handleConfirmContactDialogResult(buttonId)
            "DELETE_CONTACT_DIALOG_TAG" -> handleDeleteDialogResult(buttonId)
            "CONFIRM_PHOTO_DIALOG_TAG" -> handleDeletePhotoConfirmation(buttonId)
        }
        // The container is closed for every tag, handled or not.
        sbisContainer.viewModel.closeContainer()
    }

    // Every registered listener is told, and true is returned whatever the listeners answer.
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        openCloseKeyboardListeners.forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return true
    }

    // Same fan-out as on close: all listeners get the height and true is returned.
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        openCloseKeyboardListeners.forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        return true
    }

    @SuppressLint("BinaryOperationInTimber")
    override fun onOptionClick(dialogCode: Int, position: Int, item: Any?) {
        // An unknown dialog code or a non-String item is ignored. The item is the text shown in
        // the pane, and it is mapped back to a value through string resources.
        DialogType.toDialogType(dialogCode)?.let { dialogType ->
            (item as? String)?.let { string ->
                val intent = when (dialogType) {
                    DialogType.GENDER -> {
                        // A gender is chosen by comparing its localized label with the item. If no
                        // label matches, no intent is sent.
                        Gender.entries.firstOrNull { fragment.getString(it.stringResId) == string }?.let {
                            AboutMeIntent.ChangeSelectedGender(it)
                        }
                    }
                    DialogType.CONTACT_ACTIONS -> {
                        ContactAction.getActionFromString(string, fragment.resources)?.let {
                            ContactsIntent.HandleContactAction(it)
                        }
                    }
                    DialogType.BIRTHDAY_FORMAT_VISIBILITY -> {
                        // Only the full-publish label gives true; any other item, including an
                        // unexpected one, gives false.
                        AboutMeIntent.ChangeBirthdayFormatVisibility(string.isFullFormatVisibility())
                    }
                    DialogType.BIRTHDAY_VISIBILITY -> {
                        AboutMeIntent.ChangeBirthdayVisibility(
                            VisibilityStatus.getVisibilityStatusFromDialog(string, fragment.resources)
                        )
                    }
                    DialogType.CONTACT_VISIBILITY -> {
                        ContactsIntent.ChangeContactVisibility(
                            VisibilityStatus.getVisibilityStatusFromDialog(string, fragment.resources)
                        )
                    }
                    DialogType.VIDEO_CALL_VISIBILITY -> {
                        ContactsIntent.ChangeVideoCallVisibility(
                            VisibilityStatus.getVisibilityStatusFromDialog(string, fragment.resources)
                        )
                    }
                    else -> {
                        // Dialog types without a branch are logged and yield no intent.
                        Timber.e(
                            "В обработчике ProfileController::onOptionClick появился новый" +
                                "dialogCode=$dialogCode, который никто не обработал."
                        )
                        null
                    }
                }
                // A null here means nothing matched, so the store is not touched.
                intent?.let { store.accept(it) }
            }
        }
    }

    // Intermediate swipe positions are ignored; only a completed swipe in onViewGoneBySwipe
    // reaches the store.
    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) = Unit

    override fun onViewGoneBySwipe() {
        store.accept(Intent.NavigateBack(false))
    }

    fun updatePhoto(updatedImageUri: String?) {
        // A null URI means the photo was removed, so DeletePhoto is sent instead of new bytes. A
        // URI that gives no bytes sends nothing.
        val intent = updatedImageUri?.let {
            Intent.UpdatePhoto(uriWrapper.getByteArrayForUrl(it) ?: return)
        } ?: Intent.DeletePhoto
        // Reached only when the URI was null or yielded bytes, because the early return above
        // skips this line.
        store.accept(intent)
    }

    /**
     * Обработать событие [event] выбора фото: выбранный локальный файл становится новым фото профиля.
     */
    fun onFilesPickerEvent(event: SbisFilesPickerEvent) {
        // Only OnItemsSelected counts, only its first item is used, and only a LocalFile is
        // accepted; every other event or item is ignored.
        val pickedItem = (event as? SbisFilesPickerEvent.OnItemsSelected)?.selectedItems?.firstOrNull()
        (pickedItem as? SbisPickedItem.LocalFile)?.let { updatePhoto(it.uri) }
    }

    private fun handleCopyContactDialogResult() {
        store.accept(ContactsIntent.CopySelectedContactToClipboard)
    }

    // OK maps to true and CANCEL to false. Any other button id is passed to safeThrow and no
    // intent is sent.
    private fun handleConfirmContactDialogResult(buttonId: String) {
        when (buttonId) {
            ConfirmationButtonId.OK.toString() -> {
                ContactsIntent.ConfirmedContactChange(true)
            }
            ConfirmationButtonId.CANCEL.toString() -> {
                ContactsIntent.ConfirmedContactChange(false)
            }
            else -> {
                safeThrow(
                    IllegalStateException(
                        "Диалог подтверждения контакта не поддержал " +
                            "новые идентификаторы кнопок"
                    )
                )
                null
            }
        }?.let { store.accept(it) }
    }

    // Only YES acts. The contact is read from the store's current state at click time, and nothing
    // is sent when no contact is selected or it has no UUID.
    private fun handleDeleteDialogResult(buttonId: String) {
        when (buttonId) {
            ConfirmationButtonId.YES.toString() -> {
                store.state.contactsState.selectedContact?.contactUUID?.let {
                    store.accept(ContactsIntent.DeleteContact(it))
                }
            }
        }
    }

    // Any answer other than YES leaves the photo in place.
    private fun handleDeletePhotoConfirmation(buttonId: String) {
        when (buttonId) {
            ConfirmationButtonId.YES.toString() -> {
                store.accept(Intent.DeletePhoto)
            }
        }
    }

    // Compares the item with the localized full-publish label of the current resources.
    private fun String.isFullFormatVisibility() =
        fragment.getString(R.string.my_profile_spinner_item_full_publish).equals(this)

    // Only the start of the returned range is used, as the birthday. A missing range or a missing
    // start sends nothing.
    private fun handlePeriodPickerResult(bundle: Bundle) {
        val birthdayTimeRange = bundle.getParcelableUniversally(
            "sbisPeriodPickerResultKey",
            SbisPeriodPickerRange::class.java
        )
        birthdayTimeRange?.start?.let { store.accept(AboutMeIntent.ChangeBirthdayDate(it.time)) }
    }

    private fun MyProfileFragment.attachMainBinder(
        binderLifecycleMode: BinderLifecycleMode,
        profileViewFactory: ProfileView.Factory
    ) {
        // The data container is optional here: when it is absent, no layout listener is added and
        // the view is still created.
        attachBinder(binderLifecycleMode, { root: View ->
            root.findViewById<LinearLayout?>(R.id.my_profile_data_container)?.let {
                it.addOnLayoutChangeListener(DataContainerLayoutListener(it, root))
            }
            profileViewFactory(root)
        }) { profileView ->
            this@ProfileController.view?.let { openCloseKeyboardListeners.remove(it) }
            this@ProfileController.view = profileView
            openCloseKeyboardListeners.add(profileView)
            bind {
                // Swipe in the host stays off while editing and on screens deeper than the profile.
                combine(
                    store.states.map { it.toMainProfileState() }.distinctUntilChanged(),
                    hostStore.states.map { it.backStackCount }.distinctUntilChanged()
                ) { state, backStackCount ->
                    fragment.setEnableSwipe(backStackCount == 1 && !state.isEdit)
                    // combine emits once both flows have produced a value, and then on every
                    // change of either. The model is therefore rebuilt when only the back stack
                    // changes. For example, a count of 1 outside edit mode enables swipe, and a
                    // count of 2 disables it.
                    state.toModel(backStackCount)
                } bindTo profileView
                // Every main view event is converted by eventToIntent and sent to the store.
                profileView.events.map { eventToIntent(it) } bindTo store
                // Labels are handled as side effects with everything they may need bundled in
                // LabelArgs: the store, host store, fragment, back callback and dialog helper.
                store.labels bindTo { label ->
                    label.routeWith(
                        ProfileStore.LabelArgs(store, hostStore, fragment, onBackPressedCallback, dialogsHelper)
                    )
                }
            }
        }
    }

    private fun Fragment.attachFabButtonsBinder(
        binderLifecycleMode: BinderLifecycleMode,
        viewFactory: FabButtonsView.Factory
    ) {
        // requireViewById throws when the FAB container is missing, unlike the optional lookup in
        // the main binder.
        attachBinder(binderLifecycleMode, { root: View ->
            viewFactory(root.requireViewById<FabButtonsCustomView>(R.id.my_profile_fab_buttons_view))
        }) { fabButtonsView ->
            bind {
                // The FAB model is recomputed for every store state, with no distinctUntilChanged
                // filter here.
                store.states.map { it.getFabButtonStateModel() } bindTo fabButtonsView
                // Each click carries the button id together with the possibleToAddContacts given
                // to the controller.
                fabButtonsView.events.map { Intent.FabOnClick(it.id, possibleToAddContacts) } bindTo store
            }
        }
    }

    private fun Fragment.attachWorkBinder(
        binderLifecycleMode: BinderLifecycleMode,
        viewFactory: WorkInfoView.Factory
    ) {
        // A ViewStub is replaced in the hierarchy when inflated, so this lambda only works on a
        // root whose stub is still there. The cast requires the stub's layout root to be a
        // WorkInfoCustomView.
        attachBinder(binderLifecycleMode, { root: View ->
            viewFactory(root.requireViewById<ViewStub>(R.id.work_info_container_stub).inflate() as WorkInfoCustomView)
        }) { workInfoView ->
            bind {
                // The context is required when each state is mapped, so the fragment must still be
                // attached while the binder runs.
                store.states.map { it.getWorkInfoStateModel(requireContext()) } bindTo workInfoView
                workInfoView.events.map { workEventToIntent(it) } bindTo store
            }
        }
    }

    private fun Fragment.attachContactsBinder(
        binderLifecycleMode: BinderLifecycleMode,
        viewFactory: ContactsMviView.Factory
    ) {
        // Same stub pattern as work info; the inflated layout must be a ContactsView.
        attachBinder(binderLifecycleMode, { root: View ->
            viewFactory(root.requireViewById<ViewStub>(R.id.my_profile_contacts_list_stub).inflate() as ContactsView)
        }) { contactsView ->
            bind {
                store.states.map { it.getContactsStateModel(requireContext()) } bindTo contactsView
                contactsView.events.map { contactsEventToIntent(it) } bindTo store
            }
        }
    }

    private fun Fragment.attachAboutMeBinder(
        binderLifecycleMode: BinderLifecycleMode,
        viewFactory: AboutMeMviView.Factory
    ) {
        attachBinder(binderLifecycleMode, { root: View ->
            val container = root.requireViewById<ViewStub>(R.id.my_profile_about_me_view_stub).inflate()
            // The growth-scroll listener is attached to the inflated container before the view
            // factory receives it.
            setupAboutMeScrollOnTextHeightChange(container)
            viewFactory(container)
        }) { aboutMeView ->
            bind {
                // The fragment's resources are needed for mapping, which ties it to an attached
                // fragment.
                store.states.map { it.getAboutMeStateModel(resources) } bindTo aboutMeView
                aboutMeView.events.map { aboutMeEventToIntent(it) } bindTo store
            }
        }
    }

    private fun Fragment.attachSocialNetworksBinder(
        binderLifecycleMode: BinderLifecycleMode,
        viewFactory: SocialNetworksView.Factory
    ) {
        attachBinder(binderLifecycleMode, { root: View ->
            viewFactory(
                root.requireViewById<ViewStub>(R.id.my_profile_social_networks_stub).inflate() as SocialNetworksCustomView
            )
        }) { socialNetworksView ->
            bind {
                // Only the socialNetworks list of the section state reaches the view model.
                store.states.map { SocialNetworksView.Model(it.getSocialNetworkStateModel().socialNetworks) } bindTo
                    socialNetworksView
                socialNetworksView.events.map { socialNetworksEventToIntent(it) } bindTo store
            }
        }
    }

    private fun Fragment.attachViolationBinder(
        binderLifecycleMode: BinderLifecycleMode,
        dependency: BlockDependency<ViolationView.Factory, ViolationViewController>
    ) {
        // The inflated stub is wrapped in the shared feature-item binding before the dependency's
        // factory builds the view. The dependency's controller then contributes the bindings
        // inside the bind scope, with OpenViolationAction as the action.
        attachBinder(binderLifecycleMode, { root: View ->
            val stub = root.requireViewById<ViewStub>(R.id.my_profile_violation_item_stub)
            dependency.viewFactory(EmployeeCommonFeatureItemBinding.bind(stub.inflate()))
        }) { violationView ->
            bind { dependency.viewController.bind(requireContext(), violationView, OpenViolationAction(this@ProfileController))(this) }
        }
    }

    /**
     * Если TextView является фокусной, то при увеличении высоты (при вводе текста), надо скроллить вью по отношению
     * к TextView, иначе не отображаем часть текста.
     */
    private fun setupAboutMeScrollOnTextHeightChange(container: View) {
        // The lookup uses an id from the employee_common module; if that view is absent, no
        // listener is added.
        val infoValueView =
            container.findViewById<TextView>(
                ru.gardetra.sbis.employee_common.R.id.employee_common_about_me_view_info_value
            )
        infoValueView?.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val oldHeight = oldBottom - oldTop
            val newHeight = bottom - top
            // Scrolls only for a focused view that grew from a known height. For example, 100 px
            // to 140 px scrolls, while a first layout from 0 px or a shrink from 140 px to 100 px
            // does not.
            if (v.hasFocus() && oldHeight > 0 && newHeight > oldHeight) {
                // Posted so the scroll runs after the current layout pass, when the new height is
                // in place.
                v.post {
                    // Uses whichever ProfileView is current when the post runs, and does nothing
                    // while it is null.
                    view?.scrollToFocusedViewIfKeyboardVisible()
                }
            }
        }
    }

    // Keys shared with the code that posts the verification result; the request key must match the
    // listener registered in init.
    internal companion object {
        const val VERIFICATION_REQUEST_KEY = "VERIFICATION_REQUEST_KEY"
        const val VERIFICATION_BUNDLE_KEY = "VERIFICATION_BUNDLE_KEY"
    }

}
