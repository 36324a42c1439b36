/*
 * Dagger factory that supplies the LoginInterface returned by
 * AttachmentCardListViewerDIModule.loginInterface(). get() delegates to the static loginInterface,
 * which calls the module method on every call and keeps no instance of its own.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentCardListViewerDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_LoginInterfaceFactory(AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module);
  }

  public static AttachmentCardListViewerDIModule_LoginInterfaceFactory create(AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_LoginInterfaceFactory(module);
  }

  public static LoginInterface loginInterface(AttachmentCardListViewerDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers always receive a non-null LoginInterface.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface());
  }
}
