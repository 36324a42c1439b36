/*
 * Wires the business trip screen's dependencies for Dagger, and every binding is held once per
 * BusinessTripScope component. One BusinessTripCrud hands its command wrapper to
 * BusinessTripUseCaseWrapper, which runs on the IO dispatcher; ExpenseReportCrud hands its view
 * repository to the expense report wrapper in the same way. One BusinessTripDocflowApiContainer is
 * shared by the docflow provider and by the timeline, linked docs, passage and docflow factories.
 * The component must be given the host Fragment, which is the store owner for three components and
 * the source of the arguments.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency
import ru.gardetra.sbis.calendar.events.business_trip.helper.getOrCreateBusinessTripAddFields
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@Module
internal class BusinessTripModule {

    @Provides
    @BusinessTripScope
    fun provideBusinessTripCrud(): BusinessTripCrud = BusinessTripCrud()

    /**
     * Taken from the scoped crud rather than built anew, so commands go through the same
     * BusinessTripCrud instance the rest of the scope sees.
     */
    @Provides
    @BusinessTripScope
    fun provideBusinessTripCommandWrapper(crud: BusinessTripCrud): BusinessTripCommandWrapper =
        crud.commandWrapper

    @Provides
    @Named(BACKGROUND_SCHEDULER)
    @BusinessTripScope
    fun provideBackgroundScheduler(): CoroutineDispatcher =
        Dispatchers.IO

    @Provides
    @BusinessTripScope
    fun provideBusinessTripUseCaseWrapper(
        commandWrapper: BusinessTripCommandWrapper,
        @Named(BACKGROUND_SCHEDULER)
        ioDispatcher: CoroutineDispatcher
    ) =
        BusinessTripUseCaseWrapper(commandWrapper, ioDispatcher)

    @Provides
    @BusinessTripScope
    fun provideDocflowApi(container: BusinessTripDocflowApiContainer): DocflowApiProvider =
        container.docflowApi

    /**
     * The timeline, linked docs, passage and docflow factories take the container, not its
     * docflowApi, and read docflowApi only when a controller is asked for.
     */
    @Provides
    @BusinessTripScope
    fun provideTimelineDI(docflowApiProvider: BusinessTripDocflowApiContainer): TimelineDI {
        return TimelineDIImpl(docflowApiProvider)
    }

    @Provides
    @BusinessTripScope
    fun provideLinkedDocsDI(docflowApiProvider: BusinessTripDocflowApiContainer): LinkedDocsDI {
        return LinkedDocsDIImpl(docflowApiProvider)
    }

    @Provides
    @BusinessTripScope
    fun provideIPassageFactory(docFlowApiProvider: BusinessTripDocflowApiContainer): ControllerFactory<IPassage> {
        return IPassageFactory(docFlowApiProvider)
    }

    @Provides
    @BusinessTripScope
    fun provideOpenLinkController(dependency: CalendarCommonDependency): OpenLinkController {
        return dependency.openLinkController
    }

    /**
     * createAttachmentCardListViewer builds a viewer, and scoping keeps a single viewer per
     * component.
     */
    @Provides
    @BusinessTripScope
    fun provideListViewAttacher(dependency: CalendarCommonDependency): AttachmentCardListViewer {
        return dependency.createAttachmentCardListViewer()
    }

    /**
     * CalendarCommonDependency is itself a DocOpener, so the dependency object is returned as it
     * is.
     */
    @BusinessTripScope
    @Provides
    fun provideDocOpener(calendarCommonDependency: CalendarCommonDependency): DocOpener =
            calendarCommonDependency

    /**
     * The bound Fragment is the store owner here and in the passage and add fields providers, so
     * all three are requested against the same fragment.
     */
    @Provides
    @BusinessTripScope
    fun provideLinkedDocsComponent(storeOwner: Fragment, dependency: CalendarEventCardsDependency): LinkedDocsComponent =
        dependency.linkedDocsComponent.getOrCreateLinkedDocsComponent(storeOwner)

    @Provides
    @BusinessTripScope
    fun providePassageComponent(dependency: CalendarEventCardsDependency, storeOwner: Fragment): PassageComponent =
            dependency.getOrCreatePassageComponent(storeOwner)

    @BusinessTripScope
    @Provides
    fun provideAddFieldsComponent(storeOwner: Fragment, dependency: CalendarEventCardsDependency): AddFieldsComponent =
            storeOwner.getOrCreateBusinessTripAddFields(dependency.addFieldsComponentFactory)

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so the
     * fragment must get a Bundle before this scope is built.
     */
    @Provides
    @BusinessTripScope
    fun provideArguments(fragment: Fragment): Bundle = fragment.requireArguments()

    companion object {

        const val BACKGROUND_SCHEDULER = "BackgroundScheduler"

        internal const val UI_SCHEDULER = "UIScheduler"
    }

    @BusinessTripScope
    @Named(UI_SCHEDULER)
    @Provides
    fun provideUiScheduler(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Nullable binding, so consumers must inject CalendarTasksFeature? and handle null.
     */
    @Provides
    @BusinessTripScope
    fun provideTasksFeature(dependency: CalendarEventCardsDependency): CalendarTasksFeature? =
            dependency.calendarTasksFeature

    @BusinessTripScope
    @Provides
    fun provideExpenseReportViewControllerCrud(): ExpenseReportCrud = ExpenseReportCrud()

    @BusinessTripScope
    @Provides
    fun provideExpenseReportViewUsecaseWrapper(
        crud: ExpenseReportCrud,
        @Named(BACKGROUND_SCHEDULER)
        ioDispatcher: CoroutineDispatcher,
    ) = ExpenseReportViewUsecaseWrapper(crud.viewRepository, ioDispatcher)

    /**
     * Single shared container, and every docflow-backed provider in this module receives this
     * instance.
     */
    @Provides
    @BusinessTripScope
    fun provideBusinessTripDocflowApiProvider() = BusinessTripDocflowApiContainer()

    @Provides
    @BusinessTripScope
    fun provideDocflowFactory(docFlowApiProvider: BusinessTripDocflowApiContainer): MobileDocflowFactory =
        DocflowFactoryImpl(docFlowApiProvider)

    @Provides
    @BusinessTripScope
    fun provideMoneyFormatter() = MoneyFormatter()
}
