/*
 * Builds the recipient-selection singleton object graph with Dagger. The static factory() hands
 * out a Factory, and its create method null-checks both inputs, makes a fresh module and
 * constructs the component implementation. That constructor stores the two inputs and wires three
 * scoped providers once. The result manager and the result delegate are both built from the same
 * cached RecipientSelectionResultManagerImpl provider, so within one component they draw on a
 * single implementation instance. The context is read from CommonSingletonComponent on every call,
 * and the dependency is returned exactly as it was passed in.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl;

@DaggerGenerated
public final class DaggerRecipientSelectionSingletonComponent {
  /**
   * The constructor is private, so the class is never instantiated and is reached only through the
   * static factory().
   */
  private DaggerRecipientSelectionSingletonComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep or discard it freely.
   */
  public static RecipientSelectionSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RecipientSelectionSingletonComponent.Factory {
    @Override
    public RecipientSelectionSingletonComponent create(RecipientSelectionDependency dependency,
        CommonSingletonComponent commonSingletonComponent) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a bad input
      // fails here rather than later inside a getter.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Every create call builds a new module and a new component, so the cached objects live per
      // component instance, not per process.
      return new RecipientSelectionSingletonComponentImpl(new RecipientSelectionSingletonModule(), commonSingletonComponent, dependency);
    }
  }

  public static final class RecipientSelectionSingletonComponentImpl implements RecipientSelectionSingletonComponent {
    /**
     * Only the CommonSingletonComponent reference is kept, not the context itself, so getContext
     * asks it again on each call.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final RecipientSelectionDependency dependency;

    private final RecipientSelectionSingletonComponentImpl recipientSelectionSingletonComponentImpl = this;

    /**
     * The DoubleCheck wrapper makes the first get() create the implementation and every later
     * get() return that same object.
     */
    private Provider<RecipientSelectionResultManagerImpl> provideRecipientSelectionResultManagerImplProvider;

    private Provider<RecipientSelectionResultManager> provideRecipientSelectionManagerProvider;

    private Provider<RecipientSelectionResultDelegate> provideRecipientSelectionResultDelegateProvider;

    private RecipientSelectionSingletonComponentImpl(
        RecipientSelectionSingletonModule recipientSelectionSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        RecipientSelectionDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      // initialize runs inside the constructor, so all three providers are set before any getter
      // can be called.
      initialize(recipientSelectionSingletonModuleParam, commonSingletonComponentParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final RecipientSelectionSingletonModule recipientSelectionSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final RecipientSelectionDependency dependencyParam) {
      // The implementation provider must be assigned first, because the next two lines pass it to
      // their factories; in the reverse order they would receive null.
      this.provideRecipientSelectionResultManagerImplProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionResultManagerImplFactory.create(recipientSelectionSingletonModuleParam));
      this.provideRecipientSelectionManagerProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory.create(recipientSelectionSingletonModuleParam, provideRecipientSelectionResultManagerImplProvider));
      this.provideRecipientSelectionResultDelegateProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionResultDelegateFactory.create(recipientSelectionSingletonModuleParam, provideRecipientSelectionResultManagerImplProvider));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws if the common component returns a null Context, instead
      // of passing null on to callers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public RecipientSelectionDependency getDependency() {
      return dependency;
    }

    @Override
    public RecipientSelectionResultManager getRecipientSelectionManager() {
      // The first call creates the manager lazily; later calls return the same cached instance.
      return provideRecipientSelectionManagerProvider.get();
    }

    @Override
    public RecipientSelectionResultDelegate getRecipientSelectionResultDelegate() {
      return provideRecipientSelectionResultDelegateProvider.get();
    }
  }
}
