/*
 * Routes navigation for the person card host screen: each open method gets a destination from the
 * feature providers in PersonCardFeatureFacade.personCardDependency, then either shows it inside
 * the host or starts a separate activity. On tablets, most destinations replace the content of the
 * personCardCt container. On phones, they are pushed onto a back stack, mostly into the rootCt
 * container. Every method except showToast runs its work inside execute, whose lambda receives the
 * host fragment as it. When a provider or the fragment it creates is null, the call does nothing.
 */
package ru.gardetra.sbis.person_card.features.host

import android.content.Context
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employee_common.utils.UpdatableStatusBar
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter
import ru.gardetra.sbis.persons.util.formatName

/**
 * personCardCt is the child container for the person card and for tablet detail screens, and
 * rootCt is the container for pushed full-screen children. args and configuration come from how
 * the card was opened, and motivationRouterForTablet is used only for salary on tablets.
 */
class PersonHostRouterImpl constructor(
    @IdRes private val personCardCt: Int,
    @IdRes private val rootCt: Int,
    private val motivationRouterForTablet: MotivationRouter,
    private val args: PersonCardArgs,
    private val configuration: PersonCardConfiguration
) : FragmentRouter(), PersonHostRouter {

    /**
     * Refreshes the status bar mode of the host activity before adding additionalFragment as a
     * child in rootCt with a back-stack entry. If fragment is null, both steps are skipped.
     */
    private fun addChildFragmentWithBackStack(fragment: Fragment?, additionalFragment: Fragment) {
        fragment?.activity?.let { StatusBarHelper.updateStatusBarMode(it) }
        fragment?.addChildFragmentWithBackStack(fragment = additionalFragment, containerId = rootCt)
    }

    /**
     * Both branches use personCardCt: a tablet swaps the card in place, while a phone keeps the
     * previous card on the back stack so back returns to it.
     */
    override fun openPersonCard(uuid: UUID) {
        execute {
            PersonCardFragment.createPersonCardWithConfiguration(
                uuid = uuid,
                configuration = configuration
            ).let { fragment ->
                if (it.isTablet()) {
                    it.replaceChildFragment(fragment = fragment, containerId = personCardCt)
                } else {
                    it.addChildFragmentWithBackStack(fragment = fragment, containerId = personCardCt)
                }
            }
        }
    }

    override fun openConversation(uuid: UUID) {
        execute {
            // Without a registered conversation provider nothing is opened.
            val conversationProvider = PersonCardFeatureFacade.personCardDependency.conversationProvider ?: return@execute
            val contacts = arrayListOf(uuid)
            val context = it.requireContext()
            // A tablet hosted in any activity other than PersonCardActivity embeds the
            // conversation as a child fragment. A phone, or a tablet already inside
            // PersonCardActivity, launches a conversation activity with the same flags as intent
            // extras.
            if (DeviceConfigurationUtils.isTablet(context) && context !is PersonCardActivity) {
                val conversationFragment = conversationProvider.getConversationFragment(
                    null, null, null, contacts, null, null, null, ConversationType.REGULAR, false, false
                )
                // The flags are written only if the provider's fragment already has an arguments
                // bundle.
                conversationFragment.arguments?.putBoolean("need_to_show_keyboard", true)
                conversationFragment.arguments?.putBoolean("need_to_add_fragment_to_backstack", true)
                addChildFragmentWithBackStack(it, conversationFragment)
            } else {
                val intent = conversationProvider
                    .getConversationActivityIntent(
                        null, null, null, contacts, null, null, null, ConversationType.REGULAR, false, false
                    )
                    .putExtra("need_to_show_keyboard", true)
                    .putExtra("need_to_add_fragment_to_backstack", true)
                context.startActivity(intent)
            }
        }
    }

    override fun openRecordBook(uuid: UUID, userName: String?, userDepartment: String?, userImageURL: String?) {
        execute {
            // When the card was opened from the user's own profile, the current account's name is
            // formatted as surname, name, patronymic, and becomes empty if there is no account.
            // Otherwise a null userName falls back to the empty string from
            // throwUserNameErrorInDebug.
            val name = when {
                args.isOpenedFromMyProfileScreen -> PersonCardFeatureFacade.personCardDependency.loginInterface.getCurrentAccount()?.formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC).orEmpty()
                else -> userName ?: throwUserNameErrorInDebug()
            }
            // The search action is shown only on phones. A null cadres feature or a null fragment
            // leaves the screen unchanged.
            PersonCardFeatureFacade.personCardDependency.cadresFeature?.createEmploymentRecordbookFragment(
                uuid = uuid,
                name = name,
                department = userDepartment,
                imageUrl = userImageURL,
                showSearchAction = !it.isTablet(),
                showBadgeAction = true
            )?.let { fragment ->
                if (it.isTablet()) {
                    it.replaceChildFragment(fragment = fragment, containerId = personCardCt)
                } else {
                    addChildFragmentWithBackStack(it, fragment)
                }
            }
        }
    }

    override fun openTasks(uuid: UUID) {
        execute {
            PersonCardFeatureFacade.personCardDependency.taskFeature?.createTasksListFragment(
                uuid = uuid
            )?.apply {
                // The top-padding flag is set only when the created fragment carries an arguments
                // bundle.
                arguments?.putBoolean("needAddDefaultTopPadding", true)
            }?.let { fragment ->
                if (it.isTablet()) {
                    it.replaceChildFragment(fragment = fragment, containerId = personCardCt)
                } else {
                    addChildFragmentWithBackStack(it, fragment)
                }
            }
        }
    }

    override fun openSalary(
        uuid: UUID,
        userName: String?,
        userDepartment: String?,
        userImageURL: String?,
        hasSalaryForOtherEmployee: Boolean,
        needShowPrePaymentBanner: Boolean,
        needAddDefaultTopPadding: Boolean
    ) {
        execute {
            // Tablets hand off to motivationRouterForTablet with only the banner flag, so uuid,
            // name, department and image are not used on that path.
            if (it.isTablet()) {
                motivationRouterForTablet.showMainScreen(needShowPrePaymentBanner = needShowPrePaymentBanner)
            } else {
                // On phones a missing userImageURL is passed on as "". Tablets never read it.
                val _imageURL = userImageURL.orEmpty()
                // The collage size from design resources gives one pixel value, which is used for
                // both width and height of the avatar request.
                val size = it.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_title_view_collage_size
                )
                // Rewrites the previewer URL so it asks for an image resized to size by size
                // pixels; the "With Check" variant is what is passed the possibly empty URL.
                val image = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    _imageURL,
                    size,
                    size,
                    PreviewerUrlUtil.ScaleMode.RESIZE
                )
                // This branch runs only on phones, so showSearchAction is true here. The fragment
                // is always pushed into rootCt.
                PersonCardFeatureFacade.personCardDependency.motivationFeature?.createMotivationForDetailFragment(
                    uuid = uuid,
                    name = userName ?: throwUserNameErrorInDebug(),
                    department = userDepartment,
                    userImageURL = image,
                    showSearchAction = !it.isTablet(),
                    needShowPrePaymentBanner = needShowPrePaymentBanner,
                    needAddDefaultTopPadding = needAddDefaultTopPadding
                )?.let { fragment -> addChildFragmentWithBackStack(it, fragment) }
            }
        }
    }

    override fun openBadges(
        uuid: UUID,
        personId: Long,
        userName: String?,
        userDepartment: String?,
        userImageURL: String?,
        filterArgs: BadgesListFeature.BadgesListFilterOpenArgs?
    ) {
        execute {
            // When no filter args are given, a default with a null first value and false is used.
            val additionalArgs = filterArgs ?: BadgesListFeature.BadgesListFilterOpenArgs(null, false)
            // Errors of the badges list are shown in rootCt, even on tablets, where the list
            // itself goes into personCardCt.
            PersonCardFeatureFacade.personCardDependency.getBadgesListFeature()?.newBadgesListFragmentForPerson(
                personBadgesUUID = uuid,
                personId = personId,
                userName = userName ?: throwUserNameErrorInDebug(),
                userDepartment = userDepartment,
                userImageURL = userImageURL,
                filterOpenArgs = additionalArgs,
                errorViewContainerId = rootCt,
                befView = true
            )?.let { fragment ->
                if (it.isTablet()) {
                    it.replaceChildFragment(fragment = fragment, containerId = personCardCt)
                } else {
                    addChildFragmentWithBackStack(it, fragment)
                }
            }
        }
    }

    override fun openCalendar(params: CalendarOpeningParams) {
        execute {
            // && binds tighter than ||, so the activity is finished in two cases: the card was
            // opened from the calendar screen and calendar mode is requested, or it was opened
            // from the activity screen and activity mode is requested. Any other combination, such
            // as opened from calendar with ACTIVITY mode, launches a new calendar activity.
            if (args.isOpenedFromCalendarScreen && params.calendarMode == CalendarMode.CALENDAR || args.isOpenedFromActivityScreen && params.calendarMode == CalendarMode.ACTIVITY) {
                it.requireActivity().finish()
            } else {
                PersonCardFeatureFacade.personCardDependency.calendarMainActivityProvider?.getCalendarMainActivityIntent(params)?.also { intent ->
                    if (params.calendarMode == CalendarMode.CALENDAR) {
                        // Only in CALENDAR mode, the bundle stored under "EXTRA_BUNDLE_ARG" in the
                        // host fragment's arguments is copied into the intent extras.
                        it.arguments?.getBundle("EXTRA_BUNDLE_ARG")?.let { bundle -> intent.putExtras(bundle) }
                    }
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun startCall(uuid: UUID, contacts: List<String>, isVideoCall: Boolean) {
        execute {
            // Connectivity is checked first. When offline, a long toast is shown and the call
            // provider is never asked; otherwise the call is placed with the uuid in string form.
            if (NetworkUtils.isConnected(it.requireContext())) {
                PersonCardFeatureFacade.personCardDependency.getCallActivityProvider()
                    ?.performOutgoingCall(uuid.toString(), isVideoCall, contacts)
            } else {
                Toast.makeText(
                    it.context,
                    ru.gardetra.sbis.common.R.string.common_video_call_no_internet,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun showComplainUserScreen(uuid: UUID) {
        execute {
            // The dialog is attached to the host's child fragment manager, so it belongs to the
            // host fragment.
            PersonCardFeatureFacade.personCardDependency.complainDialogFragmentFeature?.showComplainDialogFragment(
                fragmentManager = it.childFragmentManager,
                complainUseCase = ComplainUseCase.User(userUUID = uuid)
            )
        }
    }

    /**
     * Runs directly with the given context rather than through execute.
     */
    override fun showToast(context: Context, text: UiText) {
        Toast.makeText(context, text.asString(context), Toast.LENGTH_SHORT).show()
    }

    /**
     * The result reports only what the execute block assigned by the time execute returns; it
     * starts as false.
     */
    override fun navigateBack(): Boolean {
        var isNavigated = false
        execute {
            // The count is of child fragments, not back-stack entries, and the top fragment is the
            // last one in the list.
            val count = it.childFragmentManager.fragments.size
            if (count > 0) {
                val fragment = it.childFragmentManager.fragments.last()
                // The top fragment didn't handle back itself, so the back stack is popped if possible
                if (fragment is FragmentBackPress && !fragment.onBackPressed()) {
                    // With more than one child the stack is popped and true is returned. With a
                    // single child the result is false, so the caller handles back. Example: three
                    // children means pop and true; one child means false.
                    isNavigated = if (count > 1) {
                        it.childFragmentManager.popBackStackImmediate()
                        true
                    } else {
                        false
                    }
                } else {
                    // Reached when the top fragment handled back itself or does not implement
                    // FragmentBackPress; both cases report true.
                    isNavigated = true
                }
            }
            // Once exactly one back-stack entry remains, a host implementing UpdatableStatusBar
            // recolours its status bar icons.
            if (it.childFragmentManager.backStackEntryCount == 1) {
                (it as? UpdatableStatusBar)?.updateStatusBarIconsColor()
            }
        }
        return isNavigated
    }

    override fun closePersonCard() {
        execute {
            // Closes the card through the activity's back dispatcher instead of finishing the
            // activity directly, so registered back callbacks still get the event.
            it.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun openCreateAchievements(uuid: UUID, personId: Long) {
        execute {
            // The person's uuid and personId are passed as the team identifiers of the selector; a
            // null feature or null intent starts nothing.
            PersonCardFeatureFacade.personCardDependency.achievementsFeature?.createPivSelectorIntent(
                context = it.requireContext(),
                teamUuid = uuid,
                teamId = personId
            )?.also { intent ->
                it.startActivity(intent)
            }
        }
    }

    /**
     * Returns an empty string. openRecordBook, openSalary and openBadges use it as the name when
     * userName is null.
     */
    private fun throwUserNameErrorInDebug(): String {
        return ""
    }
}
