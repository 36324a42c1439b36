/*
 * Builds the dependency graph for one CertificateSelectionFragment. The Builder collects five
 * inputs: a TasksSingletonComponent, the fragment, two long ids and a passage UUID string. build()
 * then checks that each input was set and passes all of them to CertificateSelectionComponentImpl.
 * That class wires its providers once in its constructor. The repository and resource providers
 * ask the parent component again on each get(), while the fragment, ids and UUID are wrapped as
 * fixed instances. inject() gives the fragment a ViewModelFactory backed by the
 * CertificateSelectionVM provider, so all setters must be called before build(), and build()
 * before inject().
 */
package ru.gardetra.sbis.tasks.di.certselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.ViewModelFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent;
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateRouter;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateRouter_Factory;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionFragment;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionFragment_MembersInjector;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionVM;
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionVM_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerCertificateSelectionComponent {
  // The private constructor leaves builder() as the only way in.
  private DaggerCertificateSelectionComponent() {
  }

  // Each call returns a fresh Builder, so two screens never share collected inputs.
  public static CertificateSelectionComponent.Builder builder() {
    return new Builder();
  }

  // Every field stays null until its setter runs, and build() treats null as "not set". Calling a
  // setter twice keeps only the last value.
  public static final class Builder implements CertificateSelectionComponent.Builder {
    private TasksSingletonComponent tasksSingletonComponent;

    private CertificateSelectionFragment fragment;

    /**
     * These are boxed Long fields rather than long, so null can mark an id that was never given.
     */
    private Long docId;

    private Long eventId;

    private String passageUuid;

    private Builder() {
    }

    @Override
    public Builder tasksSingletonComponent(TasksSingletonComponent tasksSingletonComponent) {
      this.tasksSingletonComponent = Preconditions.checkNotNull(tasksSingletonComponent);
      return this;
    }

    @Override
    public Builder fragment(CertificateSelectionFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder docId(long docId) {
      // The primitive is boxed before the null check, so this check cannot fail here. Boxing is
      // what lets build() tell a set id from an unset one.
      this.docId = Preconditions.checkNotNull(docId);
      return this;
    }

    @Override
    public Builder eventId(long eventId) {
      this.eventId = Preconditions.checkNotNull(eventId);
      return this;
    }

    @Override
    public Builder passageUuid(String passageUuid) {
      this.passageUuid = Preconditions.checkNotNull(passageUuid);
      return this;
    }

    @Override
    public CertificateSelectionComponent build() {
      // Each check throws if its field is still null, so a skipped setter fails here instead of
      // later inside a provider. The checks run in the listed order, so only the first missing
      // input is reported.
      Preconditions.checkBuilderRequirement(tasksSingletonComponent, TasksSingletonComponent.class);
      Preconditions.checkBuilderRequirement(fragment, CertificateSelectionFragment.class);
      Preconditions.checkBuilderRequirement(docId, Long.class);
      Preconditions.checkBuilderRequirement(eventId, Long.class);
      Preconditions.checkBuilderRequirement(passageUuid, String.class);
      return new CertificateSelectionComponentImpl(tasksSingletonComponent, fragment, docId, eventId, passageUuid);
    }
  }

  public static final class CertificateSelectionComponentImpl implements CertificateSelectionComponent {
    private final CertificateSelectionComponentImpl certificateSelectionComponentImpl = this;

    private Provider<CertificateRepository> getCertificateRepositoryProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<CertificateSelectionFragment> fragmentProvider;

    private Provider<CertificateRouter> certificateRouterProvider;

    private Provider<Long> docIdProvider;

    private Provider<Long> eventIdProvider;

    private Provider<String> passageUuidProvider;

    private Provider<CertificateSelectionVM> certificateSelectionVMProvider;

    private CertificateSelectionComponentImpl(TasksSingletonComponent tasksSingletonComponent,
        CertificateSelectionFragment fragmentParam, Long docIdParam, Long eventIdParam,
        String passageUuidParam) {

      // All providers are assigned here, before any inject() call can read them.
      initialize(tasksSingletonComponent, fragmentParam, docIdParam, eventIdParam, passageUuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TasksSingletonComponent tasksSingletonComponent,
        final CertificateSelectionFragment fragmentParam, final Long docIdParam,
        final Long eventIdParam, final String passageUuidParam) {
      // The order matters because later factories take earlier providers as arguments.
      // certificateRouterProvider needs fragmentProvider, and the VM provider needs all six
      // providers above it.
      this.getCertificateRepositoryProvider = new GetCertificateRepositoryProvider(tasksSingletonComponent);
      this.getResourceProvider = new GetResourceProviderProvider(tasksSingletonComponent);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.certificateRouterProvider = CertificateRouter_Factory.create(fragmentProvider);
      this.docIdProvider = InstanceFactory.create(docIdParam);
      this.eventIdProvider = InstanceFactory.create(eventIdParam);
      this.passageUuidProvider = InstanceFactory.create(passageUuidParam);
      // The six providers are passed in the order the VM factory's create() expects: repository,
      // resources, router, docId, eventId, passageUuid.
      this.certificateSelectionVMProvider = CertificateSelectionVM_Factory.create(getCertificateRepositoryProvider, getResourceProvider, certificateRouterProvider, docIdProvider, eventIdProvider, passageUuidProvider);
    }

    @Override
    public void inject(CertificateSelectionFragment fragment) {
      injectCertificateSelectionFragment(fragment);
    }

    private CertificateSelectionFragment injectCertificateSelectionFragment(
        CertificateSelectionFragment instance) {
      // A new ViewModelFactory is built on every inject(), but each one wraps the same
      // certificateSelectionVMProvider.
      CertificateSelectionFragment_MembersInjector.injectFactory(instance, viewModelFactoryOfCertificateSelectionVM());
      return instance;
    }

    private ViewModelFactory<CertificateSelectionVM> viewModelFactoryOfCertificateSelectionVM(
        ) {
      return new ViewModelFactory<CertificateSelectionVM>(certificateSelectionVMProvider);
    }

    /**
     * The parent component is not read at wiring time; each get() asks it again.
     * checkNotNullFromComponent throws if the parent returns null.
     */
    public static final class GetCertificateRepositoryProvider implements Provider<CertificateRepository> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetCertificateRepositoryProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public CertificateRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getCertificateRepository());
      }
    }

    /**
     * This works the same way as GetCertificateRepositoryProvider, but for the ResourceProvider.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final TasksSingletonComponent tasksSingletonComponent;

      public GetResourceProviderProvider(TasksSingletonComponent tasksSingletonComponent) {
        this.tasksSingletonComponent = tasksSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(tasksSingletonComponent.getResourceProvider());
      }
    }
  }
}
