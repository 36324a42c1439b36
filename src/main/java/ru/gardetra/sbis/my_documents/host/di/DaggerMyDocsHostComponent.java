/*
 * Builds the host-screen component that hands out a MyDocsRouter. A caller gets a Factory from
 * factory() and passes the host fragment and the parent MyDocumentsComponent to create. The
 * returned implementation's initialize wires three providers: the fragment as a fixed instance,
 * the parent's dependency through GetDependencyProvider, and the router factory over both. The
 * router provider is wrapped in DoubleCheck, so the first getRouter call builds the router and
 * later calls on the same component return that instance.
 */
package ru.gardetra.sbis.my_documents.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment;
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyDocsHostComponent {
  private DaggerMyDocsHostComponent() {
  }

  public static MyDocsHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocsHostComponent.Factory {
    @Override
    public MyDocsHostComponent create(MyDocsHostFragment fragment,
        MyDocumentsComponent myDocumentsComponent) {
      // Both arguments must be non-null; checkNotNull throws NullPointerException before any
      // provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(myDocumentsComponent);
      // A new MyDocsHostModule is created for each component, so two components do not share a
      // module instance.
      return new MyDocsHostComponentImpl(new MyDocsHostModule(), myDocumentsComponent, fragment);
    }
  }

  public static final class MyDocsHostComponentImpl implements MyDocsHostComponent {
    private final MyDocsHostComponentImpl myDocsHostComponentImpl = this;

    private Provider<MyDocsHostFragment> fragmentProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<MyDocsRouter> provideRouterProvider;

    private MyDocsHostComponentImpl(MyDocsHostModule myDocsHostModule,
        MyDocumentsComponent myDocumentsComponent, MyDocsHostFragment fragmentParam) {

      initialize(myDocsHostModule, myDocumentsComponent, fragmentParam);

    }

    private void initialize(final MyDocsHostModule myDocsHostModule,
        final MyDocumentsComponent myDocumentsComponent, final MyDocsHostFragment fragmentParam) {
      // InstanceFactory returns the same fragment object on every get.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponent);
      // Uses the two providers assigned just above; if these assignments were reordered, null
      // providers would be handed to the router factory.
      this.provideRouterProvider = DoubleCheck.provider(MyDocsHostModule_ProvideRouterFactory.create(myDocsHostModule, fragmentProvider, getDependencyProvider));
    }

    @Override
    public MyDocsRouter getRouter() {
      // DoubleCheck caches the first router it builds, so repeated calls return one instance per
      // component.
      return provideRouterProvider.get();
    }

    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        // Reads the dependency from the parent component on each call; a null from the parent
        // throws NullPointerException instead of reaching the router.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }
  }
}
