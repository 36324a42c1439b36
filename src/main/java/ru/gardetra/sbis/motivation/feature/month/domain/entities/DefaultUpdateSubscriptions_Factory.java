/*
 * Creates DefaultUpdateSubscriptions objects, each built around a RefreshStateEntity taken from an
 * injected provider. create() stores the provider, and get() resolves it and constructs the
 * object. newInstance() is the direct path for callers that already hold the entity.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultUpdateSubscriptions_Factory implements Factory<DefaultUpdateSubscriptions> {
  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public DefaultUpdateSubscriptions_Factory(Provider<RefreshStateEntity> refreshEntityProvider) {
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public DefaultUpdateSubscriptions get() {
    // Every call returns a new object. If several of them should share one RefreshStateEntity,
    // that sharing has to come from how the provider is scoped.
    return newInstance(refreshEntityProvider.get());
  }

  public static DefaultUpdateSubscriptions_Factory create(
      Provider<RefreshStateEntity> refreshEntityProvider) {
    return new DefaultUpdateSubscriptions_Factory(refreshEntityProvider);
  }

  public static DefaultUpdateSubscriptions newInstance(RefreshStateEntity refreshEntity) {
    return new DefaultUpdateSubscriptions(refreshEntity);
  }
}
