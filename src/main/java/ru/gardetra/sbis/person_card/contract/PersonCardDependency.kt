package ru.gardetra.sbis.person_card.contract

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
 * Зависимости фичи карточки сотрудника
 */
interface PersonCardDependency :
    LoginInterface.Provider,
    MainActivityProvider,
    PersonActivityStatusNotifier,
    LinkOpenHandlerCreator.Provider,
    ApiService.Provider {

    /**
     * Интерфейс, позволяющий получить зависимости для фичи.
     */
    interface Provider {

        /**
         * Получить зависимость [PersonCardDependency] для фичи.
         */
        val personCardDependency: PersonCardDependency
    }

    /**
     * Возвращает предоставляющий модуль списка сотрудников или null, если модуль недоступен
     */
    val personRegistryFeature: PersonRegistryFeature?

    /**
     * Возвращает модуль мотивации или null, если модуль недоступен
     */
    val motivationFeature: MotivationFeature?

    /**
     * Возвращает предоставляющий модуль списка достижений
     */
    val achievementFeature: AchievementListFeature?

    /**
     * Возвращает предоставляющий модуль отображения звания
     */
    val actualBadgeListFeature: ActualBadgeListFeature?

    /**
     * Возвращает предоставляющий модуль отображения достижений
     */
    val achievementsFeature: AchievementsFeaturePersonCardWrapper?

    /**
     * Возвращает выполнение провайдера работы с жалобами или null, если модуль недоступен
     */
    val complainServiceProvider: ComplainService.Provider?

    /**
     * Возвращает фрагмент работы с жалобами на контакт или null, если модуль недоступен
     */
    val complainFragmentFeature: ComplainFragmentFeature?

    /**
     * Возвращает провайдер счетчиков нарушений
     */
    val violationCountersProvider: ViolationCountersProvider?

    /**
     * Возвращает провайдер экрана нарушений
     */
    val violationActivityProvider: ViolationActivityProvider?

    /**
     * Возвращает функционал доступа к календарю или null, если модуль недоступен
     */
    val calendarMainActivityProvider: CalendarMainActivityProvider?

    /**
     * Возвращает провайдер информации о событиях сотрудника в календаре или null, если модуль недоступен
     */
    val calendarPersonEventInfoProvider: CalendarPersonEventInfoProvider?

    /**
     *  Возвращение зависимости доступа к разрешениям
     */
    val permissionFeature: PermissionFeature?

    /**
     * Возвращает провайдер состояния звонков или null, если модуль недоступен
     */
    val callStateProvider: CallStateProvider?

    /**
     * Возвращает провайдер разговоров
     */
    val conversationProvider: ConversationProvider?

    /**
     * Возвращение зависимости провайдера экрана звонка
     */
    val callActivityProvider: CallActivityProvider?

    val createTasksFeature: TasksCreateFeature?

    val personTasksFeature: PersonTasksFeature?

    /**
     * Опенер рег. документов
     */
    val docOpener: DocOpener?

    /**
     * Кадровый кабинет
     */
    val cadresFeature: CadresFeature?

    /**
     * Возвращает модуль просмотра веб-страниц или null, если модуль недоступен
     */
    val webViewFeature: WebViewFeature?
}
