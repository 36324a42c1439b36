/*
 * Builds the object graph for choosing a call method. factory() hands out a Factory whose create
 * checks both arguments for null and builds a CallMethodComponentImpl. That component holds one
 * memoized presenter provider built from CallMethodModule, so getCallMethodSelectionPresenter
 * returns the same Presenter each time it is called on one component.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.videocall.data.CallType;
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCallMethodComponent {
  private DaggerCallMethodComponent() {
  }

  public static CallMethodComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CallMethodComponent.Factory {
    private Factory() {
    }

    @Override
    public CallMethodComponent create(CallType selectedCallType,
        VideocallSingletonComponent videocallSingletonComponent) {
      // A null argument throws NullPointerException here, before any component or module exists.
      Preconditions.checkNotNull(selectedCallType);
      Preconditions.checkNotNull(videocallSingletonComponent);
      // Each create call makes a fresh CallMethodModule and its own memoized provider, so
      // presenters are cached per component, not across components.
      return new CallMethodComponentImpl(new CallMethodModule(), videocallSingletonComponent, selectedCallType);
    }
  }

  public static final class CallMethodComponentImpl implements CallMethodComponent {
    private final CallMethodComponentImpl callMethodComponentImpl = this;

    private Provider<CallMethodSelectionContract.Presenter> provideCallMethodSelectionPresenterProvider;

    private CallMethodComponentImpl(CallMethodModule callMethodModuleParam,
        VideocallSingletonComponent videocallSingletonComponentParam,
        CallType selectedCallTypeParam) {
      initialize(callMethodModuleParam, videocallSingletonComponentParam, selectedCallTypeParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallMethodModule callMethodModuleParam,
        final VideocallSingletonComponent videocallSingletonComponentParam,
        final CallType selectedCallTypeParam) {
      // DoubleCheck runs the module's provide method at most once, locking on concurrent first
      // calls, and returns the cached Presenter afterwards.
      this.provideCallMethodSelectionPresenterProvider = DoubleCheck.provider(CallMethodModule_ProvideCallMethodSelectionPresenterFactory.create(callMethodModuleParam));
    }

    @Override
    public CallMethodSelectionContract.Presenter getCallMethodSelectionPresenter() {
      return provideCallMethodSelectionPresenterProvider.get();
    }
  }
}
