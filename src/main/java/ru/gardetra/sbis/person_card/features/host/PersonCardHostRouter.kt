/*
 * Routes navigation from the employee card host to nested screens, other activities and calls.
 * Each public method hands a block to the inherited execute, which supplies a host Fragment; most
 * go through executeWithDebounceForPhone, so on phones they first pass through the shared
 * debounceHandler. A screen comes from fragmentProvider or from the PersonCardFeatureFacade
 * dependencies. It is then either placed in personCardCt on tablets, pushed onto the child back
 * stack in a full-screen container on phones, or launched as an activity. The personCardArgs flags
 * change what the calendar and full-name paths do, and navigateBack pops whatever those methods
 * pushed.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.topNavigation.R as TopNavigationR

/** Роутер карточки сотрудника. */
internal class PersonCardHostRouter(
    @IdRes private val personCardCt: Int,
    @IdRes internal val fullScreenContainer: Int,
    @IdRes internal val defaultScreenContainer: Int,
    internal val personCardArgs: PersonCardArgs,
    internal val docOpener: DocOpener?,
    internal val fragmentProvider: FragmentProvider,
    private val isTablet: Boolean,
    private val debounceHandler: DebounceActionHandler = DebounceActionHandler()
) : FragmentRouter() {

    /** Окрыть карточку сотрудника. */
    fun openPersonCard(personCardId: UUID) = execute {
        // The fragment is created before any check, and its class simple name becomes the tag for
        // the duplicate check.
        val aboutMe = fragmentProvider.getAboutMe(personCardId)
        val tag = aboutMe.javaClass.simpleName
        // On tablets the card pane is always replaced. On phones the fragment is added only when
        // no child with that tag exists, so repeated opens never stack copies.
        if (it.isTablet()) {
            it.replaceChildFragment(aboutMe, personCardCt)
        } else if (it.childFragmentManager.findFragmentByTag(tag) == null) {
            addChildWithBackStack(it, aboutMe, fullScreenContainer, tag)
        }
    }

    /** Закрыть карточку сотрудника. */
    fun closePersonCard() {
        // On phones this finish call also passes through debounceHandler instead of running
        // directly.
        executeWithDebounceForPhone { fragment ->
            fragment.requireActivity().finish()
        }
    }

    /** Окрыть достижение. */
    fun openAchievement(documentUUID: UUID, docType: String, editState: Boolean) {
        // Plain execute with no debounce. If achievementsFeature is null or returns no fragment,
        // nothing opens. If the fragment has no arguments bundle, the padding flag is silently
        // dropped.
        execute { fragment ->
            PersonCardFeatureFacade.personCardDependency.achievementsFeature
                ?.getFragment(documentUUID, docType, editState)?.let {
                    // Фрагменту нужен стандартный верхний отступ
                    it.arguments?.putBoolean("needAddDefaultTopPadding", true)
                    addChildWithBackStack(fragment, it, fullScreenContainer)
                }
        }
    }

    /** Окрыть бейджи. */
    fun openBadges(
        personCardId: UUID,
        personId: Long,
        userName: PersonName?,
        userImageURL: String?,
        args: AchievementListFeature.AchievementListFilterOpenArgs?,
        resultKeys: ResultKeys
    ) {
        executeWithDebounceForPhone {
            // A null name falls back to throwUserNameErrorInDebug. A null fragment from getBadges
            // ends the block without navigation.
            val fragment = fragmentProvider.getBadges(
                personCardId = personCardId,
                personId = personId,
                userName = userName?.fullName ?: throwUserNameErrorInDebug(),
                userImageURL = userImageURL,
                args = args,
                resultKeys = resultKeys,
                achievementsType = null,
                isTablet = it.isTablet()
            ) ?: return@executeWithDebounceForPhone
            show(it, fragment)
        }
    }

    /** Открыть календарь. */
    fun openCalendar(params: CalendarOpeningParams) {
        executeWithDebounceForPhone {
            // When the card was opened from the calendar or activity screen, finishing returns
            // there instead of starting a second calendar activity.
            if (personCardArgs.isOpenedFromCalendarScreen || personCardArgs.isOpenedFromActivityScreen) {
                it.requireActivity().finish()
            } else {
                // A missing calendarMainActivityProvider means nothing happens.
                PersonCardFeatureFacade.personCardDependency.calendarMainActivityProvider?.let { provider ->
                    it.startActivity(provider.getCalendarMainActivityIntent(params))
                }
            }
        }
    }

    /** Открыть конверсацию. */
    fun openConversation(personUuid: UUID) {
        // Without a conversationProvider the block ends silently.
        executeWithDebounceForPhone { fragment ->
            val provider = PersonCardFeatureFacade.personCardDependency.conversationProvider
                ?: return@executeWithDebounceForPhone
            val context = fragment.requireContext()
            // The tablet test is made on the context, not on the constructor isTablet flag. On a
            // tablet outside PersonCardActivity the chat is embedded as a child fragment.
            // Otherwise, including on tablets inside PersonCardActivity, an activity is started
            // with the same two flags as extras.
            if (DeviceConfigurationUtils.isTablet(context) && context !is PersonCardActivity) {
                val conversation = provider.getConversationFragment(participantsUuids = arrayListOf(personUuid))
                // If the conversation fragment has no arguments bundle, both flags are lost.
                conversation.arguments?.putBoolean(NEED_TO_SHOW_KEYBOARD, true)
                conversation.arguments?.putBoolean(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK, true)
                addChildWithBackStack(fragment, conversation, fullScreenContainer)
            } else {
                context.startActivity(
                    provider.getConversationActivityIntent(participantsUuids = arrayListOf(personUuid))
                        .putExtra(NEED_TO_SHOW_KEYBOARD, true)
                        .putExtra(NEED_TO_ADD_FRAGMENT_TO_BACKSTACK, true)
                )
            }
        }
    }

    /** Окрыть созданние достижения. */
    fun openCreateAchievements(personCardId: UUID) {
        executeWithDebounceForPhone {
            // Without achievementsFeature no creation screen opens; otherwise it always goes into
            // fullScreenContainer.
            val feature = PersonCardFeatureFacade.personCardDependency.achievementsFeature
                ?: return@executeWithDebounceForPhone
            addChildWithBackStack(
                it,
                fragmentProvider.getAchievementCreation(feature, personCardId, it.isTablet()),
                fullScreenContainer
            )
        }
    }

    /** Окрыть создание задачи. */
    fun openCreateTaskMaster(args: TasksCreateFeature.CreateMasterArgs) {
        // The transaction is built on the host's childFragmentManager in defaultScreenContainer,
        // with the same constant in both tag slots. It is committed only when createTasksFeature
        // exists and returns a transaction.
        executeWithDebounceForPhone { fragment ->
            PersonCardFeatureFacade.personCardDependency.createTasksFeature?.createTasksCreateMasterFragmentTransaction(
                args,
                fragment.childFragmentManager,
                FragmentTransactionArgs(defaultScreenContainer, TASKS_CREATE_MASTER_TAG, TASKS_CREATE_MASTER_TAG),
                null
            )?.commit()
        }
    }

    /** Окрыть документ. */
    fun openDoc(request: OpenDocRequest) {
        executeWithDebounceForPhone { fragment ->
            // Task documents are shown inside the card, other documents go through the opener itself
            if (request is OpenDocByModelRequest && request.docModel.customArgs is DocumentOpenArgs) {
                // This calls addChildFragmentWithBackStack directly, so unlike
                // addChildWithBackStack it skips the status bar update and targets
                // defaultScreenContainer. With a null docOpener neither branch does anything.
                docOpener?.createOpenerFragment(request)?.let {
                    fragment.addChildFragmentWithBackStack(it, defaultScreenContainer)
                }
            } else {
                docOpener?.open(fragment.requireContext(), request)
            }
        }
    }

    /** Окрыть KPI. */
    fun openKpi(
        personUuid: UUID,
        personName: PersonName?,
        photoURL: String = "",
        initialMonth: Date,
        schemeId: Long?
    ) {
        // A null result from getKpi stops here; otherwise show picks the container by device.
        executeWithDebounceForPhone { fragment ->
            val kpi = fragmentProvider.getKpi(
                personUUID = personUuid,
                personName = personName,
                photoURL = photoURL,
                initialMonth = initialMonth,
                schemeId = schemeId,
                isTablet = fragment.isTablet()
            ) ?: return@executeWithDebounceForPhone
            show(fragment, kpi)
        }
    }

    /** Окрыть оценки. */
    fun openRatings(personUUID: UUID, personName: PersonName?, photoURL: String = "") {
        // A null from getRatings leaves the screen unchanged.
        executeWithDebounceForPhone { fragment ->
            fragmentProvider.getRatings(
                personUUID = personUUID,
                personName = personName,
                photoURL = photoURL,
                isTablet = fragment.isTablet()
            )?.let { show(fragment, it) }
        }
    }

    /** Окрыть зачетку. */
    fun openRecordBook(personCardId: UUID, userName: PersonName?, userImageURL: String?) {
        // The name passed on depends on personCardArgs through getPersonFullName.
        executeWithDebounceForPhone { fragment ->
            val recordbook = fragmentProvider.getRecordbook(
                personUuid = personCardId,
                fullName = getPersonFullName(userName),
                userImageURL = userImageURL,
                isTablet = fragment.isTablet()
            ) ?: return@executeWithDebounceForPhone
            show(fragment, recordbook)
        }
    }

    /** Окрыть заработную плату. */
    fun openSalary(personUUID: UUID, personName: PersonName?, photoURL: String = "") {
        // Same pattern as ratings: a null from getSalary means no navigation.
        executeWithDebounceForPhone { fragment ->
            fragmentProvider.getSalary(
                personUUID = personUUID,
                personName = personName,
                photoURL = photoURL,
                isTablet = fragment.isTablet()
            )?.let { show(fragment, it) }
        }
    }

    /** Окрыть задачи. */
    fun openTasks(args: PersonTasksFeature.FragmentArgs) {
        // On phones tasks go to defaultScreenContainer instead of fullScreenContainer; on tablets
        // they still replace personCardCt.
        executeWithDebounceForPhone { fragment ->
            fragmentProvider.getTasks(args)?.let { show(fragment, it, phoneContainer = defaultScreenContainer) }
        }
    }

    /** Окрыть нарушения сотрудника. */
    fun openViolation(employeeId: Long) {
        // Violations are always added to fullScreenContainer with a back stack entry, on tablets
        // too.
        executeWithDebounceForPhone { fragment ->
            fragmentProvider.getViolation(employeeId)?.let {
                addChildWithBackStack(fragment, it, fullScreenContainer)
            }
        }
    }

    /** Показать экран  жалобы. */
    fun showComplainUserScreen(personUuid: UUID, block: Boolean = false) {
        // With block true the same personUuid fills the second argument of ComplainUseCase.User;
        // with false that argument is null.
        executeWithDebounceForPhone { fragment ->
            PersonCardFeatureFacade.personCardDependency.complainFragmentFeature?.showComplainFragment(
                fragment.childFragmentManager,
                ComplainUseCase.User(personUuid, if (block) personUuid else null)
            )
        }
    }

    /** Начать исходящий вызов. */
    fun startCall(personUuid: UUID, contacts: List<String>) {
        executeWithDebounceForPhone {
            // Connectivity is checked first, so when offline the call path is never entered and an
            // error popup is shown.
            if (NetworkUtils.isConnected(it.requireContext())) {
                performOutgoingCall(personUuid, contacts)
            } else {
                showPopupNotification(it)
            }
        }
    }

    /** Показать фрагмент: на планшете заменить содержимое контейнера, на телефоне добавить в стек. */
    private fun show(
        parent: Fragment,
        fragment: Fragment,
        tabletContainer: Int = personCardCt,
        phoneContainer: Int = fullScreenContainer
    ) {
        // The mode is decided by the parent's isTablet extension at call time, not by the
        // constructor flag.
        if (parent.isTablet()) {
            parent.replaceChildFragment(fragment, tabletContainer)
        } else {
            addChildWithBackStack(parent, fragment, phoneContainer)
        }
    }

    /** Показать нотификацию. */
    internal fun showPopupNotification(parent: Fragment) {
        // The !! throws if the fragment is no longer attached to a context.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            parent.context!!.getString(CommonR.string.common_video_call_no_internet)
        )
    }

    /** Получить ФИО пользователя. */
    internal fun getPersonFullName(personName: PersonName?): String {
        // From the user's own profile the name comes from the current login account, formatted
        // surname-name-patronymic, or an empty string when there is no account. Otherwise the
        // supplied personName is formatted the same way, or the fallback is used.
        return if (personCardArgs.isOpenedFromMyProfileScreen) {
            PersonCardFeatureFacade
                .personCardDependency
                .getLoginInterface()
                .getCurrentAccount()
                ?.formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC)
                ?: ""
        } else {
            personName
                ?.formatName(PersonNameTemplate.SURNAME_NAME_PATRONYMIC)
                ?: throwUserNameErrorInDebug()
        }
    }

    /** Значение ФИО, если его не удалось определить. */
    internal fun throwUserNameErrorInDebug(): String {
        // Returns an empty string, which serves as the fallback name for openBadges and
        // getPersonFullName.
        return ""
    }

    /** Осуществить исходящий вызов. */
    internal fun performOutgoingCall(personUuid: UUID, contacts: List<String>) {
        // Without a callActivityProvider no call starts. The UUID is passed as text together with
        // the contacts list.
        PersonCardFeatureFacade
            .personCardDependency
            .callActivityProvider
            ?.performOutgoingCall(personUuid.toString(), true, contacts)
    }

    /** Добавить фрагмент со стеком. */
    private fun addChildWithBackStack(
        parent: Fragment?,
        fragment: Fragment,
        containerId: Int,
        tag: String = fragment.javaClass.simpleName
    ) {
        // Before adding, the status bar mode is set from the theme header colour, which depends on
        // the old-toolbar theme flag. A null parent or activity skips this step, and a null parent
        // skips the add too.
        parent?.activity?.let {
            StatusBarHelper.updateStatusBarMode(
                it,
                ThemeUtil.getHeaderColor(
                    it,
                    ThemeUtil.getThemeBoolean(it, TopNavigationR.attr.SbisTopNavigation_isOldToolbarDesign)
                )
            )
        }
        parent?.addChildFragmentWithBackStack(fragment, containerId, tag)
    }

    /** Выполнить блок кода с дебаунсом на телефоне. */
    private inline fun executeWithDebounceForPhone(crossinline block: (Fragment) -> Unit) {
        // Tablets run the block at once; phones wrap it in debounceHandler.handle. The block is
        // crossinline because it is invoked inside those lambdas.
        if (isTablet) {
            execute { block(it) }
        } else {
            debounceHandler.handle { execute { block(it) } }
        }
    }

    /** Метод возвращает [Boolean] показывающий отработал ли router. */
    fun navigateBack(): Boolean {
        // The result only reflects what the block set before execute returned; if the block has
        // not run by then, false is returned.
        var isHandled = false
        execute { isHandled = it.childFragmentManager.popBackStackImmediate() }
        return isHandled
    }

    /**
     * The first two keys go both into fragment arguments and into intent extras for the
     * conversation screen; the third tags the task creation transaction.
     */
    private companion object {
        const val NEED_TO_SHOW_KEYBOARD = "need_to_show_keyboard"
        const val NEED_TO_ADD_FRAGMENT_TO_BACKSTACK = "need_to_add_fragment_to_backstack"
        const val TASKS_CREATE_MASTER_TAG = "TasksCreateMaster"
    }
}
