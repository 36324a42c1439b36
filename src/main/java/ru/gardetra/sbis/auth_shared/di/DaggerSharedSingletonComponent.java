/*
 * Implements SharedSingletonComponent. factory() returns a Factory whose create checks its three
 * arguments and builds SharedSingletonComponentImpl around them. The component stores the
 * Application and both FeatureProvider objects and returns them unchanged from its getters. In
 * initialize it wires the AuthSharedFeatureImpl factory to a SharedUsersMapper factory and a
 * DispatcherProvider factory, then wraps it in DoubleCheck. As a result, getSharedFeature yields
 * one AuthSharedFeature per component instance, built lazily on the first call.
 */
package ru.gardetra.sbis.auth_shared.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.contract.AuthSharedFeatureImpl;
import ru.gardetra.sbis.auth_shared.contract.AuthSharedFeatureImpl_Factory;
import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper_Factory;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSharedSingletonComponent {
  private DaggerSharedSingletonComponent() {
  }

  public static SharedSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SharedSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public SharedSingletonComponent create(Application context,
        FeatureProvider<ResourceProvider> resourceProvider,
        FeatureProvider<NetworkUtils> networkUtilsProvider) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so no component
      // is created with a missing dependency.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(networkUtilsProvider);
      return new SharedSingletonComponentImpl(context, resourceProvider, networkUtilsProvider);
    }
  }

  public static final class SharedSingletonComponentImpl implements SharedSingletonComponent {
    private final Application appContext;

    private final FeatureProvider<ResourceProvider> resourceProvider;

    private final SharedSingletonComponentImpl sharedSingletonComponentImpl = this;

    private Provider<AuthSharedFeatureImpl> authSharedFeatureImplProvider;

    private Provider<AuthSharedFeature> provideSharedFeatureProvider;

    private final FeatureProvider<NetworkUtils> networkUtilsProvider;

    private SharedSingletonComponentImpl(Application context,
        FeatureProvider<ResourceProvider> resourceProviderParam,
        FeatureProvider<NetworkUtils> networkUtilsProvider) {

      this.appContext = context;
      this.resourceProvider = resourceProviderParam;
      this.networkUtilsProvider = networkUtilsProvider;
      // initialize runs inside the constructor so the provider fields are set before any getter
      // can be reached; without it getSharedFeature would dereference a null provider.
      initialize(context, resourceProviderParam, networkUtilsProvider);

    }

    private void initialize(final Application context,
        final FeatureProvider<ResourceProvider> resourceProviderParam,
        final FeatureProvider<NetworkUtils> networkUtilsProvider) {
      // On its own this provider builds a new AuthSharedFeatureImpl with a new mapper on every
      // get; the DoubleCheck wrapper on the next line is what limits it to one.
      this.authSharedFeatureImplProvider = AuthSharedFeatureImpl_Factory.create(SharedUsersMapper_Factory.create(), DispatcherProvider_Factory.create());
      // The raw Provider cast lets the implementation provider serve as
      // Provider<AuthSharedFeature>. DoubleCheck keeps the first result and returns it on later
      // calls, locking so that concurrent first calls still yield a single instance.
      this.provideSharedFeatureProvider = DoubleCheck.provider((Provider) authSharedFeatureImplProvider);
    }

    @Override
    public Application getContext() {
      return appContext;
    }

    @Override
    public FeatureProvider<ResourceProvider> getResourceProvider() {
      return resourceProvider;
    }

    @Override
    public FeatureProvider<NetworkUtils> getNetworkUtilsProvider() {
      return networkUtilsProvider;
    }

    @Override
    public AuthSharedFeature getSharedFeature() {
      return provideSharedFeatureProvider.get();
    }
  }
}
