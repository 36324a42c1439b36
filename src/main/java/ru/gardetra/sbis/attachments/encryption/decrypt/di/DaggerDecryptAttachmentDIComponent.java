/*
 * Wires the decrypt-attachment screen. The Builder collects a Context and DecryptAttachmentParams,
 * and build checks that both were set before it creates the component. The component chains
 * providers from the module's AttachmentSignature dependency through DecryptAttachmentUseCaseImpl
 * to DecryptAttachmentPresenterImpl. getPresenter is the only entry point and returns the same
 * presenter on every call to one component instance, because the presenter provider is memoized; a
 * new component gives a whole new graph.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;

@DaggerGenerated
public final class DaggerDecryptAttachmentDIComponent {
  private DaggerDecryptAttachmentDIComponent() {
  }

  public static DecryptAttachmentDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DecryptAttachmentDIComponent.Builder {
    private Context context;

    private DecryptAttachmentParams params;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Rejects null at once with NullPointerException, so build can only fail for a setter that
      // was never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder params(DecryptAttachmentParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public DecryptAttachmentDIComponent build() {
      // Throws IllegalStateException naming the missing type when context or params was never
      // supplied. A fresh DecryptAttachmentDIModule is created on each build, so components do not
      // share module state.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(params, DecryptAttachmentParams.class);
      return new DecryptAttachmentDIComponentImpl(new DecryptAttachmentDIModule(), context, params);
    }
  }

  public static final class DecryptAttachmentDIComponentImpl implements DecryptAttachmentDIComponent {
    private final DecryptAttachmentDIComponentImpl decryptAttachmentDIComponentImpl = this;

    private Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

    private Provider<DecryptAttachmentUseCaseImpl> decryptAttachmentUseCaseImplProvider;

    private Provider<DecryptAttachmentUseCase> asDecryptAttachmentUseCaseProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<DecryptAttachmentParams> paramsProvider;

    private Provider<DecryptAttachmentPresenterImpl> decryptAttachmentPresenterImplProvider;

    private Provider<DecryptAttachmentPresenter> asPresenterProvider;

    private DecryptAttachmentDIComponentImpl(DecryptAttachmentDIModule decryptAttachmentDIModuleParam,
        Context contextParam, DecryptAttachmentParams paramsParam) {

      initialize(decryptAttachmentDIModuleParam, contextParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DecryptAttachmentDIModule decryptAttachmentDIModuleParam,
        final Context contextParam, final DecryptAttachmentParams paramsParam) {
      // DoubleCheck memoizes, so the module's attachmentSignature method runs at most once per
      // component, and every use case built here shares its result.
      this.attachmentSignatureProvider = DoubleCheck.provider(DecryptAttachmentDIModule_AttachmentSignatureFactory.create(decryptAttachmentDIModuleParam));
      this.decryptAttachmentUseCaseImplProvider = DecryptAttachmentUseCaseImpl_Factory.create(attachmentSignatureProvider);
      // The use case is memoized too; the raw cast reuses the implementation provider as the
      // interface type. ResourceProvider is not wrapped, so a new one is made each time the
      // presenter factory asks for it.
      this.asDecryptAttachmentUseCaseProvider = DoubleCheck.provider((Provider) decryptAttachmentUseCaseImplProvider);
      this.contextProvider = InstanceFactory.create(contextParam);
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.decryptAttachmentPresenterImplProvider = DecryptAttachmentPresenterImpl_Factory.create(asDecryptAttachmentUseCaseProvider, resourceProvider, paramsProvider);
      // Memoizing the presenter makes repeated getPresenter calls on one component return one
      // instance, which holds the shared use case from above.
      this.asPresenterProvider = DoubleCheck.provider((Provider) decryptAttachmentPresenterImplProvider);
    }

    @Override
    public DecryptAttachmentPresenter getPresenter() {
      return asPresenterProvider.get();
    }
  }
}
