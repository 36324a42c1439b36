/*
 * Builds the object graph for RedButtonStubActivity. The factory checks the parent
 * RedButtonComponent and the activity, then makes a component with new RedButtonModule and
 * RedButtonStubModule objects. Getting the view model runs a chain: the stub module gives a
 * Context from the activity, and RedButtonModule turns it into preferences. The preferences feed
 * an interactor, the interactor feeds a view model factory, and the stub module makes the view
 * model from the activity and that factory. Nothing is cached, and inject writes getViewModel's
 * result into the activity.
 */
package ru.gardetra.sbis.red_button.ui.stub.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.red_button.di.RedButtonComponent;
import ru.gardetra.sbis.red_button.di.RedButtonModule;
import ru.gardetra.sbis.red_button.di.RedButtonModule_ProvidePreferencesFactory;
import ru.gardetra.sbis.red_button.interactor.RedButtonPreferencesInteractor;
import ru.gardetra.sbis.red_button.repository.data_source.RedButtonPreferences;
import ru.gardetra.sbis.red_button.ui.stub.RedButtonStubActivity;
import ru.gardetra.sbis.red_button.ui.stub.RedButtonStubActivity_MembersInjector;
import ru.gardetra.sbis.red_button.ui.stub.RedButtonStubViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRedButtonStubComponent {
  private DaggerRedButtonStubComponent() {
  }

  public static RedButtonStubComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RedButtonStubComponent.Factory {
    @Override
    public RedButtonStubComponent create(RedButtonComponent redButtonComponent,
        RedButtonStubActivity activity) {
      Preconditions.checkNotNull(redButtonComponent);
      Preconditions.checkNotNull(activity);
      // The parent component is null-checked but not stored, so no value in this component is read
      // from it.
      return new RedButtonStubComponentImpl(new RedButtonModule(), new RedButtonStubModule(), redButtonComponent, activity);
    }

    private Factory() {
    }
  }

  public static final class RedButtonStubComponentImpl implements RedButtonStubComponent {
    private final RedButtonModule redButtonModule;

    private final RedButtonStubComponentImpl redButtonStubComponentImpl = this;

    private final RedButtonStubModule redButtonStubModule;

    private final RedButtonStubActivity activity;

    private RedButtonStubComponentImpl(RedButtonModule redButtonModuleParam,
        RedButtonStubModule redButtonStubModuleParam, RedButtonComponent redButtonComponentParam,
        RedButtonStubActivity activityParam) {
      this.redButtonModule = redButtonModuleParam;
      this.redButtonStubModule = redButtonStubModuleParam;
      this.activity = activityParam;
    }

    private RedButtonStubActivity injectRedButtonStubActivity(RedButtonStubActivity instance) {
      // Goes through getViewModel, so injection and direct calls run the same chain, and each run
      // rebuilds it.
      RedButtonStubActivity_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    private RedButtonPreferences redButtonPreferences() {
      // Preferences are built from the activity's context, not from anything in the parent
      // component.
      return RedButtonModule_ProvidePreferencesFactory.providePreferences(redButtonModule, context());
    }

    private RedButtonPreferencesInteractor redButtonPreferencesInteractor() {
      return new RedButtonPreferencesInteractor(redButtonPreferences());
    }

    private RedButtonStubViewModelFactory redButtonStubViewModelFactory() {
      // Each call makes new preferences and a new preferences interactor for the factory.
      return RedButtonStubModule_ProvideVMFactoryFactory.provideVMFactory(redButtonStubModule, redButtonPreferencesInteractor());
    }

    private Context context() {
      // Uses the activity given to the factory, even if inject is later called with a different
      // activity.
      return RedButtonStubModule_ProvideContextFactory.provideContext(redButtonStubModule, activity);
    }

    @Override
    public RedButtonStubViewModel getViewModel() {
      // Passes the activity stored at creation and a freshly built factory; the stub module
      // decides how the view model is obtained from them.
      return RedButtonStubModule_ProvideViewModelFactory.provideViewModel(redButtonStubModule, activity, redButtonStubViewModelFactory());
    }

    @Override
    public void inject(RedButtonStubActivity activity) {
      injectRedButtonStubActivity(activity);
    }
  }
}
