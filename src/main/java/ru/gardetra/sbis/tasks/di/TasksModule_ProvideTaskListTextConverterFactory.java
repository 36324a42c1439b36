/*
 * Supplies a TextConverter under a javax.inject.Named qualifier, which keeps it apart from the
 * unqualified TextConverter binding, by passing a Context to the static
 * TasksModule.provideTaskListTextConverter. get resolves the Context on each call and delegates to
 * the static method, which rejects a null result.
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

/**
 * Records PerActivity scope only as metadata; this class still calls the module on every get.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideTaskListTextConverterFactory implements Factory<TextConverter> {
  private final Provider<Context> contextProvider;

  public TasksModule_ProvideTaskListTextConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextConverter get() {
    return provideTaskListTextConverter(contextProvider.get());
  }

  public static TasksModule_ProvideTaskListTextConverterFactory create(
      Provider<Context> contextProvider) {
    return new TasksModule_ProvideTaskListTextConverterFactory(contextProvider);
  }

  public static TextConverter provideTaskListTextConverter(Context context) {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideTaskListTextConverter(context));
  }
}
