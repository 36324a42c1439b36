/*
 * Supplies an AttachmentResourcesHolder by passing the host Fragment from its provider to
 * MessageFragmentModule.provideAttachmentResourcesHolder and rejecting a null result. The
 * FragmentScope metadata marks the binding as scoped, and the component wraps this factory in
 * DoubleCheck to get one holder per component; this class itself caches nothing and calls the
 * module on every get().
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder;

@ScopeMetadata("ru.gardetra.sbis.tasks.ui.message_fragment.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragmentModule_ProvideAttachmentResourcesHolderFactory implements Factory<AttachmentResourcesHolder> {
  private final MessageFragmentModule module;

  private final Provider<Fragment> parentFragmentProvider;

  public MessageFragmentModule_ProvideAttachmentResourcesHolderFactory(
      MessageFragmentModule module, Provider<Fragment> parentFragmentProvider) {
    this.module = module;
    this.parentFragmentProvider = parentFragmentProvider;
  }

  @Override
  public AttachmentResourcesHolder get() {
    return provideAttachmentResourcesHolder(module, parentFragmentProvider.get());
  }

  public static MessageFragmentModule_ProvideAttachmentResourcesHolderFactory create(
      MessageFragmentModule module, Provider<Fragment> parentFragmentProvider) {
    return new MessageFragmentModule_ProvideAttachmentResourcesHolderFactory(module, parentFragmentProvider);
  }

  public static AttachmentResourcesHolder provideAttachmentResourcesHolder(
      MessageFragmentModule instance, Fragment parentFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null holder never reaches the fragment's field.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentResourcesHolder(parentFragment));
  }
}
