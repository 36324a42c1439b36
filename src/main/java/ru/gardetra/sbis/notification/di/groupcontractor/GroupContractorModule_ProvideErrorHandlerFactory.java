/*
 * Supplies the error handler for the group contractor card by calling
 * GroupContractorModule.provideErrorHandler with the theme context from its provider. get
 * delegates to a static method that can also be called directly, and ScopeMetadata records that
 * the binding belongs to GroupContractorScope.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.groupcontractor.GroupContractorScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupContractorModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final GroupContractorModule module;

  private final Provider<SbisThemedContext> themeContextProvider;

  public GroupContractorModule_ProvideErrorHandlerFactory(GroupContractorModule module,
      Provider<SbisThemedContext> themeContextProvider) {
    this.module = module;
    this.themeContextProvider = themeContextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Reads the theme provider on every call, and the module method makes a new handler each time.
    // The single per-component instance comes from the DoubleCheck wrapper in the component.
    return provideErrorHandler(module, themeContextProvider.get());
  }

  public static GroupContractorModule_ProvideErrorHandlerFactory create(
      GroupContractorModule module, Provider<SbisThemedContext> themeContextProvider) {
    return new GroupContractorModule_ProvideErrorHandlerFactory(module, themeContextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(GroupContractorModule instance,
      SbisThemedContext themeContext) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // component.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(themeContext));
  }
}
