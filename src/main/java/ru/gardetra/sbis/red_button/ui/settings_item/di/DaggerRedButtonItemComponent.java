/*
 * Assembles the view model for the red button settings item from a common singleton component. The
 * builder takes an optional RedButtonModule and a required CommonSingletonComponent. build fills
 * in a default module, then fails if the common component was not supplied. The resulting
 * component caches nothing. Each getViewModel call builds preferences from the shared context and
 * wraps them in a preferences interactor. It pairs that interactor with a new data source in a
 * states interactor, and passes it to the view model with the RxBus and the resource provider.
 */
package ru.gardetra.sbis.red_button.ui.settings_item.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.red_button.di.RedButtonModule;
import ru.gardetra.sbis.red_button.di.RedButtonModule_ProvidePreferencesFactory;
import ru.gardetra.sbis.red_button.interactor.RedButtonPreferencesInteractor;
import ru.gardetra.sbis.red_button.interactor.RedButtonStatesInteractor;
import ru.gardetra.sbis.red_button.repository.data_source.RedButtonDataSource;
import ru.gardetra.sbis.red_button.repository.data_source.RedButtonPreferences;
import ru.gardetra.sbis.red_button.ui.settings_item.RedButtonItemViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRedButtonItemComponent {
  private DaggerRedButtonItemComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RedButtonModule redButtonModule;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    public Builder redButtonModule(RedButtonModule redButtonModule) {
      // Null is rejected here, so the only way to get the default module is to skip this call.
      this.redButtonModule = Preconditions.checkNotNull(redButtonModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public RedButtonItemComponent build() {
      // The module is optional; when it is unset, a new default one is used.
      if (redButtonModule == null) {
        this.redButtonModule = new RedButtonModule();
      }
      // Throws if commonSingletonComponent was never set, since the context, RxBus and resource
      // provider all come from it.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      return new RedButtonItemComponentImpl(redButtonModule, commonSingletonComponent);
    }
  }

  public static final class RedButtonItemComponentImpl implements RedButtonItemComponent {
    private final RedButtonModule redButtonModule;

    private final CommonSingletonComponent commonSingletonComponent;

    private final RedButtonItemComponentImpl redButtonItemComponentImpl = this;

    private RedButtonItemComponentImpl(RedButtonModule redButtonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.redButtonModule = redButtonModuleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    private RedButtonPreferences redButtonPreferences() {
      // The context must be non-null, and new preferences are requested on every call.
      return RedButtonModule_ProvidePreferencesFactory.providePreferences(redButtonModule, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext()));
    }

    private RedButtonPreferencesInteractor redButtonPreferencesInteractor() {
      return new RedButtonPreferencesInteractor(redButtonPreferences());
    }

    private RedButtonStatesInteractor redButtonStatesInteractor() {
      // Each states interactor gets its own RedButtonDataSource, so no data source is shared
      // between view models.
      return new RedButtonStatesInteractor(redButtonPreferencesInteractor(), new RedButtonDataSource());
    }

    @Override
    public RedButtonItemViewModel getViewModel() {
      // Arguments go in the order RxBus, states interactor, resource provider. Because the whole
      // chain is rebuilt, two calls give two separate view models.
      return new RedButtonItemViewModel(Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus()), redButtonStatesInteractor(), Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider()));
    }
  }
}
