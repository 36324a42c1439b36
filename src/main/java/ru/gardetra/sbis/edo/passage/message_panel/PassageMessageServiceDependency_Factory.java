/*
 * Dagger Factory for PassageMessageServiceDependency: create stores three providers, and each get
 * pulls a service wrapper, a message result helper and a draft result helper from them and hands
 * them to newInstance, which passes them to the constructor in that order.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageMessageServiceDependency_Factory implements Factory<PassageMessageServiceDependency> {
  // The factory holds providers, not instances, so each get asks them again; whether the same
  // object comes back is up to each provider.
  private final Provider<PassageMessageServiceWrapper> serviceWrapperProvider;

  private final Provider<PassageMessageResultHelper> messageResultHelperProvider;

  private final Provider<PassageDraftResultHelper> draftResultHelperProvider;

  public PassageMessageServiceDependency_Factory(
      Provider<PassageMessageServiceWrapper> serviceWrapperProvider,
      Provider<PassageMessageResultHelper> messageResultHelperProvider,
      Provider<PassageDraftResultHelper> draftResultHelperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.messageResultHelperProvider = messageResultHelperProvider;
    this.draftResultHelperProvider = draftResultHelperProvider;
  }

  @Override
  public PassageMessageServiceDependency get() {
    // The argument order must match the constructor's: serviceWrapper, then messageResultHelper,
    // then draftResultHelper. All three are resolved before construction starts.
    return newInstance(serviceWrapperProvider.get(), messageResultHelperProvider.get(), draftResultHelperProvider.get());
  }

  public static PassageMessageServiceDependency_Factory create(
      Provider<PassageMessageServiceWrapper> serviceWrapperProvider,
      Provider<PassageMessageResultHelper> messageResultHelperProvider,
      Provider<PassageDraftResultHelper> draftResultHelperProvider) {
    return new PassageMessageServiceDependency_Factory(serviceWrapperProvider, messageResultHelperProvider, draftResultHelperProvider);
  }

  // Builds the dependency straight from objects the caller already has, with no providers
  // involved.
  public static PassageMessageServiceDependency newInstance(PassageMessageServiceWrapper serviceWrapper,
      PassageMessageResultHelper messageResultHelper, PassageDraftResultHelper draftResultHelper) {
    return new PassageMessageServiceDependency(serviceWrapper, messageResultHelper, draftResultHelper);
  }
}
