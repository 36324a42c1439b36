/*
 * Dagger factory for the performer of local attachment actions. On each get() it reads a context,
 * an open-link controller and a URL file reader from their providers, then passes them, together
 * with the module, to the module's localActionPerformer(). The result is checked for null before
 * it is returned. In the component, the controller type is bound by the builder's nullable
 * openLinkController, so the module method may receive null for it.
 */
package ru.gardetra.sbis.attachments.action.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.action.local.di.AttachmentLocalActionDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLocalActionDIModule_LocalActionPerformerFactory implements Factory<AttachmentLocalActionPerformer> {
  private final AttachmentLocalActionDIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OpenLinkController> controllerProvider;

  private final Provider<UrlFileReader> readerProvider;

  public AttachmentLocalActionDIModule_LocalActionPerformerFactory(AttachmentLocalActionDIModule module, Provider<Context> contextProvider, Provider<OpenLinkController> controllerProvider, Provider<UrlFileReader> readerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public AttachmentLocalActionPerformer get() {
    // Arguments are taken in parameter order: context, controller, reader. Each call asks the
    // providers again, so a new performer is built unless the component caches this binding under
    // its scope.
    return localActionPerformer(module, contextProvider.get(), controllerProvider.get(), readerProvider.get());
  }

  public static AttachmentLocalActionDIModule_LocalActionPerformerFactory create(AttachmentLocalActionDIModule module, Provider<Context> contextProvider, Provider<OpenLinkController> controllerProvider, Provider<UrlFileReader> readerProvider) {
    return new AttachmentLocalActionDIModule_LocalActionPerformerFactory(module, contextProvider, controllerProvider, readerProvider);
  }

  public static AttachmentLocalActionPerformer localActionPerformer(AttachmentLocalActionDIModule instance, Context context, OpenLinkController controller, UrlFileReader reader) {
    // Only the returned performer is null-checked; the arguments, including the controller, are
    // passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.localActionPerformer(context, controller, reader));
  }
}
