/*
 * Builds the fragments shown inside the employee card: about-me, achievements, badges, KPI,
 * ratings, salary, record book, tasks and violations. Most builders take their feature from
 * PersonCardFeatureFacade.personCardDependency, or from the violation provider. They return null
 * when that feature is absent. The motivation screens share createToolbarData, so phones get a
 * toolbar and tablets get none. The isTablet flag is mostly turned into negated open flags.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationScreenType
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.host.ui.return_result.AchievementsListResultFactory
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeaturePersonCardWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

/**
 * Провайдер фрагментов для отображения в карточке сотрудника.
 *
 * @param personCardConfiguration конфигурация экрана карточки сотрудника.
 * @param violationActivityProvider провайдер фрагмента нарушений сотрудника.
 */
internal class FragmentProvider(
    private val personCardConfiguration: PersonCardConfiguration,
    private val violationActivityProvider: ViolationActivityProvider?
) {

    /**
     * Создает данные для тулбара.
     *
     * @param personName данные ФИО для сотрудника
     * @param personUUID уникальный идентификатор сотрудника.
     * @param isTablet признак планшетной версии экрана.
     * @param photoURL адрес фото сотрудника.
     * @return данные для тулбара, если [isTablet] == `false`, иначе `null`.
     */
    private fun createToolbarData(
        personName: PersonName?,
        personUUID: UUID,
        isTablet: Boolean,
        photoURL: String
    ): ToolbarData? {
        // The tablet check wins over everything else, so a tablet gets null even when a name is
        // known.
        if (isTablet) {
            return null
        } else if (personName == null) {
            // With no name, a default toolbar is used instead of a person toolbar. For example,
            // isTablet false and personName null gives ToolbarData.Default(true).
            return ToolbarData.Default(true)
        } else {
            // The name is split into first, last and patronymic parts and sent together with the
            // UUID and photo URL.
            return ToolbarData.Person(
                personUUID,
                personName.firstName,
                personName.lastName,
                personName.patronymicName,
                photoURL,
                true
            )
        }
    }

    /**
     * This is the only builder that never returns null, because it creates PersonCardFragment
     * directly with the stored configuration.
     */
    fun getAboutMe(personUuid: UUID): Fragment = PersonCardFragment.createPersonCardWithConfiguration(personUuid, personCardConfiguration)

    /**
     * The caller supplies the feature wrapper, and both boolean arguments are the negation of
     * isTablet. For example, a phone passes true and true.
     */
    fun getAchievementCreation(
        feature: AchievementsFeaturePersonCardWrapper,
        personCardUUID: UUID,
        isTablet: Boolean
    ): Fragment =
        feature.createAchievementCreationFragment(personCardUUID, !isTablet, !isTablet)

    /**
     * Returns null when the achievement feature is not provided. When args is null, filter
     * arguments are built with filterByRelevanceWhenOpening set to false. A new
     * AchievementsListResultFactory is created for each call.
     */
    fun getBadges(
        personCardId: UUID,
        personId: Long,
        userName: String?,
        userImageURL: String?,
        args: AchievementListFeature.AchievementListFilterOpenArgs?,
        resultKeys: ResultKeys,
        achievementsType: String?,
        isTablet: Boolean
    ): Fragment? = PersonCardFeatureFacade.personCardDependency.achievementFeature?.newBadgesListFragmentForPerson(
        personUUID = personCardId,
        personId = personId,
        userName = userName,
        userImageURL = userImageURL,
        achievementsType = achievementsType,
        args = args ?: AchievementListFeature.AchievementListFilterOpenArgs(filterByRelevanceWhenOpening = false),
        requestKeys = resultKeys,
        resultFactory = AchievementsListResultFactory()
    )

    /**
     * The month, the scheme and the toolbar come from the caller. The open args are the negation
     * of isTablet in both positions. The result is null when the motivation feature is absent.
     */
    fun getKpi(
        personUUID: UUID,
        personName: PersonName?,
        photoURL: String,
        initialMonth: Date,
        schemeId: Long?,
        isTablet: Boolean
    ): Fragment? =
        PersonCardFeatureFacade.personCardDependency.motivationFeature?.createKpiListScreen(
            personUUID = personUUID,
            date = initialMonth,
            scheme = schemeId,
            toolbarData = createToolbarData(
                personName,
                personUUID,
                isTablet,
                photoURL
            ),
            openArgs = FragmentOpenArgs(!isTablet, !isTablet),
            hideBottomNavigation = false
        )

    /**
     * The month is always the current moment (Date()), not a value from the caller. isTablet is
     * passed both directly and through the negated open args.
     */
    fun getRatings(
        personUUID: UUID,
        personName: PersonName?,
        photoURL: String,
        isTablet: Boolean
    ): Fragment? =
        PersonCardFeatureFacade.personCardDependency.motivationFeature?.createRatingsList(
            personUUID = personUUID,
            month = Date(),
            toolbarData = createToolbarData(
                personName,
                personUUID,
                isTablet,
                photoURL
            ),
            isTablet = isTablet,
            fragmentOpenArgs = FragmentOpenArgs(!isTablet, !isTablet),
            hideBottomNavigation = false
        )

    /**
     * The third argument is the negation of isTablet and the fourth is always true. The result is
     * null when the cadres feature is absent.
     */
    fun getRecordbook(
        personUuid: UUID,
        fullName: String,
        userImageURL: String?,
        isTablet: Boolean
    ): Fragment? = PersonCardFeatureFacade.personCardDependency.cadresFeature?.createEmploymentRecordbookFragment(
        personUuid,
        fullName,
        userImageURL,
        !isTablet,
        true
    )

    /**
     * Payment banner, payouts button, bottom-navigation hiding and background painting are all
     * off, and animateOpen is on.
     */
    fun getSalary(
        personUUID: UUID,
        personName: PersonName?,
        photoURL: String,
        isTablet: Boolean
    ): Fragment? = PersonCardFeatureFacade.personCardDependency.motivationFeature?.createSalaryListScreen(
        personUUID = personUUID,
        toolbarData = createToolbarData(
            personName,
            personUUID,
            isTablet,
            photoURL
        ),
        showPaymentBanner = false,
        showPayoutsButton = false,
        openArgs = FragmentOpenArgs(!isTablet, !isTablet),
        isTablet = isTablet,
        animateOpen = true,
        hideBottomNavigationIntoHierarchy = false,
        paintBackground = false
    )

    /**
     * The arguments are passed through unchanged. The result is null when the tasks feature is
     * absent.
     */
    fun getTasks(args: PersonTasksFeature.FragmentArgs): Fragment? = PersonCardFeatureFacade.personCardDependency.personTasksFeature?.createFragment(args)

    /**
     * The result is null when no violation provider was given to the constructor. The employee id
     * is wrapped in the EmployeeRegistry screen type.
     */
    fun getViolation(employeeId: Long): Fragment? = violationActivityProvider?.getViolationDocumentFragment(
        ViolationScreenType.EmployeeRegistry(employeeId)
    )
}
