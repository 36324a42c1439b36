package ru.gardetra.sbis.communicator.common.contract

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.communicator.common.push.CommunicatorPushSubscriberProvider
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * Зависимость для Коммуникатора.
 */
interface CommunicatorCommonDependency :
    MessagesPushManagerProvider, // Push-уведомления в Коммуникаторе
    ThemeRepositoryProvider, // Репозиторий для работы с темами
    CommunicatorPushSubscriberProvider, // Подписка на Push
    AttachmentModelMapperFactory, // Мапперы для вложений
    EmployeeProfileControllerWrapper.Provider,//Дополнение к контроллеру профиля сотрудника
    PersonActivityStatusNotifier,//Контроль активности пользователя
    AddAttachmentsUseCase
{
    /** Предоставляет [CommunicationFeatureChecker]. */
    val communicationFeatureChecker: CommunicationFeatureChecker

    /**
     * Фича-поставщик сервиса жалоб. Предоставляет [ComplainService].
     */
    val complainServiceProvider: ComplainService.Provider?
}
