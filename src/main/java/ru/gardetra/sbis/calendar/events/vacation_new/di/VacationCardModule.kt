/*
 * Supplies the vacation card's dependencies, one instance per component through VacationCardScope.
 * Most values are fetched from the global CalendarEventCardsComponentProvider.get() and
 * CalendarCommonPlugin.calendarCommonComponent. Platform controllers are wrapped in
 * DependencyProvider.create lambdas, so their instance() calls run only when the provider invokes
 * the lambda, not when the module provides it. Those providers, together with the mapper and
 * resource provider, feed VacationCardRepositoryImpl. The passage component feeds the router.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment
import ru.gardetra.sbis.calendar.events.vacation_new.data.IPassageControllerFactory
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepositoryImpl
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationMapper
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProvider
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProviderImpl
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardRouter
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardRouterImpl
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Module
internal class VacationCardModule {

    /**
     * The lambda is stored rather than called, so DocInfoController.instance() is not reached
     * while the graph is being built.
     */
    @VacationCardScope
    @Provides
    fun docInfoProvider(): DependencyProvider<DocInfoController?> {
        return DependencyProvider.create {
            DocInfoController.instance()
        }
    }

    @VacationCardScope
    @Provides
    fun provideAdditionalFieldsComponent(fragment: VacationCardFragment): AdditionalFieldsComponent {
        return CalendarEventCardsComponentProvider.get()
            .calendarEventCardsDependency
            .additionalFieldsComponent
            .getOrCreateComponent(
                fragment,
                fragment
            )
    }

    @VacationCardScope
    @Provides
    fun provideAttachmentCardListViewer(): AttachmentCardListViewer {
        return CalendarEventCardsComponentProvider.get()
            .calendarCommonDependency
            .createAttachmentCardListViewer()
    }

    @VacationCardScope
    @Provides
    fun provideControllerProvider(): DependencyProvider<VacationController> {
        return DependencyProvider.create {
            VacationController.instance()
        }
    }

    @VacationCardScope
    @Provides
    fun provideHasChangesWithoutDocVacationUseCase(): HasChangesWithoutDocVacationUseCase {
        return HasChangesWithoutDocVacationUseCaseImpl()
    }

    @VacationCardScope
    @Provides
    fun provideIPassageControllerFactory(): ControllerFactory<IPassage> {
        return IPassageControllerFactory
    }

    @VacationCardScope
    @Provides
    fun providePassageComponent(fragment: VacationCardFragment): PassageComponent {
        return CalendarEventCardsComponentProvider.get()
            .calendarCommonDependency
            .getPassageComponentFactory()
            .getOrCreatePassageComponent(
                fragment
            )
    }

    @VacationCardScope
    @Provides
    fun provideResourceProvider(): ResourceProvider {
        return CalendarEventCardsComponentProvider.get().resourceProvider
    }

    @VacationCardScope
    @Provides
    fun provideRouter(passageComponent: PassageComponent): VacationCardRouter {
        return VacationCardRouterImpl(
            passageComponent,
            CalendarEventCardsComponentProvider.get()
                .calendarCommonDependency
                .getSbisPeriodFeature(),
            CalendarCommonPlugin.calendarCommonComponent
                .dependency as DocOpener
        )
    }

    @VacationCardScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    @VacationCardScope
    @Provides
    fun provideVacationCardRepository(
        controllerProvider: DependencyProvider<VacationController>,
        mapper: VacationMapper,
        scheduleProvider: DependencyProvider<VacationScheduleController>,
        docInfo: DependencyProvider<DocInfoController>,
        extDays: DependencyProvider<ExtDaysController>,
        resourceProvider: ResourceProvider
    ): VacationCardRepository {
        return VacationCardRepositoryImpl(
            controllerProvider,
            CalendarCommonPlugin.calendarCommonComponent.personControllerWrapper,
            scheduleProvider,
            extDays,
            docInfo,
            mapper,
            CalendarEventCardsComponentProvider.get().loginInterface,
            CalendarCommonPlugin.calendarCommonComponent.networkUtils,
            resourceProvider
        )
    }

    @VacationCardScope
    @Provides
    fun scheduleExtDaysProvider(): DependencyProvider<ExtDaysController> {
        return DependencyProvider.create {
            ExtDaysController.instance()
        }
    }

    @VacationCardScope
    @Provides
    fun scheduleProvider(): DependencyProvider<VacationScheduleController> {
        return DependencyProvider.create {
            VacationScheduleController.instance()
        }
    }

    @VacationCardScope
    @Provides
    fun provideUseCaseProvider(
        impl: UseCaseProviderImpl
    ): UseCaseProvider = impl
}
