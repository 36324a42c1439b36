/*
 * Declares what the news feature needs from the host app. By extending several provider and
 * feature interfaces, it lets one implementing object supply viewer slider intents, login, web
 * view, the main activity, link opening, complaints, recipient selection and the document web
 * viewer, on top of the properties declared here. Most of the extra members are nullable, so the
 * feature has to cope when the host leaves them out. The employee profile controller wrapper comes
 * through a DependencyProvider instead of being exposed directly.
 */
package ru.gardetra.sbis.news.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости фичи "Новости"
 *
 */
interface NewsDependency : ViewerSliderIntentFactory, LoginInterface.Provider, WebViewFeature,
    MainActivityProvider, OpenLinkController.Provider, LinkOpenHandlerCreator.Provider,
    ComplainFragmentFeature, RecipientSelectionProvider, DocWebViewerFeature {

    /**
     * Like almost every member here, this is nullable, so callers must handle its absence. The
     * only non-null property in this interface is ratingFeature.
     */
    val companyFragmentProvider: NewsCompanyFragmentProvider?

    val complainServiceProvider: ComplainService.Provider?

    /**
     * Фича для работы с реакциями.
     */
    val reactionsFeature: ReactionsFeature?

    /**
     * Фича рейтинга СообЩества
     */
    val ratingFeature: SocnetRatingFeature

    /**
     * Предоставитель [EmployeeProfileControllerWrapper] для получения задержанных
     * данных профиля сотрудника.
     */
    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>?

    /**
     * предоставитель фактории построителей интентов для открытия карточки сотрудника
     */
    val personCardIntentFactory: PersonCardIntentFactory?

    /**
     * Поставщик идентификатора контейнера справочников для работы с иерархией компании
     */
    val hierarchyContainerIdProvider: NewsHierarchyContainerIdProvider?

    /**
     * Получить фичу для работы с достижениями
     */
    fun getAchievementsFeature(): AchievementsFeature?
}
