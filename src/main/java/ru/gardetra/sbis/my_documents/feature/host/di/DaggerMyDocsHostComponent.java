/*
 * Builds the dependency graph for the documents host fragment. The factory checks its two inputs,
 * then the component wires providers so that a router can be made from a command runner, the
 * fragment, a tablet flag and a dependency taken from the parent documents component. The command
 * runner and the router are each cached per component instance, so repeated getRouter calls share
 * one router and one runner. The parent component is queried for the tablet flag and the
 * dependency only when the router is first built. Each create call makes a new component and so a
 * new router.
 */
package ru.gardetra.sbis.my_documents.feature.host.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostFragment;
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter;

@DaggerGenerated
public final class DaggerMyDocsHostComponent {
  private DaggerMyDocsHostComponent() {
  }

  public static MyDocsHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocsHostComponent.Factory {
    private Factory() {
    }

    @Override
    public MyDocsHostComponent create(MyDocsHostFragment myDocsHostFragment,
        MyDocumentsComponent myDocumentsComponent) {
      // Both arguments are checked here, so a null fails with NullPointerException at creation,
      // not later on the first getRouter call.
      Preconditions.checkNotNull(myDocsHostFragment);
      Preconditions.checkNotNull(myDocumentsComponent);
      return new MyDocsHostComponentImpl(new MyDocsHostModule(), myDocumentsComponent, myDocsHostFragment);
    }
  }

  public static final class MyDocsHostComponentImpl implements MyDocsHostComponent {
    private final MyDocsHostComponentImpl myDocsHostComponentImpl = this;

    private Provider<BaseCommandRunner<Lifecycle>> provideCommandRunnerProvider;

    private Provider<MyDocsHostFragment> fragmentProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<MyDocumentsDependency> getDependencyProvider;

    private Provider<MyDocsRouter> provideRouterProvider;

    private MyDocsHostComponentImpl(MyDocsHostModule myDocsHostModuleParam,
        MyDocumentsComponent myDocumentsComponentParam, MyDocsHostFragment myDocsHostFragmentParam) {

      initialize(myDocsHostModuleParam, myDocumentsComponentParam, myDocsHostFragmentParam);

    }

    private void initialize(final MyDocsHostModule myDocsHostModuleParam,
        final MyDocumentsComponent myDocumentsComponentParam,
        final MyDocsHostFragment myDocsHostFragmentParam) {
      // DoubleCheck makes the runner a single instance for this component, and the router receives
      // exactly this cached runner.
      this.provideCommandRunnerProvider = DoubleCheck.provider(MyDocsHostModule_ProvideCommandRunnerFactory.create(myDocsHostModuleParam));
      this.fragmentProvider = InstanceFactory.create(myDocsHostFragmentParam);
      this.isTabletProvider = new IsTabletProvider(myDocumentsComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(myDocumentsComponentParam);
      // This must run after the four providers above are assigned, because create captures their
      // current values and would otherwise hold nulls.
      this.provideRouterProvider = DoubleCheck.provider(MyDocsHostModule_ProvideRouterFactory.create(myDocsHostModuleParam, provideCommandRunnerProvider, fragmentProvider, isTabletProvider, getDependencyProvider));
    }

    @Override
    public void inject(MyDocsHostFragment fragment) {
    }

    @Override
    public MyDocsRouter getRouter() {
      return provideRouterProvider.get();
    }

    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MyDocumentsComponent myDocumentsComponent;

      public IsTabletProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public Boolean get() {
        return myDocumentsComponent.isTablet();
      }
    }

    public static final class GetDependencyProvider implements Provider<MyDocumentsDependency> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetDependencyProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public MyDocumentsDependency get() {
        // A null from the parent's getDependency throws here, since the router's parameter needs a
        // non-null value.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getDependency());
      }
    }
  }
}
