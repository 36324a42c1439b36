/*
 * Turns the feature providers collected by PersonCardPlugin into the PersonCardDependency that
 * PersonCardPlugin.initialize passes to PersonCardFeatureFacade.configure. Five required
 * interfaces are implemented by class delegation to objects fetched from the plugin's lateinit
 * providers while the instance is being built. Optional features are exposed as nullable
 * properties. Some are captured once at construction, and the rest are looked up again on every
 * read through custom getters. All provider state lives in PersonCardPlugin and this class only
 * reads it, so it must be created after the plugin's require callbacks have assigned those fields.
 */
package ru.gardetra.sbis.person_card

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarPersonEventInfoProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.employee.employees_declaration.PersonRegistryFeature
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Each `by X.get()` delegate is evaluated once, when the constructor runs, and the resulting
 * object serves every call for the life of the instance. If any of the five lateinit providers is
 * still unassigned at that moment, reading it throws UninitializedPropertyAccessException and
 * construction fails.
 */
internal class PersonCardInitDependency :
    PersonCardDependency,
    LoginInterface.Provider by PersonCardPlugin.loginInterfaceProvider.get(),
    MainActivityProvider by PersonCardPlugin.mainActivityProvider.get(),
    PersonActivityStatusNotifier by PersonCardPlugin.activityStatusProvider.get(),
    LinkOpenHandlerCreator.Provider by PersonCardPlugin.linkOpenHandlerCreatorProvider.get(),
    ApiService.Provider by PersonCardPlugin.apiServiceProvider.get() {

    /**
     * The properties from here through complainServiceProvider are stored values computed once at
     * construction. A provider that is null at that moment yields null through `?.get()`, and the
     * property stays null even if the plugin field is assigned later.
     */
    override val motivationFeature: MotivationFeature? = PersonCardPlugin.motivationFeatureProvider?.get()
    override val achievementFeature: AchievementListFeature? = PersonCardPlugin.achievementListFeatureProvider?.get()
    override val cadresFeature: CadresFeature? = PersonCardPlugin.cadresFeatureProvider?.get()
    override val callActivityProvider: CallActivityProvider? = PersonCardPlugin.callActivityProvider?.get()
    override val callStateProvider: CallStateProvider? = PersonCardPlugin.callStateProvider?.get()
    override val conversationProvider: ConversationProvider? = PersonCardPlugin.conversationProvider?.get()
    override val calendarPersonEventInfoProvider: CalendarPersonEventInfoProvider? =
        PersonCardPlugin.calendarPersonEventInfoProvider?.get()
    override val calendarMainActivityProvider: CalendarMainActivityProvider? =
        PersonCardPlugin.calendarMainActivityProvider?.get()
    override val permissionFeature: PermissionFeature? = PersonCardPlugin.permissionFeatureProvider?.get()
    override val complainServiceProvider: ComplainService.Provider? = PersonCardPlugin.complainServiceProvider?.get()
    /**
     * From here to the end, the custom getters re-read the plugin field and call get() on every
     * access instead of caching. They therefore reflect the field's current value, returning null
     * while it is unset and a provider's result once it has been assigned.
     */
    override val achievementsFeature: AchievementsFeaturePersonCardWrapper?
        get() = PersonCardPlugin.achievementsFeatureProvider?.get()
    override val actualBadgeListFeature: ActualBadgeListFeature?
        get() = PersonCardPlugin.actualBadgeListFeatureProvider?.get()
    override val complainFragmentFeature: ComplainFragmentFeature?
        get() = PersonCardPlugin.complainFragmentFeatureProvider?.get()
    override val personTasksFeature: PersonTasksFeature?
        get() = PersonCardPlugin.personTasksFeatureProvider?.get()
    override val personRegistryFeature: PersonRegistryFeature?
        get() = PersonCardPlugin.personRegistryFeatureProvider?.get()
    override val createTasksFeature: TasksCreateFeature?
        get() = PersonCardPlugin.tasksCreateFeatureProvider?.get()
    override val docOpener: DocOpener?
        get() = PersonCardPlugin.docOpenerProvider?.get()
    override val webViewFeature: WebViewFeature?
        get() = PersonCardPlugin.webViewFeatureProvider?.get()
    override val violationCountersProvider: ViolationCountersProvider?
        get() = PersonCardPlugin.violationFeatureProvider?.get()
    override val violationActivityProvider: ViolationActivityProvider?
        get() = PersonCardPlugin.violationActivityprovider?.get()
}
