/*
 * Declares the app-scoped Dagger component for task creation. Its factory takes the common
 * singleton component as a dependency and binds the repositories, features and flags passed to it,
 * and its properties hand these back to callers. StepsProvider reads tasksRepository and the
 * facade reads tasksCreateDependency through TasksCreatePlugin.diComponent. Bindings not passed to
 * the factory, such as preferences, must come from CommonSingletonComponent or TasksCreateModule,
 * or Dagger fails at compile time.
 */
package ru.gardetra.sbis.tasks.create

import android.content.SharedPreferences
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Scoped bindings of this component live as long as the component instance does.
 */
@PerApp
@Component(dependencies = [CommonSingletonComponent::class], modules = [TasksCreateModule::class])
interface TasksCreateComponent {

    val addAttachmentsUseCase:AddAttachmentsUseCase

    /** Шеред префы */
    val preferences: SharedPreferences

    /** Репозиторий задач.*/
    val tasksRepository: TasksRepository

    /** Репозиторий лиц. */
    val facesRepository: FacesRepository

    /** Репозиторий вех. */
    val milestonesRepository: MilestonesRepository

    /**
     * Holds the external factories; the facade asks it to build the wizard's fragment transaction.
     */
    val tasksCreateDependency: TasksCreateDependency

    /** DI для работы с согласованием. */
    val passageDI: PassageDI

    /** Признак режима планшета. */
    @get:Named(IS_TABLET)
    val isTablet: Boolean

    val datePickerFeature:DatePickerFeature

    /** Интерфейс для режима клиентов. */
    val clientsFeature: ClientsFeature

    /** Интерфейс для диалога выбора получателя личного сообщения. */
    val recipientSelectionProvider: RecipientSelectionProvider

    @Component.Factory
    interface Factory {
        /** Создание компонента. */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance tasksCreateDependency: TasksCreateDependency,
            @BindsInstance tasksRepository: TasksRepository,
            @BindsInstance facesRepository: FacesRepository,
            @BindsInstance milestonesRepository: MilestonesRepository,
            @BindsInstance passageDI: PassageDI,
            @BindsInstance @Named(IS_TABLET) isTablet: Boolean,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance addAttachmentsUseCase: AddAttachmentsUseCase,
            @BindsInstance clientsFeature: ClientsFeature,
            @BindsInstance recipientSelectionProvider: RecipientSelectionProvider
        ): TasksCreateComponent
    }

    /** Константы компонента. */
    companion object {
        /** Признак флаг на признак режима планшета. */
        const val IS_TABLET = "TASKS_CREATE_COMPONENT_IS_TABLET"
    }
}
