package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope

/**
 * Реализация фабрики для поставщика юзкейсов.
 *
 * @param initAdditionalFieldsComponent юзкейс [InitAdditionalFieldsComponent.UseCase]
 * @param initPassageComponent юзклейс [InitPassageComponent.UseCase]
 * @param initAttachmentsViewer юзкейс [InitAttachmentsViewer.UseCase]
 * @param setupUserUuid юзкейс [SetupUserUuid.UseCase]
 * @param restartDocFlow юзкейс [RestartDocFlow.UseCase]
 * @param cancelCreation юзкейс [CancelCreation.UseCase]
 * @param createVacation юзкейс [CreateVacation.UseCase]
 * @param showMenuAndUpdateOrganization юзкейс [ShowMenuAndUpdateOrganization.UseCase]
 * @param showMenuAndUpdatePosition юзкейс [ShowMenuAndUpdatePosition.UseCase]
 * @param showMenuAndUpdatePlanFact юзкейс [ShowMenuAndUpdatePlanFact.UseCase]
 * @param showMenuAndUpdateGround юзкейс [ShowMenuAndUpdateGround.UseCase]
 * @param showMenuAndUpdateRecallReason юзкейс [ShowMenuAndUpdateRecallReason.UseCase]
 * @param showMenuAndUpdateType юзкейс [ShowMenuAndUpdateType.UseCase]
 * @param showMenuAndUpdateAnnualDaysType юзкейс [ShowMenuAndUpdateAnnualDaysType.UseCase]
 * @param previewPeriod юзкейс [PreviewPeriod.UseCase]
 * @param startAddAttachmentProcess юзкейс [StartAddAttachmentProcess.UseCase]
 * @param startSavingVacationProcess юзкейс [StartSavingVacationProcess.UseCase]
 * @param initSubscribe юзкейс [InitSubscribe.UseCase]
 * @param loadCommonInfo юзкейс [LoadCommonInfo.UseCase]
 * @param requestPreview юзкейс [RequestPreview.UseCase]
 * @param processSuccessCreation юзкейс [ProcessSuccessCreation.UseCase]
 * @param showMenuAndUpdateExtDays юзкейс [ShowMenuAndUpdateExtDays.UseCase]
 */
@VacationCardScope
internal class UseCaseProviderImpl @Inject constructor(
    private val initAdditionalFieldsComponent: InitAdditionalFieldsComponent.UseCase,
    private val initPassageComponent: InitPassageComponent.UseCase,
    private val initAttachmentsViewer: InitAttachmentsViewer.UseCase,
    private val setupUserUuid: SetupUserUuid.UseCase,
    private val restartDocFlow: RestartDocFlow.UseCase,
    private val cancelCreation: CancelCreation.UseCase,
    private val createVacation: CreateVacation.UseCase,
    private val showMenuAndUpdateOrganization: ShowMenuAndUpdateOrganization.UseCase,
    private val showMenuAndUpdatePosition: ShowMenuAndUpdatePosition.UseCase,
    private val showMenuAndUpdatePlanFact: ShowMenuAndUpdatePlanFact.UseCase,
    private val showMenuAndUpdateGround: ShowMenuAndUpdateGround.UseCase,
    private val showMenuAndUpdateRecallReason: ShowMenuAndUpdateRecallReason.UseCase,
    private val showMenuAndUpdateType: ShowMenuAndUpdateType.UseCase,
    private val showMenuAndUpdateAnnualDaysType: ShowMenuAndUpdateAnnualDaysType.UseCase,
    private val previewPeriod: PreviewPeriod.UseCase,
    private val startAddAttachmentProcess: StartAddAttachmentProcess.UseCase,
    private val startSavingVacationProcess: StartSavingVacationProcess.UseCase,
    private val initSubscribe: InitSubscribe.UseCase,
    private val loadCommonInfo: LoadCommonInfo.UseCase,
    private val requestPreview: RequestPreview.UseCase,
    private val showMenuAndUpdateExtDays: ShowMenuAndUpdateExtDays.UseCase,
    private val processSuccessCreation: ProcessSuccessCreation.UseCase
) : UseCaseProvider {

    // Each branch returns a use case typed for its own command, so the result is cast to
    // CommandUseCase<Command>. Type erasure leaves the cast unchecked: pairing a command with the
    // wrong use case still compiles and fails only when that use case receives the command. The
    // when has no else branch, so a new Command subtype must be mapped here before this compiles.
    @Suppress("UNCHECKED_CAST")
    override fun getUseCaseForCommand(command: Command): CommandUseCase<Command> =
        when(command) {
            is SetupUserUuid -> setupUserUuid
            is ShowMenuAndUpdateOrganization -> showMenuAndUpdateOrganization
            is ShowMenuAndUpdatePosition -> showMenuAndUpdatePosition
            is ShowMenuAndUpdatePlanFact -> showMenuAndUpdatePlanFact
            is ShowMenuAndUpdateGround -> showMenuAndUpdateGround
            is ShowMenuAndUpdateRecallReason -> showMenuAndUpdateRecallReason
            is ShowMenuAndUpdateType -> showMenuAndUpdateType
            is ShowMenuAndUpdateAnnualDaysType -> showMenuAndUpdateAnnualDaysType
            is ShowMenuAndUpdateExtDays -> showMenuAndUpdateExtDays
            is StartSavingVacationProcess -> startSavingVacationProcess
            is PreviewPeriod -> previewPeriod
            // There is no is check here. The branch matches by equality with the singleton
            // StartAddAttachmentProcess. If that command becomes a class with properties, this
            // branch must switch to an is check.
            StartAddAttachmentProcess -> startAddAttachmentProcess
            is InitSubscribe -> initSubscribe
            // Like the other branches without is, this matches by equality with the LoadCommonInfo
            // object.
            LoadCommonInfo -> loadCommonInfo
            is RequestPreview -> requestPreview
            is CreateVacation -> createVacation
            is ProcessSuccessCreation -> processSuccessCreation
            is RestartDocFlow -> restartDocFlow
            // These four commands are objects, so they are matched by equality rather than by
            // type.
            InitAdditionalFieldsComponent -> initAdditionalFieldsComponent
            InitPassageComponent -> initPassageComponent
            InitAttachmentsViewer -> initAttachmentsViewer
            CancelCreation -> cancelCreation
        } as CommandUseCase<Command>
}
