/*
 * Builds the business-card component from a shared common component and a module dependency. The
 * static factory() returns a Factory whose create wraps both arguments in a
 * BusinessCardComponentImpl. That impl keeps both references, returns the dependency as stored and
 * asks the common component for the resource provider.
 */
package ru.gardetra.sbis.business_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.business_card.contract.BusinessCardDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerBusinessCardComponent {
  private DaggerBusinessCardComponent() {
  }

  public static BusinessCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessCardComponent.Factory {
    @Override
    public BusinessCardComponent create(CommonSingletonComponent commonSingletonComponent,
        BusinessCardDependency dependency) {
      // A null argument throws here, so no component is ever built around a missing parent or
      // dependency.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      return new BusinessCardComponentImpl(commonSingletonComponent, dependency);
    }

    private Factory() {
    }
  }

  public static final class BusinessCardComponentImpl implements BusinessCardComponent {
    private final BusinessCardComponentImpl businessCardComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final BusinessCardDependency dependency;

    private BusinessCardComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        BusinessCardDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
    }

    @Override
    public BusinessCardDependency getDependency() {
      return dependency;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // The common component is asked on every call rather than the result being kept.
      // checkNotNullFromComponent throws if that component returns null, so callers never see a
      // null ResourceProvider.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
