/*
 * Wires the publication screen's object graph. factory() returns a Factory whose create checks the
 * four runtime inputs for null and then builds a PublicationComponentImpl around a fresh DiModule.
 * The component turns each input into a constant provider. It wraps the StoreFactory,
 * PublicationStoreFactory and PublicationViewController providers in DoubleCheck, so each is built
 * at most once per component. The module's StoreFactory and the args feed PublicationStoreFactory,
 * which, together with the fragment, view factory and result keys, feeds the controller returned
 * by getViewController. None of the cached objects is built until that getter is first called.
 */
package ru.gardetra.sbis.achievements.feature.publication.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.achievements.feature.publication.PublicationFragment;
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs;
import ru.gardetra.sbis.achievements.feature.publication.store.PublicationStoreFactory;
import ru.gardetra.sbis.achievements.feature.publication.store.PublicationStoreFactory_Factory;
import ru.gardetra.sbis.achievements.feature.publication.ui.PublicationViewController;
import ru.gardetra.sbis.achievements.feature.publication.ui.PublicationViewController_Factory;
import ru.gardetra.sbis.achievements.feature.publication.ui.view.PublicationView;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;

@DaggerGenerated
public final class DaggerPublicationComponent {
  private DaggerPublicationComponent() {
  }

  public static PublicationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PublicationComponent.Factory {
    private Factory() {
    }

    @Override
    public PublicationComponent create(PublicationFragment fragment, PublicationArgs args,
        ResultKeys resultKeys, PublicationView.Factory viewFactory) {
      // Each check throws NullPointerException on a null input, so a bad argument fails here
      // instead of deep inside the graph.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(viewFactory);
      // A new DiModule per create call means two components never share the module instance or any
      // of the objects cached below.
      return new PublicationComponentImpl(new DiModule(), fragment, args, resultKeys, viewFactory);
    }
  }

  public static final class PublicationComponentImpl implements PublicationComponent {
    private final PublicationComponentImpl publicationComponentImpl = this;

    private Provider<PublicationFragment> fragmentProvider;

    private Provider<PublicationView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<PublicationArgs> argsProvider;

    private Provider<PublicationStoreFactory> publicationStoreFactoryProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<PublicationViewController> publicationViewControllerProvider;

    private PublicationComponentImpl(DiModule diModuleParam, PublicationFragment fragmentParam,
        PublicationArgs argsParam, ResultKeys resultKeysParam,
        PublicationView.Factory viewFactoryParam) {

      initialize(diModuleParam, fragmentParam, argsParam, resultKeysParam, viewFactoryParam);

    }

    /**
     * Assignment order matters because each DoubleCheck captures providers that must already be
     * assigned. provideStoreFactoryProvider and argsProvider come before
     * publicationStoreFactoryProvider, and all four inputs before
     * publicationViewControllerProvider. Moving a line up would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DiModule diModuleParam, final PublicationFragment fragmentParam,
        final PublicationArgs argsParam, final ResultKeys resultKeysParam,
        final PublicationView.Factory viewFactoryParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(DiModule_ProvideStoreFactoryFactory.create(diModuleParam));
      this.argsProvider = InstanceFactory.create(argsParam);
      this.publicationStoreFactoryProvider = DoubleCheck.provider(PublicationStoreFactory_Factory.create(provideStoreFactoryProvider, argsProvider));
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      this.publicationViewControllerProvider = DoubleCheck.provider(PublicationViewController_Factory.create(fragmentProvider, viewFactoryProvider, publicationStoreFactoryProvider, resultKeysProvider));
    }

    @Override
    public PublicationViewController getViewController() {
      // Repeated calls on one component return the same controller, since DoubleCheck caches the
      // first result. That first call also builds the StoreFactory and the
      // PublicationStoreFactory.
      return publicationViewControllerProvider.get();
    }
  }
}
