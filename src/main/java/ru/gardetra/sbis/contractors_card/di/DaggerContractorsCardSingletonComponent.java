/*
 * Builds the contractors card singleton component from a CommonSingletonComponent and a
 * ContractorsCardDependency. factory() hands out a Factory whose create rejects null arguments and
 * wraps both in ContractorsCardSingletonComponentImpl. The component keeps no state beyond those
 * two references. getDependency returns the stored dependency, and getNetworkUtils forwards each
 * call to the common component.
 */
package ru.gardetra.sbis.contractors_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency;

@DaggerGenerated
@SuppressWarnings("all")
public final class DaggerContractorsCardSingletonComponent {
  private DaggerContractorsCardSingletonComponent() {
  }

  public static ContractorsCardSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ContractorsCardSingletonComponent.Factory {
    @Override
    public ContractorsCardSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        ContractorsCardDependency dependency) {
      // Both checks throw NullPointerException before construction, so the component never holds a
      // null reference to either argument.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      return new ContractorsCardSingletonComponentImpl(commonSingletonComponent, dependency);
    }

    private Factory() {
    }
  }

  public static final class ContractorsCardSingletonComponentImpl implements ContractorsCardSingletonComponent {
    private final ContractorsCardSingletonComponentImpl contractorsCardSingletonComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final ContractorsCardDependency dependency;

    private ContractorsCardSingletonComponentImpl(CommonSingletonComponent commonSingletonComponent,
        ContractorsCardDependency dependencyParam) {

      this.commonSingletonComponent = commonSingletonComponent;
      this.dependency = dependencyParam;
    }

    @Override
    public ContractorsCardDependency getDependency() {
      return dependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // This asks the common component anew on every call and caches nothing here; a null answer
      // becomes a NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }
  }
}
