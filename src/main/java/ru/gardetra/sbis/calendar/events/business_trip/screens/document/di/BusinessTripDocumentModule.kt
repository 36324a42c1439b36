/*
 * Supplies the document screen's bindings: list-cell and attachment helpers, a store factory, a
 * router, activity-held view models, the document timeline component, and use cases taken from a
 * shared wrapper. Document identifiers are read from the bound fragment's arguments, so that
 * bundle must be filled before those bindings are first requested. Every binding here is scoped,
 * so each is built once per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModelFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentCellFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentRouterImpl
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.CheckRulesBusinessTripUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.CommitTransactionCompleteUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.ReadBusinessTripUseCase
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

@Module
internal class BusinessTripDocumentModule {

    @Provides
    @BusinessTripDocumentScope
    fun provideCellFactory(
        helper: BusinessTripDetailMapHelper,
        context: SbisThemedContext,
        unitFormatter: MoneyFormatter,
    ): BusinessTripDocumentCellFactory = BusinessTripDocumentCellFactory(helper, context, unitFormatter)

    /**
     * A new DefaultStoreFactory for each component, so all injections within one graph share the
     * same factory.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * The attachment card viewer is created through the common dependency and wrapped in the
     * holder.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideAttachmentsHolder(dependency: CalendarCommonDependency):
            BusinessTripDocumentAttachmentsHolder = BusinessTripDocumentAttachmentsHolder(
        dependency.createAttachmentCardListViewer()
    )

    /**
     * Scoped, so the cell factory and every other consumer receive the same helper instance.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideDetailMapHelper(context: SbisThemedContext): BusinessTripDetailMapHelper {
        return BusinessTripDetailMapHelper(context)
    }

    /**
     * Keyed on the activity, so fragments in the same activity get one shared instance that
     * outlives this fragment.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideSharedViewModel(fragment: Fragment): BusinessTripSharedViewModel {
        return ViewModelProvider(fragment.requireActivity())[BusinessTripSharedViewModel::class.java]
    }

    /**
     * PassageComponent is resolved as soon as the router is built, but the attachments holder is
     * passed on as an unresolved Provider.
     */
    @Provides
    @BusinessTripDocumentScope
    fun providerRouter(
        passageComponent: Provider<PassageComponent>,
        attachmentsHolder: Provider<BusinessTripDocumentAttachmentsHolder>,
        openLinkController: OpenLinkController,
        docOpener: DocOpener,
    ): BusinessTripDocumentRouter = BusinessTripDocumentRouterImpl(
        passageComponent.get(),
        attachmentsHolder,
        openLinkController,
        docOpener,
    )

    /**
     * requireArguments throws if the fragment has no bundle. The trailing !! throws if the key is
     * missing or holds a non-UUID. API 33 and above use the typed overload; older versions use the
     * untyped read with a safe cast.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideDocUuid(fragment: Fragment): UUID {
        val arg = fragment.requireArguments()
        return (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arg.getSerializable("bundle_business_trip_doc_uuid", UUID::class.java)
            else
                arg.getSerializable("bundle_business_trip_doc_uuid") as? UUID
        )!!
    }

    /**
     * Unqualified String binding, so any plain String injected from this graph gets this value. A
     * missing key fails at the !!.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideDocTypeString(fragment: Fragment): String {
        val arg = fragment.requireArguments()
        return arg.getString("bundle_business_trip_doc_type_string")!!
    }

    /**
     * Unlike the document UUID, this value may be absent: a missing or non-UUID entry yields null
     * instead of throwing. The 33 check matches TIRAMISU above.
     */
    @Provides
    @Named("bundle_business_trip_event_uuid")
    @BusinessTripDocumentScope
    fun provideEventUuid(fragment: Fragment): UUID? {
        val arg = fragment.requireArguments()
        return if (Build.VERSION.SDK_INT >= 33) {
            arg.getSerializable("bundle_business_trip_event_uuid", UUID::class.java)
        } else {
            arg.getSerializable("bundle_business_trip_event_uuid") as? UUID
        }
    }

    /**
     * Held by the activity. If a model already exists there, ViewModelProvider returns it and this
     * factory and its arguments are not used.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideCardsModel(
        fragment: Fragment,
        arguments: Bundle,
    ): EventCardModel = ViewModelProvider(
        fragment.requireActivity(),
        EventCardModelFactory(arguments)
    )[EventCardModel::class.java]

    /**
     * This binding and the two other use-case bindings only expose properties of whatever wrapper
     * the graph supplies.
     */
    @Provides
    @BusinessTripDocumentScope
    fun provideReadBusinessTripUseCase(useCaseWrapper: BusinessTripUseCaseWrapper): ReadBusinessTripUseCase =
        useCaseWrapper.readBusinessTripUseCase

    @Provides
    @BusinessTripDocumentScope
    fun provideCheckRulesBusinessTripUseCase(useCaseWrapper: BusinessTripUseCaseWrapper): CheckRulesBusinessTripUseCase =
        useCaseWrapper.checkRulesBusinessTripUseCase

    /**
     * The timeline factory is configured with the docflow API and timeline DI, then created
     * against the fragment as store owner.
     */
    @BusinessTripDocumentScope
    @Provides
    fun provideDocTimelineComponent(
        dependency: CalendarEventCardsDependency,
        storeOwner: Fragment,
        docflowApiProvider: BusinessTripDocflowApiContainer,
        timelineDI: TimelineDI
    ): DocTimelineComponent =
        dependency.createComponentFactory(
            DocTimelineFactoryConfig(
                docflowApiProvider,
                timelineDI
            )
        ).create(storeOwner)

    @Provides
    @BusinessTripDocumentScope
    fun provideCommitTransactionCompleteUseCase(useCaseWrapper: BusinessTripUseCaseWrapper): CommitTransactionCompleteUseCase =
        useCaseWrapper.commitTransactionCompleteUseCase

}
