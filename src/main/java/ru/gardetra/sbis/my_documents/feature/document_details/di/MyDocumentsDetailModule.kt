/*
 * Wires the per-fragment graph for the document detail screen, each binding cached once per
 * FragmentScope. Data starts at the fragment's arguments: provideDocumentFilter turns them into a
 * MyDocumentsDetailFilter, whose documentType selects the base wrapper, the MobileDocflowFactory
 * and the PassageFactory through ControllersHelper. Those factories are re-exposed as TimelineDI
 * and PassageDI, feed the timeline component and the CRUD repository, and the repository backs the
 * list interactor. The view model comes from the fragment's ViewModelStore through
 * MyDocumentsDetailVMFactory.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.ControllersHelper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommandImpl
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.findHostRouter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory

@Module
internal class MyDocumentsDetailModule {

    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: MyDocumentsDetailFragment,
        factory: MyDocumentsDetailVMFactory
    ): MyDocumentsDetailViewModel {
        // An existing view model in the fragment's store is reused; the factory runs only when the
        // store has none.
        return ViewModelProvider(
            fragment.viewModelStore,
            factory
        )[MyDocumentsDetailViewModel::class.java]
    }

    @Provides
    @FragmentScope
    fun provideInteractor(
        repository: MyDocumentsDetailCrudRepository,
    ): ListInteractor<MyDocumentsDetailEntity> {
        // The interactor reaches entities only through this fragment-scoped repository.
        return ListInteractorImpl(repository)
    }

    @Provides
    @FragmentScope
    internal fun providePlainListVM(): PlainListVM<MyDocumentsDetailEntity> {
        return PlainListVM()
    }

    @Provides
    @FragmentScope
    fun provideRepository(
        factory: MyDocumentsDetailEntityFactory,
        wrapper: MyDocumentsDetailWrapper,
        additionalFieldsComponent: AdditionalFieldsComponent,
        timelineComponent: TimelineComponent,
        attachmentsHolder: MyDocumentsAttachmentsHolder,
        factoryWrapper: MobileDocflowFactory,
        passagePassageFactory: PassageFactory
    ): MyDocumentsDetailCrudRepository {

        // Arguments are positional and must keep the constructor's order; factoryWrapper and
        // passagePassageFactory are the type-specific objects chosen below from the filter.
        return MyDocumentsDetailCrudRepository(
            factory,
            wrapper,
            additionalFieldsComponent,
            timelineComponent,
            attachmentsHolder,
            factoryWrapper,
            passagePassageFactory,
        )
    }

    @Provides
    @FragmentScope
    fun provideAdditionalFieldsComponent(
        component: MyDocumentsComponent,
        fragment: MyDocumentsDetailFragment
    ): AdditionalFieldsComponent {
        // The fragment fills both arguments here, whereas the timeline binding passes its
        // TimelineDI as the second one.
        return component.dependency.getOrCreateComponent(
            fragment, fragment
        )
    }

    @Provides
    @FragmentScope
    fun provideTimeLineComponent(
        component: MyDocumentsComponent,
        fragment: MyDocumentsDetailFragment,
        di: TimelineDI
    ): TimelineComponent {
        // di is the MobileDocflowFactory picked for the document type, re-exposed by
        // provideTimelineDI.
        return component.dependency.getOrCreateComponent(
            fragment, di
        )
    }

    @Provides
    @FragmentScope
    fun provideBaseWrapper(
        filter: MyDocumentsDetailFilter
    ): MyDocumentsDetailBaseWrapper {
        // This and the two factory bindings below all derive from filter.documentType, so they
        // always agree on the type read from the arguments.
        return ControllersHelper.getBaseWrapperByDocType(filter.documentType)
    }

    @Provides
    @FragmentScope
    fun provideMobileDocflowFactory(
        filter: MyDocumentsDetailFilter
    ): MobileDocflowFactory {
        return ControllersHelper.getMobileDocflowFactoryByDocType(filter.documentType)
    }

    @Provides
    @FragmentScope
    fun provideMyDocsPassageFactory(filter: MyDocumentsDetailFilter): PassageFactory {
        return ControllersHelper.getPassageFactoryByDocType(filter.documentType)
    }

    @Provides
    @FragmentScope
    fun providePassageDI(factory: PassageFactory): PassageDI {
        // PassageFactory is returned as PassageDI, so injecting either type yields the same object
        // within a fragment graph.
        return factory
    }

    @Provides
    @FragmentScope
    fun provideTimelineDI(factory: MobileDocflowFactory): TimelineDI {
        // Likewise, TimelineDI is the same MobileDocflowFactory instance.
        return factory
    }

    @Provides
    @FragmentScope
    fun provideDocumentFilter(fragment: MyDocumentsDetailFragment): MyDocumentsDetailFilter {
        // requireArguments throws when the fragment has no Bundle, so the fragment must be created
        // with its arguments set.
        val bundle = fragment.requireArguments()
        // The document UUID uses a hard cast and throws when absent or of another type, the event
        // UUID uses a safe cast and becomes null, and a missing type string reaches convertType as
        // an empty string.
        return MyDocumentsDetailFilter(
            bundle.getSerializable(MyDocumentsDetailFragment.BUNDLE_KEY_DOCUMENT_UUID) as UUID,
            bundle.getSerializable(MyDocumentsDetailFragment.BUNDLE_KEY_EVENT_UUID) as? UUID,
            MyDocumentsType.convertType(bundle.getString(MyDocumentsDetailFragment.BUNDLE_KEY_TYPE) ?: "")
        )
    }

    @FragmentScope
    @Provides
    fun provideOpenCloseCommand(
        entityProvider: Provider<MyDocumentsDetailEntity>,
        viewModelProvider: Provider<MyDocumentsDetailViewModel>,
        fragment: MyDocumentsDetailFragment
    ): OpenCloseCommand {
        // Entity and view model are Providers, resolved only when the command uses them rather
        // than at construction; the host router is looked up from the fragment right away.
        return OpenCloseCommandImpl(
            entityProvider,
            viewModelProvider,
            findHostRouter(fragment)
        )
    }

    @Provides
    @FragmentScope
    fun providePagingEntity(
        detailDocMapper: DocumentDetailMapper,
        wrapper: MyDocumentsDetailWrapper
    ): PagingEntity<Any, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter> {
        // Ties the mapper to the wrapper that runs the queries, typed to
        // MyDocumentsDetailServiceResult results and MyDocumentsDetailFilter queries.
        return PagingEntity(detailDocMapper, wrapper)
    }

    @Provides
    @Named(USER_UUID)
    @FragmentScope
    fun provideCurrentUserUUID(component: MyDocumentsComponent): UUID? {
        // Null when the dependency reports no current account, so injection points need
        // @Named(USER_UUID) and a nullable UUID.
        return component.dependency.currentAccount?.uuid
    }

    @FragmentScope
    @Provides
    fun provideAttachmentsHolder(component: MyDocumentsComponent): MyDocumentsAttachmentsHolder {
        // A new attachment card viewer is created per fragment graph; the repository and the VM
        // factory share this one holder.
        return MyDocumentsAttachmentsHolder(component.dependency.createAttachmentCardListViewer())
    }
}
