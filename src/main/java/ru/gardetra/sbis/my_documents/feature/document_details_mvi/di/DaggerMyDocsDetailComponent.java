/*
 * Builds the object graph for the document details screen. Factory checks its three arguments and
 * constructs MyDocsDetailComponentImpl, whose constructor wires every Provider field once in
 * initialize(). Objects are created lazily: apart from the given fragment, parent component and
 * view factory, nothing exists until getViewController() asks for the controller and pulls its
 * dependencies through the chained providers. Most providers are wrapped in DoubleCheck, so each
 * of those objects is made at most once per component and then shared; the holiday and recruitment
 * factory providers are not. Values owned by the parent MyDocumentsComponent are read through
 * small Provider adapters that call it on every request.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.StaffDocumentControllerWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.HolidayFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.detail_factories.RecruitmentGphFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain.MyDocsDetailInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain.MyDocsDetailInteractor_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStoreFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStoreFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.ScreenBuilder;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.ScreenBuilder_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.AdditionalAgreementDocFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.AdditionalAgreementDocFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.OtherDocFactory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details.OtherDocFactory_Factory;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailController;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailController_Factory;
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider;
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyDocsDetailComponent {
  // The class holds no state; the static factory() method is its entry point.
  private DaggerMyDocsDetailComponent() {
  }

  // Returns a new, stateless Factory on each call. Every create() on it yields an independent
  // component with its own cached objects.
  public static MyDocsDetailComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocsDetailComponent.Factory {
    @Override
    public MyDocsDetailComponent create(MyDocumentsComponent myDocumentsComponent,
        final MyDocsDetailFragment fragment, ViewFactory viewFactory) {
      // Null arguments are rejected here with a NullPointerException, before any provider is built
      // around them.
      Preconditions.checkNotNull(myDocumentsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      // A fresh MyDocsDetailModule is made for each component, so objects provided by the module
      // are not shared between two components.
      return new MyDocsDetailComponentImpl(new MyDocsDetailModule(), myDocumentsComponent, fragment, viewFactory);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding. The scoped providers cache their object for the lifetime of
  // this component, which ties them to the single fragment passed in.
  public static final class MyDocsDetailComponentImpl implements MyDocsDetailComponent {
    private final MyDocsDetailComponentImpl myDocsDetailComponentImpl = this;

    /**
     * Wraps the given fragment. The open args, timeline, additional fields, screen context and
     * passage bindings are derived from it, and so is the controller.
     */
    private Provider<MyDocsDetailFragment> fragmentProvider;

    private Provider<MyDocsDetailRepository> myDocsDetailRepositoryProvider;

    /**
     * Derived from the fragment. The staff document wrapper, mobile docflow factory, passage
     * factory and controller all read this one scoped provider, so they receive the same open
     * model.
     */
    private Provider<MyDocsDetailOpenModel> provideOpenArgsProvider;

    private Provider<StaffDocumentControllerWrapper> provideStaffDocumentControllerWrapperProvider;

    private Provider<MyDocumentsComponent> myDocumentsComponentProvider;

    private Provider<MobileDocflowFactory> provideMobileDocflowFactoryProvider;

    private Provider<TimelineDI> provideTimelineDIProvider;

    private Provider<TimelineComponent> provideTimeLineComponentProvider;

    private Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

    private Provider<MyDocumentsPlugin.CustomizationOptions> getPluginOptionsProvider;

    private Provider<MyDocumentsAttachmentsHolder> provideAttachmentsHolderProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentsViewerProvider;

    private Provider<PassageFactory> providePassageFactoryProvider;

    private Provider<PassageDI> providePassageDIProvider;

    private Provider<RpDocumentProvider> provideRpDocumentProvider;

    private Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<AdditionalFieldsHelper> provideAdditionalFieldsHelperProvider;

    private Provider<UUID> provideCurrentUserUUIDProvider;

    private Provider<MyDocsDetailInteractor> myDocsDetailInteractorProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ScreenContextProvider> provideScreenContextProvider;

    private Provider<OtherDocFactory> otherDocFactoryProvider;

    private Provider<AdditionalAgreementDocFactory> additionalAgreementDocFactoryProvider;

    /**
     * A single scoped instance. The controller receives it directly, and the OpenCloseCommand
     * binding used by the holiday and recruitment factories is built from this same provider.
     */
    private Provider<LateInitOpenCloseCommand> provideLateInitOpenCloseCommandProvider;

    private Provider<OpenCloseCommand> provideOpenCloseCommandProvider;

    /**
     * Not scoped: every get() on this provider, and on the two recruitment factory providers
     * below, creates a new instance.
     */
    private Provider<HolidayFactory> holidayFactoryProvider;

    private Provider<RecruitmentFactory> recruitmentFactoryProvider;

    private Provider<RecruitmentGphFactory> recruitmentGphFactoryProvider;

    private Provider<ScreenBuilder> screenBuilderProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MyDocsDetailStoreFactory> myDocsDetailStoreFactoryProvider;

    private Provider<ViewFactory> viewFactoryProvider;

    private Provider<MyDocsDetailController> myDocsDetailControllerProvider;

    private MyDocsDetailComponentImpl(MyDocsDetailModule myDocsDetailModuleParam,
        MyDocumentsComponent myDocumentsComponentParam, MyDocsDetailFragment fragmentParam,
        ViewFactory viewFactoryParam) {

      // All wiring happens here, so a constructed component already has every provider field set,
      // though none of them has built its object yet.
      initialize(myDocsDetailModuleParam, myDocumentsComponentParam, fragmentParam, viewFactoryParam);

    }

    @Override
    public MyDocsDetailController getViewController() {
      // The first call creates the controller through its provider chain. Later calls return that
      // same controller, because its provider is wrapped in DoubleCheck.
      return myDocsDetailControllerProvider.get();
    }

    private void initialize(MyDocsDetailModule myDocsDetailModuleParam,
        MyDocumentsComponent myDocumentsComponentParam, MyDocsDetailFragment fragmentParam,
        final ViewFactory viewFactoryParam) {
      // Lets the already existing fragment be passed wherever a Provider is expected; it always
      // hands back that one instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The order in this method matters. Each create() call captures the provider fields passed
      // to it at that moment, so a field must be assigned before any line that uses it; otherwise
      // the factory would hold null.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideStoreFactoryFactory.create(myDocsDetailModuleParam));
      this.provideOpenArgsProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideOpenArgsFactory.create(myDocsDetailModuleParam, fragmentProvider));
      // Chain: fragment, then open args, then staff document controller wrapper, then repository.
      // Each link is scoped, so the chain runs at most once.
      this.provideStaffDocumentControllerWrapperProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideStaffDocumentControllerWrapperFactory.create(myDocsDetailModuleParam, provideOpenArgsProvider));
      this.myDocsDetailRepositoryProvider = DoubleCheck.provider(MyDocsDetailRepository_Factory.create(provideStaffDocumentControllerWrapperProvider));
      this.myDocumentsComponentProvider = InstanceFactory.create(myDocumentsComponentParam);
      this.provideMobileDocflowFactoryProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideMobileDocflowFactoryFactory.create(myDocsDetailModuleParam, provideOpenArgsProvider));
      // Timeline DI comes from the docflow factory, which itself depends on the open args. The
      // timeline component then also takes the parent component and the fragment.
      this.provideTimelineDIProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideTimelineDIFactory.create(myDocsDetailModuleParam, provideMobileDocflowFactoryProvider));
      this.provideTimeLineComponentProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideTimeLineComponentFactory.create(myDocsDetailModuleParam, myDocumentsComponentProvider, fragmentProvider, provideTimelineDIProvider));
      this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideAdditionalFieldsComponentFactory.create(myDocsDetailModuleParam, myDocumentsComponentProvider, fragmentProvider));
      // Adapter that asks the parent component for plugin options on each get(). The adapter
      // caches nothing, but the attachments viewer built from it is cached.
      this.getPluginOptionsProvider = new GetPluginOptionsProvider(myDocumentsComponentParam);
      this.provideAttachmentsViewerProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideAttachmentsViewerFactory.create(myDocsDetailModuleParam, myDocumentsComponentProvider, getPluginOptionsProvider));
      // The holder is built from the scoped viewer provider. The same viewer provider also goes to
      // the store factory, while the interactor receives the holder.
      this.provideAttachmentsHolderProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideAttachmentsHolderFactory.create(myDocsDetailModuleParam, provideAttachmentsViewerProvider));
      this.providePassageFactoryProvider = DoubleCheck.provider(MyDocsDetailModule_ProvidePassageFactoryFactory.create(myDocsDetailModuleParam, provideOpenArgsProvider));
      this.providePassageDIProvider = DoubleCheck.provider(MyDocsDetailModule_ProvidePassageDIFactory.create(myDocsDetailModuleParam, providePassageFactoryProvider));
      // Built from the same scoped repository provider that the interactor uses, so both reach one
      // repository instance.
      this.provideRpDocumentProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideRpDocumentProviderFactory.create(myDocsDetailModuleParam, myDocsDetailRepositoryProvider));
      this.provideMainDispatcherProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideMainDispatcherFactory.create(myDocsDetailModuleParam));
      // The coroutine scope is built on the main dispatcher. It is shared by the additional fields
      // helper and the store factory.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideCoroutineScopeFactory.create(myDocsDetailModuleParam, provideMainDispatcherProvider));
      // The helper needs four earlier bindings, and all of them are assigned above, as the
      // ordering rule requires.
      this.provideAdditionalFieldsHelperProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideAdditionalFieldsHelperFactory.create(myDocsDetailModuleParam, provideMobileDocflowFactoryProvider, providePassageDIProvider, provideRpDocumentProvider, provideCoroutineScopeProvider));
      this.provideCurrentUserUUIDProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideCurrentUserUUIDFactory.create(myDocsDetailModuleParam, myDocumentsComponentProvider));
      // The interactor gathers six bindings: the repository, the timeline, the additional fields
      // component, the attachments holder, the additional fields helper and the current user UUID.
      this.myDocsDetailInteractorProvider = DoubleCheck.provider(MyDocsDetailInteractor_Factory.create(myDocsDetailRepositoryProvider, provideTimeLineComponentProvider, provideAdditionalFieldsComponentProvider, provideAttachmentsHolderProvider, provideAdditionalFieldsHelperProvider, provideCurrentUserUUIDProvider));
      // Adapter that reads the resource provider from the parent component on every request.
      this.getResourceProvider = new GetResourceProviderProvider(myDocumentsComponentParam);
      this.provideScreenContextProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideScreenContextProviderFactory.create(myDocsDetailModuleParam, fragmentProvider));
      // The other-document and additional-agreement factories take the same resource and screen
      // context providers. Unlike the three factories created just after, they are scoped.
      this.otherDocFactoryProvider = DoubleCheck.provider(OtherDocFactory_Factory.create(getResourceProvider, provideScreenContextProvider));
      this.additionalAgreementDocFactoryProvider = DoubleCheck.provider(AdditionalAgreementDocFactory_Factory.create(getResourceProvider, provideScreenContextProvider));
      this.provideLateInitOpenCloseCommandProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideLateInitOpenCloseCommandFactory.create(myDocsDetailModuleParam));
      this.provideOpenCloseCommandProvider = DoubleCheck.provider(MyDocsDetailModule_ProvideOpenCloseCommandFactory.create(myDocsDetailModuleParam, provideLateInitOpenCloseCommandProvider));
      // These three providers are passed to ScreenBuilder_Factory without DoubleCheck, so every
      // get() on them builds a new factory.
      this.holidayFactoryProvider = HolidayFactory_Factory.create(provideOpenCloseCommandProvider, getResourceProvider);
      this.recruitmentFactoryProvider = RecruitmentFactory_Factory.create(provideOpenCloseCommandProvider, getResourceProvider);
      this.recruitmentGphFactoryProvider = RecruitmentGphFactory_Factory.create(provideOpenCloseCommandProvider, getResourceProvider);
      // ScreenBuilder combines five document factory providers. Because it is scoped, it is built
      // at most once per component.
      this.screenBuilderProvider = DoubleCheck.provider(ScreenBuilder_Factory.create(otherDocFactoryProvider, additionalAgreementDocFactoryProvider, holidayFactoryProvider, recruitmentFactoryProvider, recruitmentGphFactoryProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(myDocumentsComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponentParam);
      // The passage component needs the parent's dependency object, read through
      // GetDependencyProvider, together with the fragment.
      this.providePassageComponentProvider = DoubleCheck.provider(MyDocsDetailModule_ProvidePassageComponentFactory.create(myDocsDetailModuleParam, getDependencyProvider, fragmentProvider));
      // The store factory is the widest node in the graph. It takes nine bindings, including the
      // interactor, the screen builder and both passage bindings.
      this.myDocsDetailStoreFactoryProvider = DoubleCheck.provider(MyDocsDetailStoreFactory_Factory.create(provideStoreFactoryProvider, myDocsDetailInteractorProvider, provideAdditionalFieldsComponentProvider, provideAttachmentsViewerProvider, screenBuilderProvider, getClipboardManagerProvider, providePassageComponentProvider, providePassageDIProvider, provideCoroutineScopeProvider));
      // Wraps the caller's view factory. It is assigned just before the controller, which is its
      // only user.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The controller is the root that getViewController() requests. It shares the open args and
      // the late-init command with the rest of the graph.
      this.myDocsDetailControllerProvider = DoubleCheck.provider(MyDocsDetailController_Factory.create(fragmentProvider, myDocsDetailStoreFactoryProvider, provideLateInitOpenCloseCommandProvider, provideOpenArgsProvider, (dagger.internal.Factory) viewFactoryProvider));
    }

    /**
     * Unlike the DoubleCheck fields, this adapter calls the parent component on every get() and
     * caches nothing.
     */
    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        // Throws a NullPointerException if the parent component returns null for this non-null
        // binding.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }

    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetClipboardManagerProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ClipboardManager get() {
        // Same non-null check as above. Within this graph, the clipboard manager goes only to the
        // store factory.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getClipboardManager());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetResourceProviderProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ResourceProvider get() {
        // The resource provider reaches all five document factories through this adapter.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getResourceProvider());
      }
    }

    public static final class GetPluginOptionsProvider implements Provider<MyDocumentsPlugin.CustomizationOptions> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetPluginOptionsProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsPlugin.CustomizationOptions get() {
        // Plugin options are used only to build the attachments viewer.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getPluginOptions());
      }
    }
  }
}
