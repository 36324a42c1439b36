/*
 * Supplies every object for the schedule vacation list screen under one scope, so each provision
 * is built once per component and shared. Data flows from the fragment's argument Bundle into the
 * document UUID, optional document arguments and type string, which feed the list service wrapper.
 * The fragment also acts as ViewModel and saved-state owner for the passage and additional-fields
 * components. Two ScheduleVacationLegendDataObserver instances are separated by named keys, one
 * for the list wrapper and one for the timeline grid crud. The crud objects and the docflow
 * factory are each shared by several use cases.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.DocflowFactoryImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridNewMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCaseImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCaseImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListRouter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListRouterImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapperImpl
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepositoryImpl
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider

/**
 * Module списка графика отпусков.
 */
@Module
internal class ScheduleVacationListModule {

    /**
     * requireArguments throws if the fragment has no arguments. The UUID, document-argument and
     * type-string provisions below all read from this Bundle, so it must be set before they are
     * first requested.
     */
    @Provides
    @ScheduleVacationList
    fun providerArguments(fragment: ScheduleVacationListFragment): Bundle {
        return fragment.requireArguments()
    }

    /**
     * Using the fragment as the ViewModelStoreOwner ties the passage and additional-fields
     * components to the fragment's own ViewModel store.
     */
    @Provides
    @ScheduleVacationList
    fun provideViewModelStoreOwner(storeOwner: ScheduleVacationListFragment): ViewModelStoreOwner {
        return storeOwner
    }

    @Provides
    @ScheduleVacationList
    fun provideSavedStateRegistryOwner(storeOwner: ScheduleVacationListFragment): SavedStateRegistryOwner {
        return storeOwner
    }

    /**
     * The passage component comes from the common dependency's factory, keyed by the fragment's
     * store owner. The router depends on it.
     */
    @Provides
    @ScheduleVacationList
    fun providePassageComponent(
        dependency: CalendarCommonDependency,
        storeOwner: ViewModelStoreOwner
    ): PassageComponent = dependency.getPassageComponentFactory().getOrCreatePassageComponent(storeOwner)

    /**
     * The safe call means this provision is null whenever the common dependency returns no
     * additional-fields component, so consumers must accept a nullable value.
     */
    @Provides
    @ScheduleVacationList
    fun provideAdditionalFieldsComponent(
        storeOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        dependency: CalendarCommonDependency
    ): AdditionalFieldsComponent? {
        return dependency.getAdditionalFieldsComponent()?.getOrCreateComponent(storeOwner, savedStateRegistryOwner)
    }

    @Provides
    @ScheduleVacationList
    fun provideDocumentUuid(args: Bundle): UUID {
        // На API 33+ используется типизированный вариант getSerializable
        val uuid: UUID? = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("BUNDLE_DOC_UUID", UUID::class.java)
        } else {
            // Below API 33 the untyped getter is used. The safe cast turns a value of the wrong
            // type into null instead of throwing.
            @Suppress("DEPRECATION")
            args.getSerializable("BUNDLE_DOC_UUID") as? UUID
        }
        // Throws NullPointerException when the key is missing or does not hold a UUID. This
        // happens the first time any dependent asks for the UUID.
        return uuid!!
    }

    /**
     * Declared nullable, so dependents must cope with the document arguments being absent.
     */
    @Provides
    @ScheduleVacationList
    fun provideDocArgs(args: Bundle): Parcelable? =
        args.getParcelableUniversally("BUNDLE_DOC_ARGS", Parcelable::class.java)

    /**
     * getString returns null for a missing key, and casting that null to non-null String throws.
     * The type string is therefore required.
     */
    @Provides
    @ScheduleVacationList
    fun provideDocTypeString(args: Bundle): String = args.getString("BUNDLE_DOC_TYPE_STRING") as String

    @Provides
    @ScheduleVacationList
    fun provideAdditionalFieldsModeProvider(
        docflowFactory: MobileDocflowFactory,
        iPassageFactory: ControllerFactory<IPassage>
    ): AdditionalFieldsModeProvider {
        return AdditionalFieldsModeProvider(docflowFactory, iPassageFactory)
    }

    /**
     * MVIKotlin's LoggingStoreFactory wraps TimeTravelStoreFactory, so each store built with it is
     * both logged and recorded for time travel. One factory instance is shared per scope.
     */
    @Provides
    @ScheduleVacationList
    fun provideStoreFactory(): StoreFactory =
        LoggingStoreFactory(TimeTravelStoreFactory())

    // region брокер.
    @Provides
    @ScheduleVacationList
    fun provideCollectionProvider() : DependencyProvider<EmployeeVSCollectionProvider> =
        DependencyProvider.create { EmployeeVSCollectionProvider.instance() }
    // endregion

    @Provides
    @ScheduleVacationList
    fun provideScheduleVacationListGridMapper(context: Context) : ScheduleVacationListGridNewMapper =
        ScheduleVacationListGridNewMapper(context)

    /**
     * This list-side wrapper gets the LEGEND_OBSERVER_LIST observer, not the grid one. It shares
     * the scoped collection provider with the grid crud and is the only consumer here of the
     * document UUID and type string.
     */
    @Provides
    @ScheduleVacationList
    fun provideServiceWrapper(
        collectionProvider: DependencyProvider<EmployeeVSCollectionProvider>,
        @Named(LEGEND_OBSERVER_LIST) legendDataObserver: ScheduleVacationLegendDataObserver,
        docUuid: UUID,
        docTypeString: String
    ) : ScheduleVacationListCrud3ServiceWrapper = ScheduleVacationListCrud3ServiceWrapper(
        collectionProvider,
        legendDataObserver,
        docUuid,
        docTypeString
    )

    // region Репозитории
    @Provides
    @ScheduleVacationList
    fun provideScheduleVacationCrud(): ScheduleVacationCrud {
        // A single scoped crud instance backs both the repository provision and
        // CreateVSChangeUseCase, so they operate on the same object.
        return ScheduleVacationCrud()
    }

    /**
     * The repository is read from the scoped crud, so it belongs to that same instance rather than
     * a new one.
     */
    @Provides
    @ScheduleVacationList
    fun provideRepository(
        crud: ScheduleVacationCrud
    ): ScheduleVacationRepository = crud.repository

    /**
     * The timeline grid crud takes the LEGEND_OBSERVER_GRID observer and the grid mapper. Its
     * legend callbacks therefore stay separate from the list wrapper's.
     */
    @Provides
    @ScheduleVacationList
    fun scheduleVacationListCrud3(
        collectionProvider: DependencyProvider<EmployeeVSCollectionProvider>,
        @Named(LEGEND_OBSERVER_GRID) legendDataObserver: ScheduleVacationLegendDataObserver,
        scheduleVacationListGridMapper: ScheduleVacationListGridNewMapper
    ) : IScheduleVacationListCrud3 = ScheduleVacationListCrud3(
        collectionProvider, legendDataObserver, scheduleVacationListGridMapper
    )

    /**
     * One VacationCrud per scope is shared by the vacation-periods and action-complete use cases.
     */
    @Provides
    @ScheduleVacationList
    fun provideVacationCrud() : VacationCrud = VacationCrud()

    /**
     * JvmName fixes the JVM method name to this exact string, independent of the Kotlin function
     * name.
     */
    @Provides
    @ScheduleVacationList
    @JvmName("provideCheckRulesUseCase\$schedule_vacation_list_release")
    internal fun provideCheckRulesUseCase(
    ) : CheckRulesUseCase = CheckRulesUseCase()

    /**
     * Builds the change use case on the scoped ScheduleVacationCrud, the same instance that
     * exposes the repository.
     */
    @Provides
    @ScheduleVacationList
    @JvmName("provideCreateVSChangeUseCase\$schedule_vacation_list_release")
    internal fun provideCreateVSChangeUseCase(
    crud: ScheduleVacationCrud
):
            CreateVSChangeUseCase = CreateVSChangeUseCaseImpl(crud)

    /**
     * Reads vacation periods through the shared scoped VacationCrud.
     */
    @Provides
    @ScheduleVacationList
    fun provideGetVacationPeriodsUseCase(
    crud: VacationCrud
    ):
            GetVacationPeriodsUseCase = GetVacationPeriodsUseCaseImpl(crud)

    /**
     * Completes vacation actions through the same VacationCrud as the periods use case.
     */
    @Provides
    @ScheduleVacationList
    fun provideVacationActionCompleteUseCase(crud: VacationCrud): VacationActionCompleteUseCase =
        VacationActionCompleteUseCaseImpl(crud)

    // endregion

    @Provides
    @ScheduleVacationList
    fun providePassageDI(): PassageDI = PassageDIImpl()

    /**
     * This single docflow factory is shared by the additional-fields mode provider and the delete
     * and restore use cases.
     */
    @Provides
    @ScheduleVacationList
    fun provideMobileDocFlowFactory(): MobileDocflowFactory {
        return DocflowFactoryImpl()
    }

    /**
     * Wraps the scoped profiles repository, so commands and reads go through one repository
     * instance.
     */
    @Provides
    @ScheduleVacationList
    fun provideProfilesCommandWrapper(
        profilesRepository: ProfilesRepository
    ): ProfilesCommandWrapper {
        return ProfilesCommandWrapperImpl(profilesRepository)
    }

    /**
     * The PersonControllerWrapper provider comes from outside this module and is handed to the
     * repository unchanged.
     */
    @Provides
    @ScheduleVacationList
    fun provideProfilesRepository(
        profilesController: DependencyProvider<PersonControllerWrapper>
    ): ProfilesRepository {
        return ProfilesRepositoryImpl(profilesController)
    }

    @Provides
    @ScheduleVacationList
    fun provideRouter(
        passageComponent: PassageComponent,
        @Named("expanded_peek_height_key") expandedPeekHeight: MovablePanelPeekHeight
    ) : ScheduleVacationListRouter = ScheduleVacationListRouterImpl(
        passageComponent, expandedPeekHeight
    )

    /**
     * Delete and restore are built on the same scoped docflow factory.
     */
    @Provides
    @ScheduleVacationList
    fun provideDeleteUseCase(mobileDocflowFactory: MobileDocflowFactory) : DeleteScheduleVacationUseCase =
        DeleteScheduleVacationUseCaseImpl(mobileDocflowFactory)

    @Provides
    @ScheduleVacationList
    fun provideRestoreUseCase(mobileDocflowFactory: MobileDocflowFactory) : RestoreScheduleVacationUseCase =
        RestoreScheduleVacationUseCaseImpl(mobileDocflowFactory)

    @Provides
    @Named(LEGEND_OBSERVER_GRID)
    @ScheduleVacationList
    fun provideLegendObserverCallbackGrid() : ScheduleVacationLegendDataObserver = ScheduleVacationLegendDataObserver()

    /**
     * This second observer instance goes to the list service wrapper. Swapping the keys would give
     * the list and timeline each other's observers.
     */
    @Provides
    @Named(LEGEND_OBSERVER_LIST)
    @ScheduleVacationList
    fun provideLegendObserverCallbackList() : ScheduleVacationLegendDataObserver = ScheduleVacationLegendDataObserver()
}
