/*
 * Creates BufferShareTarget objects that depend on an AddToBufferUseCase. get() asks the use-case
 * provider on every call and passes the value to newInstance, so repeated calls yield separate
 * targets, each holding whatever use case the provider returned that time.
 */
package ru.gardetra.sbis.disk.diskmain.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BufferShareTarget_Factory implements Factory<BufferShareTarget> {
  private final Provider<AddToBufferUseCase> addToBufferUseCaseProvider;

  public BufferShareTarget_Factory(Provider<AddToBufferUseCase> addToBufferUseCaseProvider) {
    this.addToBufferUseCaseProvider = addToBufferUseCaseProvider;
  }

  @Override
  public BufferShareTarget get() {
    return newInstance(addToBufferUseCaseProvider.get());
  }

  public static BufferShareTarget_Factory create(
      Provider<AddToBufferUseCase> addToBufferUseCaseProvider) {
    return new BufferShareTarget_Factory(addToBufferUseCaseProvider);
  }

  public static BufferShareTarget newInstance(AddToBufferUseCase addToBufferUseCase) {
    // Plain constructor call, and the argument is passed through without a null check.
    return new BufferShareTarget(addToBufferUseCase);
  }
}
