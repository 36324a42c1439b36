/*
 * Supplies the unqualified TextConverter by passing a Context from its provider to the static
 * TasksModule.provideTextConverter. This binding is separate from the Named-qualified converter
 * bound by the task-list factory. Each get resolves a Context and obtains the converter anew
 * through the module.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.TextConverter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideTextConverterFactory implements Factory<TextConverter> {
  private final Provider<Context> contextProvider;

  public TasksModule_ProvideTextConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextConverter get() {
    return provideTextConverter(contextProvider.get());
  }

  public static TasksModule_ProvideTextConverterFactory create(Provider<Context> contextProvider) {
    return new TasksModule_ProvideTextConverterFactory(contextProvider);
  }

  public static TextConverter provideTextConverter(Context context) {
    // checkNotNullFromProvides throws on a null converter, so the module method has to return a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(TasksModule.provideTextConverter(context));
  }
}
