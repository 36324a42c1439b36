/*
 * Assembles the dependency graph for the add-document selection screen. A factory takes the parent
 * MyDocumentsComponent and an AddDocSelectionModel, and the resulting component hands out the
 * presenter and injects the adapter and visibility dispatcher into an AddDocSelection. Within one
 * component, the presenter, adapter and dispatcher are each created at most once and then reused.
 * A new component built from the factory gets its own set, and the ResourceProvider is drawn from
 * the parent when the presenter is first built.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddDocSelectionComponent {
  private DaggerAddDocSelectionComponent() {
  }

  public static AddDocSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AddDocSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public AddDocSelectionComponent create(MyDocumentsComponent myDocumentsComponent,
        AddDocSelectionModel model) {
      // Both arguments are checked up front, so a null fails here with NullPointerException rather
      // than later, when a provider is first used.
      Preconditions.checkNotNull(myDocumentsComponent);
      Preconditions.checkNotNull(model);
      return new AddDocSelectionComponentImpl(myDocumentsComponent, model);
    }
  }

  public static final class AddDocSelectionComponentImpl implements AddDocSelectionComponent {
    private final AddDocSelectionComponentImpl addDocSelectionComponentImpl = this;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AddDocSelectionModel> modelProvider;

    private Provider<AddDocSelectionPresenter> provideAddDocSelectionPresenterProvider;

    private Provider<AddDocItemAdapter> provideAddDocItemAdapterProvider;

    private Provider<RecyclerViewVisibilityDispatcher> provideRecyclerViewVisibilityDispatcherProvider;

    private AddDocSelectionComponentImpl(MyDocumentsComponent myDocumentsComponent,
        AddDocSelectionModel model) {

      initialize(myDocumentsComponent, model);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyDocumentsComponent myDocumentsComponent, AddDocSelectionModel model) {
      // The resource and model providers must be assigned before the presenter factory is created.
      // That factory captures these fields' current values and would otherwise keep nulls.
      this.getResourceProvider = new GetResourceProviderProvider(myDocumentsComponent);
      this.modelProvider = InstanceFactory.create(model);
      // DoubleCheck caches the first result under thread-safe locking. As a result, the presenter,
      // adapter and dispatcher are each built once per component, on first request.
      this.provideAddDocSelectionPresenterProvider = DoubleCheck.provider(AddDocSelectionModule_ProvideAddDocSelectionPresenterFactory.create(getResourceProvider, modelProvider));
      this.provideAddDocItemAdapterProvider = DoubleCheck.provider(AddDocSelectionModule_ProvideAddDocItemAdapterFactory.create());
      this.provideRecyclerViewVisibilityDispatcherProvider = DoubleCheck.provider(AddDocSelectionModule_ProvideRecyclerViewVisibilityDispatcherFactory.create());
    }

    @Override
    public void inject(AddDocSelection addDocSelection) {
      injectAddDocSelection(addDocSelection);
    }

    private AddDocSelection injectAddDocSelection(AddDocSelection instance) {
      // Injection uses the static setters with the cached providers rather than a MembersInjector
      // instance. Repeated inject calls therefore give every AddDocSelection the same adapter and
      // dispatcher.
      AddDocSelection_MembersInjector.injectAdapter(instance, provideAddDocItemAdapterProvider.get());
      AddDocSelection_MembersInjector.injectRecyclerViewVisibilityDispatcher(instance, provideRecyclerViewVisibilityDispatcherProvider.get());
      return instance;
    }

    @Override
    public AddDocSelectionPresenter getPresenter() {
      return provideAddDocSelectionPresenterProvider.get();
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MyDocumentsComponent myDocumentsComponent;

      public GetResourceProviderProvider(MyDocumentsComponent myDocumentsComponent) {
        this.myDocumentsComponent = myDocumentsComponent;
      }

      @Override
      public ResourceProvider get() {
        // Nothing is cached here, so the parent is asked on each get. A null from the parent
        // raises NullPointerException.
        return Preconditions.checkNotNullFromComponent(myDocumentsComponent.getResourceProvider());
      }
    }
  }
}
