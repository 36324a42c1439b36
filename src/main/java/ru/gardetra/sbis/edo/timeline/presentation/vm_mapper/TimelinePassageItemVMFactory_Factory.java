/*
 * Creates TimelinePassageItemVMFactory objects from a ResourceProvider, an SbisThemedContext and
 * an AttachmentRegisterModelMapper. It has the same dependency list as
 * EventHeaderItemVMFactory_Factory. The constructor only stores the providers. Each get reads them
 * in that order and hands the values to newInstance. No instance is cached.
 * TimelinePassageVMMapper_Factory asks for this type as its passage item dependency.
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
public final class TimelinePassageItemVMFactory_Factory implements Factory<TimelinePassageItemVMFactory> {
  // These providers are read only inside get, so creating the factory has no side effects on the
  // resource, context or mapper sources.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SbisThemedContext> themedContextProvider;

  private final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  public TimelinePassageItemVMFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> themedContextProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.themedContextProvider = themedContextProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
  }

  @Override
  public TimelinePassageItemVMFactory get() {
    // Fresh values are requested on every call. If an earlier provider throws, the later ones are
    // skipped.
    return newInstance(resourceProvider.get(), themedContextProvider.get(), attachmentRegisterModelMapperProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory. It is equivalent to
  // calling the constructor.
  public static TimelinePassageItemVMFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> themedContextProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    return new TimelinePassageItemVMFactory_Factory(resourceProvider, themedContextProvider, attachmentRegisterModelMapperProvider);
  }

  // Bypasses the providers when all three values are already at hand. The argument order matches
  // the fields and goes straight to the constructor.
  public static TimelinePassageItemVMFactory newInstance(ResourceProvider resourceProvider,
      SbisThemedContext themedContext,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
    return new TimelinePassageItemVMFactory(resourceProvider, themedContext, attachmentRegisterModelMapper);
  }
}
