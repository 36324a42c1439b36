/*
 * Wires the data path for the participants list screen. A DependencyProvider around
 * IWebinarParticipantController feeds WebinarParticipantsServiceWrapper, which joins the entity
 * factory in a CrudRepository, and ListInteractorImpl then wraps that repository as the
 * ListInteractor injected into WebinarParticipantsViewModelFactory. Every binding carries
 * @ParticipantsListScope, so one component instance keeps one copy of each and shares it with
 * everything it injects. The view model comes from a ViewModelProvider tied to the fragment bound
 * into the component. Paging is configured separately through PagingEntity, which uses the same
 * scoped stub content provider.
 */
package ru.gardetra.sbis.meeting.participants_list.presentation.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.meeting.participants_list.domain.ParticipantsStubContentProvider
import ru.gardetra.sbis.meeting.participants_list.domain.WebinarParticipantsResultHelper
import ru.gardetra.sbis.meeting.participants_list.domain.WebinarParticipantsServiceWrapper
import ru.gardetra.sbis.meeting.participants_list.domain.entity.WebinarParticipantsListEntity
import ru.gardetra.sbis.meeting.participants_list.domain.entity.WebinarParticipantsListEntityFactory
import ru.gardetra.sbis.meeting.participants_list.domain.mapper.WebinarParticipantsListMapper
import ru.gardetra.sbis.meeting.participants_list.presentation.ParticipantsListFragment
import ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel
import ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModelFactory
import ru.gardetra.sbis.meetings.generated.IWebinarParticipantController
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString
import ru.gardetra.sbis.meetings.generated.ParticipantFilter

/**
 * Модуль для создания DI зависимостей для экрана с произвольным списком участников вебинара.
 */
@Module
internal class ParticipantsListModule {

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideController(): DependencyProvider<IWebinarParticipantController> {
        // The controller lookup is passed as a lambda, so DependencyProvider decides when
        // IWebinarParticipantController.instance() is called.
        return DependencyProvider.create { IWebinarParticipantController.instance() }
    }

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideServiceWrapper(
        controller: DependencyProvider<IWebinarParticipantController>
    ): WebinarParticipantsServiceWrapper {
        // Receives the scoped provider from provideController, so the wrapper and any other
        // consumer in this component use one provider instance.
        return WebinarParticipantsServiceWrapper(controller)
    }

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideStubContentProvider(
        networkUtils: NetworkUtils,
    ): ParticipantsStubContentProvider {
        // NetworkUtils is not bound in this module. The single scoped stub provider built here
        // reaches both WebinarParticipantsViewModelFactory and providePagingEntity.
        return ParticipantsStubContentProvider(networkUtils)
    }

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideRepository(
        entityFactory: WebinarParticipantsListEntityFactory,
        serviceWrapper: WebinarParticipantsServiceWrapper
    ): CrudRepository<ListResultOfEmployeeProfileMapOfStringString, WebinarParticipantsListEntity, ParticipantFilter> {
        // Dagger matches on the full generic type, so the parameter of provideInteractor must name
        // the same three type arguments as this return type, or the repository binding is not
        // found.
        return CrudRepository(entityFactory, serviceWrapper)
    }

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideInteractor(
        repository: CrudRepository<ListResultOfEmployeeProfileMapOfStringString, WebinarParticipantsListEntity, ParticipantFilter>
    ): ListInteractor<WebinarParticipantsListEntity> {
        // The return type is the ListInteractor interface because that is the key
        // WebinarParticipantsViewModelFactory injects; a binding declared as ListInteractorImpl
        // would leave that dependency unsatisfied.
        return ListInteractorImpl(repository)
    }

    /** @SelfDocumented */
    @ParticipantsListScope
    @Provides
    fun provideViewModel(
        fragment: ParticipantsListFragment,
        factory: WebinarParticipantsViewModelFactory
    ): WebinarParticipantsViewModel {
        // When the fragment's store already holds the view model, ViewModelProvider returns it
        // without calling the factory, so it survives configuration changes; the scope annotation
        // also caches it within this component.
        return ViewModelProvider(fragment, factory)[WebinarParticipantsViewModel::class.java]
    }

    /**
     * Пагинация списка
     */
    @ParticipantsListScope
    @Provides
    fun providePagingEntity(
        mapper: WebinarParticipantsListMapper,
        helper: WebinarParticipantsResultHelper,
        stubContentProvider: ParticipantsStubContentProvider,
    ): PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter> =
        PagingEntity(
            mapper,
            helper,
            stubContentProvider,
            Int.MAX_VALUE,
            MAX_ITEM_COUNTS_ON_PAGE)

    /**
     * MAX_ITEM_COUNTS_ON_PAGE (20, a Long because of the L suffix) is the last argument to
     * PagingEntity, directly after Int.MAX_VALUE.
     */
    companion object {

        /** @SelfDocumented */
        private const val MAX_ITEM_COUNTS_ON_PAGE = 20L
    }
}
