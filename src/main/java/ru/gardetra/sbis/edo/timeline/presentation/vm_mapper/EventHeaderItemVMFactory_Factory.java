/*
 * Creates EventHeaderItemVMFactory objects from three providers: a ResourceProvider, an
 * SbisThemedContext and an AttachmentRegisterModelMapper. The constructor only stores the
 * providers. Each get call reads them in that order and passes the values to newInstance, which
 * calls the constructor. No instance is kept between calls, so every get returns a new object.
 * TimelineVMMapper_Factory takes this same type as its header item dependency.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventHeaderItemVMFactory_Factory implements Factory<EventHeaderItemVMFactory> {
  // These providers are read only in get, never in the constructor, so building the factory does
  // not create any resources, context or mappers.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SbisThemedContext> thhemedContextProvider;

  private final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  public EventHeaderItemVMFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> thhemedContextProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.thhemedContextProvider = thhemedContextProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
  }

  @Override
  public EventHeaderItemVMFactory get() {
    // If an earlier provider throws, the later ones are not called and no object is returned.
    return newInstance(resourceProvider.get(), thhemedContextProvider.get(), attachmentRegisterModelMapperProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory. It is equivalent to
  // calling the constructor.
  public static EventHeaderItemVMFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> thhemedContextProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    return new EventHeaderItemVMFactory_Factory(resourceProvider, thhemedContextProvider, attachmentRegisterModelMapperProvider);
  }

  // Bypasses the providers for callers that already hold all three values. The arguments go to the
  // constructor unchanged and in the same order.
  public static EventHeaderItemVMFactory newInstance(ResourceProvider resourceProvider,
      SbisThemedContext thhemedContext,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
    return new EventHeaderItemVMFactory(resourceProvider, thhemedContext, attachmentRegisterModelMapper);
  }
}
