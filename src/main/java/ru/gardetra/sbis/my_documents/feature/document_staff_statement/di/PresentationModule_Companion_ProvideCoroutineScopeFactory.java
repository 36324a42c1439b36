/*
 * Provides the CoroutineScope for the statement screen through the companion's
 * provideCoroutineScope, which takes no inputs and must not return null.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static PresentationModule_Companion_ProvideCoroutineScopeFactory create() {
    // With no providers to hold, this factory has no state, so one shared instance serves every
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideCoroutineScope());
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first touches this class, and JVM class
   * initialisation makes that first build thread-safe.
   */
  public static final class InstanceHolder {
    private static final PresentationModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new PresentationModule_Companion_ProvideCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
