/*
 * Assembles the object graph of the publication screen for one fragment. Factory.create
 * null-checks eight inputs and builds a PublicationComponentImpl, whose constructor wires a chain
 * of providers in initialize. Values given at creation are wrapped as fixed providers, and the
 * controller source, controller wrapper, interactor, screen state, document holder, view model
 * factory and view model are each cached per component with DoubleCheck. RxBus and NetworkUtils
 * are fetched from the parent AchievementsComponent on each request. Objects in the view model
 * chain are built lazily: inject asks for the view model, which resolves what it needs, and then
 * sets it on the fragment.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.RewardMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument;
import ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source.PublicationControllerWrapper;
import ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source.PublicationControllerWrapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.PublicationInteractor;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.PublicationInteractor_Factory;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.DocumentDetails;
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment_MembersInjector;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationDocumentHolder;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder.PublicationDocumentHolder_Factory;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContractImpl;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationScreenStateContractImpl_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPublicationComponent {
  // Cannot be instantiated; factory() is the only way in.
  private DaggerPublicationComponent() {
  }

  // Returns a new stateless Factory on every call, and each create on it yields an independent
  // component with its own cached objects.
  public static PublicationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PublicationComponent.Factory {
    @Override
    public PublicationComponent create(AchievementsComponent achievementsComponent,
        PublicationFragment fragment, DocumentDetails documentDetails,
        PublishSettings publishSettings, UUID docUUID, AchievementDocument document,
        PublicationOpenType openType, String uniqueKey) {
      // All eight inputs are checked before anything is built, so a null argument fails here with
      // NullPointerException and not later inside a provider.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(documentDetails);
      Preconditions.checkNotNull(publishSettings);
      Preconditions.checkNotNull(docUUID);
      Preconditions.checkNotNull(document);
      Preconditions.checkNotNull(openType);
      Preconditions.checkNotNull(uniqueKey);
      // A fresh PublicationModule is made for each component, so objects provided by the module
      // are not shared between two components.
      return new PublicationComponentImpl(new PublicationModule(), achievementsComponent, fragment, documentDetails, publishSettings, docUUID, document, openType, uniqueKey);
    }

    private Factory() {
    }
  }

  public static final class PublicationComponentImpl implements PublicationComponent {
    /**
     * Kept so that getRxBus can read from the parent on every call; the provider fields below are
     * assigned once in initialize and never reassigned.
     */
    private final AchievementsComponent achievementsComponent;

    private final PublicationComponentImpl publicationComponentImpl = this;

    private Provider<PublicationFragment> fragmentProvider;

    private Provider<PublicationInteractor> publicationInteractorProvider;

    private Provider<DependencyProvider<PivDocumentController>> providePivDocumentControllerProvider;

    private Provider<UUID> docUuidProvider;

    private Provider<AchievementDocument> documentProvider;

    private Provider<String> uniqueKeyProvider;

    private Provider<EmployeeMapper> employeeMapperProvider;

    private Provider<PublicationControllerWrapper> publicationControllerWrapperProvider;

    private Provider<PublicationScreenStateContractImpl> publicationScreenStateContractImplProvider;

    private Provider<DocumentDetails> documentDetailsProvider;

    private Provider<PublishSettings> publishSettingsProvider;

    private Provider<PublicationOpenType> publicationOpenTypeProvider;

    private Provider<PublicationDocumentHolder> publicationDocumentHolderProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<PublicationViewModelFactory> publicationViewModelFactoryProvider;

    private Provider<PublicationViewModel> provideViewModelProvider;

    private PublicationComponentImpl(PublicationModule publicationModuleParam,
        AchievementsComponent achievementsComponentParam, PublicationFragment fragmentParam,
        DocumentDetails documentDetailsParam, PublishSettings publishSettingsParam, UUID docUUIDParam,
        AchievementDocument documentParam, PublicationOpenType publicationOpenTypeParam,
        String uniqueKeyParam) {
      this.achievementsComponent = achievementsComponentParam;
      // Runs inside the constructor, before any inject or getter can be called, because the
      // provider fields stay null until it finishes.
      initialize(publicationModuleParam, achievementsComponentParam, fragmentParam, documentDetailsParam, publishSettingsParam, docUUIDParam, documentParam, publicationOpenTypeParam, uniqueKeyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PublicationModule publicationModuleParam,
        final AchievementsComponent achievementsComponentParam,
        final PublicationFragment fragmentParam, final DocumentDetails documentDetailsParam,
        final PublishSettings publishSettingsParam, final UUID docUUIDParam,
        final AchievementDocument documentParam, final PublicationOpenType publicationOpenTypeParam,
        final String uniqueKeyParam) {
      // InstanceFactory wraps the given object so that get always returns that same instance; it
      // rejects null, which the Factory's checks already rule out.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck calls the module method on the first get and returns that same object
      // afterwards, so each component holds exactly one controller source.
      this.providePivDocumentControllerProvider = DoubleCheck.provider(PublicationModule_ProvidePivDocumentControllerFactory.create(publicationModuleParam));
      this.docUuidProvider = InstanceFactory.create(docUUIDParam);
      this.documentProvider = InstanceFactory.create(documentParam);
      this.uniqueKeyProvider = InstanceFactory.create(uniqueKeyParam);
      // Not wrapped in DoubleCheck, so this component does not cache the mapper; it is read only
      // when the controller wrapper is built, and that wrapper is cached.
      this.employeeMapperProvider = EmployeeMapper_Factory.create(RewardMapper_Factory.create());
      // Assignment order matters because a factory stores the provider references it is given.
      // Each provider must be assigned before it is passed on here; passing a field that is still
      // null would only fail later, on the first get.
      this.publicationControllerWrapperProvider = DoubleCheck.provider(PublicationControllerWrapper_Factory.create(providePivDocumentControllerProvider, docUuidProvider, documentProvider, uniqueKeyProvider, employeeMapperProvider));
      this.publicationInteractorProvider = DoubleCheck.provider(PublicationInteractor_Factory.create(publicationControllerWrapperProvider));
      this.publicationScreenStateContractImplProvider = DoubleCheck.provider(PublicationScreenStateContractImpl_Factory.create());
      this.documentDetailsProvider = InstanceFactory.create(documentDetailsParam);
      this.publishSettingsProvider = InstanceFactory.create(publishSettingsParam);
      this.publicationOpenTypeProvider = InstanceFactory.create(publicationOpenTypeParam);
      // Built from the settings and open-type providers, so both must be assigned before this
      // line.
      this.publicationDocumentHolderProvider = DoubleCheck.provider(PublicationDocumentHolder_Factory.create(publishSettingsProvider, publicationOpenTypeProvider));
      // Both adapters call the parent on every get without caching, so the parent's own scoping
      // decides whether the same RxBus or NetworkUtils comes back each time.
      this.getRxBusProvider = new GetRxBusProvider(achievementsComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(achievementsComponentParam);
      // The raw Provider casts let providers of PublicationScreenStateContractImpl and
      // PublicationDocumentHolder be passed where providers of PublicationScreenStateContract and
      // PublicationHolder are declared, because generic Provider types do not convert even when
      // their element types would.
      this.publicationViewModelFactoryProvider = DoubleCheck.provider(PublicationViewModelFactory_Factory.create(publicationInteractorProvider, (Provider) publicationScreenStateContractImplProvider, documentDetailsProvider, publishSettingsProvider, (Provider) publicationDocumentHolderProvider, getRxBusProvider, publicationOpenTypeProvider, uniqueKeyProvider, getNetworkUtilsProvider));
      // The last link in the chain needs the fragment and the view model factory. Because it is
      // cached, every inject on this component receives the same view model instance.
      this.provideViewModelProvider = DoubleCheck.provider(PublicationModule_ProvideViewModelFactory.create(publicationModuleParam, fragmentProvider, publicationViewModelFactoryProvider));
    }

    /**
     * Reads from the parent on every call instead of through a stored provider; if the parent
     * returns null, checkNotNullFromComponent throws NullPointerException.
     */
    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
    }

    @Override
    public void inject(PublicationFragment fragment) {
      // The view model is cached and was built with the fragment given at creation. Injecting a
      // different fragment into the same component therefore hands it that same view model, not
      // one built for the new fragment.
      injectPublicationFragment(fragment);
    }

    private PublicationFragment injectPublicationFragment(PublicationFragment instance) {
      // Returns the instance so it can be chained; inject ignores the return value.
      PublicationFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getRxBus to a Provider so it can be passed into factories; each get
     * calls the parent again.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final AchievementsComponent achievementsComponent;

      public GetRxBusProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
      }
    }

    /**
     * Works the same way as GetRxBusProvider, but for NetworkUtils.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AchievementsComponent achievementsComponent;

      public GetNetworkUtilsProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getNetworkUtils());
      }
    }
  }
}
