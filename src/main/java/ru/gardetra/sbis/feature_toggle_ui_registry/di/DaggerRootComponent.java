/*
 * Builds a RootComponent from five objects handed to its factory and gives each one back unchanged
 * through getters. factory() returns a new Factory. Its create() checks that the Application and
 * KeyValueStorage are not null, then stores all five objects in a RootComponentImpl, which keeps
 * them in final fields. Each getter returns the very instance passed to create, so every caller of
 * one component shares the same objects.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.feature_toggle_ui_registry.ExtraConfigurator;
import ru.gardetra.sbis.feature_toggle_ui_registry.domain.KeyValueStorage;
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry;
import ru.gardetra.sbis.privileged_feature_toggle_decl.local.LocalFeatureToggleRegistry;

@DaggerGenerated
public final class DaggerRootComponent {
  private DaggerRootComponent() {
  }

  public static RootComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RootComponent.Factory {
    private Factory() {
    }

    @Override
    public RootComponent create(Application application, KeyValueStorage keyValueStorage,
        ExtraConfigurator extraConfigurator,
        LocalFeatureToggleRegistry localFeatureToggleRegistry,
        CloudFeatureToggleRegistry cloudFeatureToggleRegistry) {
      // Only the Application and KeyValueStorage are checked here, and a null one throws at this
      // point. ExtraConfigurator and both registries go into the component as given, and their
      // getters hand back whatever was passed, null included.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(keyValueStorage);
      return new RootComponentImpl(application, keyValueStorage, extraConfigurator, localFeatureToggleRegistry, cloudFeatureToggleRegistry);
    }
  }

  public static final class RootComponentImpl implements RootComponent {
    private final RootComponentImpl rootComponentImpl = this;

    private final Application application;

    private final KeyValueStorage keyValueStorage;

    private final ExtraConfigurator extraConfigurator;

    private final LocalFeatureToggleRegistry localFeatureToggleRegistry;

    private final CloudFeatureToggleRegistry cloudFeatureToggleRegistry;

    /**
     * The constructor only stores its arguments. It creates nothing and calls nothing on them, so
     * building a component has no side effects on the objects it holds.
     */
    private RootComponentImpl(Application applicationParam,
        KeyValueStorage keyValueStorageParam, ExtraConfigurator extraConfiguratorParam,
        LocalFeatureToggleRegistry localFeatureToggleRegistryParam,
        CloudFeatureToggleRegistry cloudFeatureToggleRegistryParam) {

      this.application = applicationParam;
      this.keyValueStorage = keyValueStorageParam;
      this.extraConfigurator = extraConfiguratorParam;
      this.localFeatureToggleRegistry = localFeatureToggleRegistryParam;
      this.cloudFeatureToggleRegistry = cloudFeatureToggleRegistryParam;
    }

    /**
     * Every getter returns the field set in the constructor, so repeated calls return the same
     * instance rather than a new one.
     */
    @Override
    public Application getApplication() {
      return application;
    }

    @Override
    public ExtraConfigurator getExtraConfigurator() {
      return extraConfigurator;
    }

    @Override
    public CloudFeatureToggleRegistry getCloudFeatureToggleRegistry() {
      return cloudFeatureToggleRegistry;
    }

    @Override
    public KeyValueStorage getKeyValueStorage() {
      return keyValueStorage;
    }

    @Override
    public LocalFeatureToggleRegistry getLocalFeatureToggleRegistry() {
      return localFeatureToggleRegistry;
    }
  }
}
