/*
 * Produces the DocumentItemsProvider used by the document screen, with its element type left as a
 * wildcard, by passing five inputs to DocumentFragmentModule.provideDocumentItemsProvider. The
 * inputs are the DocumentFragment, a DataSource, a JsonRichTextConverter, a WidgetConverter and
 * the DocumentDependency, each taken from its own Provider. By type, the DataSource input matches
 * what DocumentFragmentModule_ProvideActualDataSourceFactory returns. The DocumentItemsProvider<?>
 * output matches an input of DocumentFragmentModule_ProvideViewModelFactoryFactory. The factory
 * stores only the module and the providers, so every get() builds a new result through the module.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentFragmentModule_ProvideDocumentItemsProviderFactory implements Factory<DocumentItemsProvider<?>> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DataSource> dataSourceProvider;

  // Supplies the JsonRichTextConverter that the module receives as its third argument.
  private final Provider<JsonRichTextConverter> richTextJsonMlConverterProvider;

  // Supplies the WidgetConverter that the module receives as its fourth argument, right after the
  // JSON converter.
  private final Provider<WidgetConverter> richTextFrameConverterProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvideDocumentItemsProviderFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider, Provider<DataSource> dataSourceProvider,
      Provider<JsonRichTextConverter> richTextJsonMlConverterProvider,
      Provider<WidgetConverter> richTextFrameConverterProvider,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.richTextJsonMlConverterProvider = richTextJsonMlConverterProvider;
    this.richTextFrameConverterProvider = richTextFrameConverterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocumentItemsProvider<?> get() {
    // The providers are called left to right, in the order fragment, data source, JSON converter,
    // widget converter, dependency. A provider that throws stops the call before any later
    // provider or the module runs.
    return provideDocumentItemsProvider(module, fragmentProvider.get(), dataSourceProvider.get(), richTextJsonMlConverterProvider.get(), richTextFrameConverterProvider.get(), dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvideDocumentItemsProviderFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<JsonRichTextConverter> richTextJsonMlConverterProvider,
      Provider<WidgetConverter> richTextFrameConverterProvider,
      Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvideDocumentItemsProviderFactory(module, fragmentProvider, dataSourceProvider, richTextJsonMlConverterProvider, richTextFrameConverterProvider, dependencyProvider);
  }

  public static DocumentItemsProvider<?> provideDocumentItemsProvider(DocumentFragmentModule module,
      DocumentFragment fragment, DataSource dataSource,
      JsonRichTextConverter richTextJsonMlConverter, WidgetConverter richTextFrameConverter,
      DocumentDependency dependency) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // of this helper always get a non-null DocumentItemsProvider.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentItemsProvider(fragment, dataSource, richTextJsonMlConverter, richTextFrameConverter, dependency));
  }
}
