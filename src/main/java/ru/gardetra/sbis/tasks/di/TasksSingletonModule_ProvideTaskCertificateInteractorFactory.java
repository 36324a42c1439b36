/*
 * Supplies a CertificateInteractor that TasksSingletonModule builds from Passages, PassagesApi, a
 * FileUriUtil and an Android Context. Each get() resolves all four through their providers in
 * argument order (passages, passagesApi, fileUriUtil, context) and passes them with the module to
 * the static provideTaskCertificateInteractor. That static method can also be called with already
 * resolved values, and it rejects a null result.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.tasks.generated.Passages;
import ru.gardetra.sbis.tasks.generated.PassagesApi;
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateInteractor;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTaskCertificateInteractorFactory implements Factory<CertificateInteractor> {
  private final TasksSingletonModule module;

  /**
   * Resolved eagerly on every get(), unlike the Lazy Passages handed to the repository factory.
   */
  private final Provider<Passages> passagesProvider;

  private final Provider<PassagesApi> passagesApiProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<Context> contextProvider;

  public TasksSingletonModule_ProvideTaskCertificateInteractorFactory(
      TasksSingletonModule module, Provider<Passages> passagesProvider,
      Provider<PassagesApi> passagesApiProvider, Provider<FileUriUtil> fileUriUtilProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.passagesProvider = passagesProvider;
    this.passagesApiProvider = passagesApiProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateInteractor get() {
    // If any provider throws, the ones after it are not called and the module method is not
    // reached. For example, a failing fileUriUtilProvider leaves Passages and PassagesApi already
    // resolved but Context untouched.
    return provideTaskCertificateInteractor(module, passagesProvider.get(), passagesApiProvider.get(), fileUriUtilProvider.get(), contextProvider.get());
  }

  public static TasksSingletonModule_ProvideTaskCertificateInteractorFactory create(
      TasksSingletonModule module, Provider<Passages> passagesProvider,
      Provider<PassagesApi> passagesApiProvider, Provider<FileUriUtil> fileUriUtilProvider,
      Provider<Context> contextProvider) {
    return new TasksSingletonModule_ProvideTaskCertificateInteractorFactory(module, passagesProvider, passagesApiProvider, fileUriUtilProvider, contextProvider);
  }

  public static CertificateInteractor provideTaskCertificateInteractor(TasksSingletonModule instance,
      Passages passages, PassagesApi passagesApi, FileUriUtil fileUriUtil, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskCertificateInteractor(passages, passagesApi, fileUriUtil, context));
  }
}
