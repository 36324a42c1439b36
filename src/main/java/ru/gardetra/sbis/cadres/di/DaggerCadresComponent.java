/*
 * Builds the cadres component from a required CommonSingletonComponent. The builder demands that
 * parent before build; the component then hands out a single lazily created CadresFeatureImpl made
 * with the parent's context, and passes the network utilities, themed context and context straight
 * through from the parent on every call, failing if the parent returns null.
 */
package ru.gardetra.sbis.cadres.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.cadres.contract.CadresFeatureImpl;
import ru.gardetra.sbis.cadres.contract.CadresFeatureImpl_Factory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCadresComponent {
  private DaggerCadresComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Rejects null at once, so the later builder requirement check only catches a parent that
      // was never set.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public CadresComponent build() {
      // Throws IllegalStateException naming CommonSingletonComponent when the builder setter was
      // skipped.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      return new CadresComponentImpl(commonSingletonComponent);
    }
  }

  public static final class CadresComponentImpl implements CadresComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CadresComponentImpl cadresComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<CadresFeatureImpl> cadresFeatureImplProvider;

    private CadresComponentImpl(CommonSingletonComponent commonSingletonComponentParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(commonSingletonComponentParam);
    }

    private void initialize(final CommonSingletonComponent commonSingletonComponentParam) {
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // DoubleCheck creates the feature on the first cadresFeature call and returns that same
      // instance for the life of this component, with thread-safe initialisation.
      this.cadresFeatureImplProvider = DoubleCheck.provider(CadresFeatureImpl_Factory.create(getContextProvider));
    }

    @Override
    public CadresFeature cadresFeature() {
      return cadresFeatureImplProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Not cached here: each call asks the parent again, and a null from the parent becomes a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    /**
     * Adapts the parent's getContext into a provider, read each time the feature factory asks,
     * which with the DoubleCheck above is once.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
