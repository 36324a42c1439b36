/*
 * Supplies a WaitForCertificatePresenter from the static, argument-free
 * TasksModule.provideWaitForCertificatePresenter. Since the factory holds no fields, create hands
 * out one shared instance kept in the nested holder class.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificatePresenter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksModule_ProvideWaitForCertificatePresenterFactory implements Factory<WaitForCertificatePresenter> {
  @Override
  public WaitForCertificatePresenter get() {
    return provideWaitForCertificatePresenter();
  }

  public static TasksModule_ProvideWaitForCertificatePresenterFactory create() {
    // Returns the same instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static WaitForCertificatePresenter provideWaitForCertificatePresenter() {
    return Preconditions.checkNotNullFromProvides(TasksModule.provideWaitForCertificatePresenter());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes the holder class, which happens on the first
     * create call.
     */
    private static final TasksModule_ProvideWaitForCertificatePresenterFactory INSTANCE = new TasksModule_ProvideWaitForCertificatePresenterFactory();

    private InstanceHolder() {}
  }
}
