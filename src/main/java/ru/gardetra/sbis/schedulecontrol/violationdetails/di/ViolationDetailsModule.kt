/*
 * Dagger module that supplies the violation details screen's view models, interactor, use cases,
 * controllers and screen identifiers. It holds the fragment so it can read its UUIDs and scope
 * view models to the fragment or its activity. Every binding is ViolationDetailsScope, so each is
 * built once per component.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.schedule_control.generated.InformerController
import ru.gardetra.sbis.schedule_control.generated.PunishmentController
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCaseImpl
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.ViolationDetailsInteractorImpl
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModelFactory
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCaseImpl

/**
 * Конкретизированный модуль Dagger для данных о нарушении
 *
 * @property fragment конкретный фрагмент (и его активити), для которого
 * предоставляются данные и внедряются зависимости, необходимые для
 * работы детализированной информации о нарушении.
 */
@Module
class ViolationDetailsModule(
    private val fragment: ViolationDetailsFragment
) {
    /**
     * ViewModelProviders ties the instance to the fragment, so it outlives configuration changes;
     * the factory is used only when no instance exists yet.
     */
    @Provides
    @ViolationDetailsScope
    @JvmName("provideViolationDetailsViewModel\$schedule_control_release")
    internal fun provideViolationDetailsViewModel(factory: ViolationDetailsViewModelFactory): ViolationDetailsViewModel {
        return ViewModelProviders
            .of(fragment, factory)
            .get(ViolationDetailsViewModel::class.java)
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideHostViewModel\$schedule_control_release")
    internal fun provideHostViewModel(): ViolationDetailsHostViewModel {
        // Scoped to the activity rather than the fragment, so fragments of the same activity get
        // the same host view model; NewInstanceFactory needs a no-argument constructor.
        return ViewModelProviders
            .of(fragment.requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ViolationDetailsHostViewModel::class.java)
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideViolationDetailsInteractor\$schedule_control_release")
    internal fun provideViolationDetailsInteractor(
        violationManagerProvider: DependencyProvider<ViolationManager>,
        employeeProfileProvider: DependencyProvider<EmployeeProfileControllerWrapper>
    ): ViolationDetailsInteractor {
        // Both dependencies come wrapped in DependencyProvider and are handed on unchanged to the
        // implementation.
        return ViolationDetailsInteractorImpl(violationManagerProvider, employeeProfileProvider)
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideAchievementsFeature\$schedule_control_release")
    internal fun provideAchievementsFeature(dependency: ViolationDependency): AchievementsFeature? {
        // May be null, so anything injecting AchievementsFeature must handle its absence.
        return dependency.achievementsFeature
    }

    /**
     * Nullable; the qualifier string equals VIOLATION_EVENT_UUID, and injection sites must use the
     * same name or Dagger will not match the binding.
     */
    @Provides
    @Named("violationEventUuid")
    @ViolationDetailsScope
    @JvmName("provideNotificationUuid\$schedule_control_release")
    internal fun provideNotificationUuid(): UUID? = fragment.violationEventUuid

    /**
     * Non-null, unlike the event UUID; the qualifier matches DOCUMENT_UUID.
     */
    @Provides
    @Named("documentUuid")
    @ViolationDetailsScope
    @JvmName("provideDocumentUuid\$schedule_control_release")
    internal fun provideDocumentUuid(): UUID = fragment.documentUuid

    @Provides
    @ViolationDetailsScope
    @JvmName("providePunishmentController\$schedule_control_release")
    internal fun providePunishmentController(): DependencyProvider<PunishmentController> {
        // instance() is called inside the lambda, so when the controller is fetched is left to
        // DependencyProvider.
        return DependencyProvider.create<PunishmentController> { PunishmentController.instance() }
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideInformerController\$schedule_control_release")
    internal fun provideInformerController(): DependencyProvider<InformerController> {
        // Same lambda wrapping as the punishment controller provider.
        return DependencyProvider.create<InformerController> { InformerController.instance() }
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideInformerControllerUseCase\$schedule_control_release")
    internal fun provideInformerControllerUseCase(
        provider: DependencyProvider<InformerController>
    ): InformerControllerUseCase {
        // Receives the informer controller provider bound just above.
        return InformerControllerUseCaseImpl(provider)
    }

    @Provides
    @ViolationDetailsScope
    @JvmName("provideUseCase\$schedule_control_release")
    internal fun provideUseCase(provider: DependencyProvider<PunishmentController>): GetPunishmentsUseCase {
        // Receives the punishment controller provider bound above.
        return GetPunishmentsUseCaseImpl(provider)
    }

    companion object {
        const val VIOLATION_EVENT_UUID = "violationEventUuid"
        const val DOCUMENT_UUID = "documentUuid"
    }
}
