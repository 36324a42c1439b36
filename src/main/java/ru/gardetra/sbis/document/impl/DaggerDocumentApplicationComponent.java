/*
 * Builds the document component from five values supplied at creation. Factory.create rejects any
 * null argument and passes the values to DocumentApplicationComponentImpl, which keeps them in
 * final fields. Four getters return those stored references unchanged, while getClipboardManager
 * asks the common singleton component on every call. Callers get a Factory from factory() and must
 * call create before any getter is available.
 */
package ru.gardetra.sbis.document.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@DaggerGenerated
public final class DaggerDocumentApplicationComponent {
  /**
   * The private constructor blocks instantiation, so factory() is the only entry point.
   */
  private DaggerDocumentApplicationComponent() {
  }

  public static DocumentApplicationComponent.Factory factory() {
    // Returns a new Factory on each call; Factory holds no state, so any instance gives the same
    // result.
    return new Factory();
  }

  public static final class Factory implements DocumentApplicationComponent.Factory {
    private Factory() {
    }

    @Override
    public DocumentApplicationComponent create(CommonSingletonComponent commonSingletonComponent,
        DataSource.Set dataSources, DocumentDependency dependency,
        JsonRichTextConverter richTextJsonMlConverter, WidgetConverter richTextFrameConverter) {
      // Throws a NullPointerException here, at creation, so a getter can never return a null
      // argument later.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dataSources);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(richTextJsonMlConverter);
      Preconditions.checkNotNull(richTextFrameConverter);
      return new DocumentApplicationComponentImpl(commonSingletonComponent, dataSources, dependency, richTextJsonMlConverter, richTextFrameConverter);
    }
  }

  public static final class DocumentApplicationComponentImpl implements DocumentApplicationComponent {
    private final DocumentDependency dependency;

    private final WidgetConverter richTextFrameConverter;

    private final CommonSingletonComponent commonSingletonComponent;

    private final DocumentApplicationComponentImpl documentApplicationComponentImpl = this;

    private final JsonRichTextConverter richTextJsonMlConverter;

    private final DataSource.Set dataSources;

    private DocumentApplicationComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DataSource.Set dataSourcesParam, DocumentDependency dependencyParam,
        JsonRichTextConverter richTextJsonMlConverterParam,
        WidgetConverter richTextFrameConverterParam) {

      // Stored as given; the matching getters return these same references.
      this.dataSources = dataSourcesParam;
      this.dependency = dependencyParam;
      this.richTextJsonMlConverter = richTextJsonMlConverterParam;
      this.richTextFrameConverter = richTextFrameConverterParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    @Override
    public ClipboardManager getClipboardManager() {
      // The result is not cached. Each call reads commonSingletonComponent again, and
      // checkNotNullFromComponent throws if that call returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public DataSource.Set getDataSources() {
      return dataSources;
    }

    @Override
    public DocumentDependency getDependency() {
      return dependency;
    }

    @Override
    public WidgetConverter getRichTextFrameConverter() {
      return richTextFrameConverter;
    }

    @Override
    public JsonRichTextConverter getRichTextJsonMlConverter() {
      return richTextJsonMlConverter;
    }
  }
}
