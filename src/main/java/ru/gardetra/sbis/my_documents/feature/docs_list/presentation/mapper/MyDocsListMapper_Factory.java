/*
 * Supplies MyDocsListMapper objects. Each mapper combines a resource source, a value formatter,
 * the commands that open a document's passage and details, and an attachment register mapper.
 * create() stores five Providers, and each get() resolves all five in constructor order. When the
 * command factories shown here are passed in directly, each mapper therefore receives its own new
 * command objects.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocDetailsCommand;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.command.OpenDocPassageCommand;
import ru.gardetra.sbis.my_documents.utils.ValuesFormatter;

/**
 * The scope metadata is empty, so this binding is unscoped, unlike the FragmentScope entries, and
 * get() keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsListMapper_Factory implements Factory<MyDocsListMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  private final Provider<OpenDocPassageCommand> openDocPassageCommandProvider;

  private final Provider<OpenDocDetailsCommand> openDocDetailsCommandProvider;

  private final Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider;

  public MyDocsListMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenDocPassageCommand> openDocPassageCommandProvider,
      Provider<OpenDocDetailsCommand> openDocDetailsCommandProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.openDocPassageCommandProvider = openDocPassageCommandProvider;
    this.openDocDetailsCommandProvider = openDocDetailsCommandProvider;
    this.attachmentRegisterModelMapperProvider = attachmentRegisterModelMapperProvider;
  }

  @Override
  public MyDocsListMapper get() {
    // All five Providers are resolved on every call, left to right. If any one of them throws, the
    // mapper is not built and no partial object is returned.
    return newInstance(resourceProvider.get(), valuesFormatterProvider.get(), openDocPassageCommandProvider.get(), openDocDetailsCommandProvider.get(), attachmentRegisterModelMapperProvider.get());
  }

  public static MyDocsListMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<OpenDocPassageCommand> openDocPassageCommandProvider,
      Provider<OpenDocDetailsCommand> openDocDetailsCommandProvider,
      Provider<AttachmentRegisterModelMapper> attachmentRegisterModelMapperProvider) {
    return new MyDocsListMapper_Factory(resourceProvider, valuesFormatterProvider, openDocPassageCommandProvider, openDocDetailsCommandProvider, attachmentRegisterModelMapperProvider);
  }

  // The parameter order matches the MyDocsListMapper constructor: resources, formatter, passage
  // command, details command, attachment mapper. The two command types differ, so swapping those
  // two arguments would not compile.
  public static MyDocsListMapper newInstance(ResourceProvider resourceProvider,
      ValuesFormatter valuesFormatter, OpenDocPassageCommand openDocPassageCommand,
      OpenDocDetailsCommand openDocDetailsCommand,
      AttachmentRegisterModelMapper attachmentRegisterModelMapper) {
    return new MyDocsListMapper(resourceProvider, valuesFormatter, openDocPassageCommand, openDocDetailsCommand, attachmentRegisterModelMapper);
  }
}
