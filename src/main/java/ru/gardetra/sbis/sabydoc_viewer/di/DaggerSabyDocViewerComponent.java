/*
 * Builds the object graph for the document viewer screen. The nested Factory checks the three
 * values the caller supplies and creates a component. The component wraps the context in a
 * provider and, through DoubleCheck, caches one converter and one file-URI helper per component
 * instance. Each call to inject() gives the fragment a new view-model factory built from the args,
 * those two cached objects and the loading manager. The converter and helper are created on the
 * first injection, and every later injection through the same component reuses them.
 */
package ru.gardetra.sbis.sabydoc_viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocConverter;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs;
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerFragment;
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerFragment_MembersInjector;
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSabyDocViewerComponent {
  private DaggerSabyDocViewerComponent() {
  }

  public static SabyDocViewerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SabyDocViewerComponent.Factory {
    @Override
    public SabyDocViewerComponent create(Context context,
        AttachmentsLoadingManager attachmentsLoadingManager, SabyDocViewerArgs args) {
      // Preconditions.checkNotNull throws NullPointerException, so a missing argument fails when
      // the component is created rather than later during injection.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(attachmentsLoadingManager);
      Preconditions.checkNotNull(args);
      // The module is always created here with its no-argument constructor, so callers of create()
      // cannot supply their own module instance.
      return new SabyDocViewerComponentImpl(new SabyDocViewerModule(), context, attachmentsLoadingManager, args);
    }

    private Factory() {
    }
  }

  public static final class SabyDocViewerComponentImpl implements SabyDocViewerComponent {
    private final SabyDocViewerArgs args;

    private final SabyDocViewerComponentImpl sabyDocViewerComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<SabyDocConverter> provideSabyDocConverterProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private final AttachmentsLoadingManager attachmentsLoadingManager;

    private SabyDocViewerComponentImpl(SabyDocViewerModule sabyDocViewerModuleParam,
        Context contextParam, AttachmentsLoadingManager attachmentsLoadingManagerParam,
        SabyDocViewerArgs argsParam) {
      this.args = argsParam;
      this.attachmentsLoadingManager = attachmentsLoadingManagerParam;
      // The providers are set up only in initialize(), so inject() works only after construction
      // has finished.
      initialize(sabyDocViewerModuleParam, contextParam, attachmentsLoadingManagerParam, argsParam);

    }

    private void initialize(final SabyDocViewerModule sabyDocViewerModuleParam, Context contextParam,
        final AttachmentsLoadingManager attachmentsLoadingManagerParam,
        final SabyDocViewerArgs argsParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck builds the converter on the first get() and returns that same instance on
      // every later call, with lazy initialisation that is thread-safe.
      this.provideSabyDocConverterProvider = DoubleCheck.provider(SabyDocViewerModule_ProvideSabyDocConverterFactory.create(sabyDocViewerModuleParam, contextProvider));
      this.provideFileUriUtilProvider = DoubleCheck.provider(SabyDocViewerModule_ProvideFileUriUtilFactory.create(sabyDocViewerModuleParam, contextProvider));
    }

    @Override
    public void inject(SabyDocViewerFragment sabyDocViewerFragment) {
      injectSabyDocViewerFragment(sabyDocViewerFragment);
    }

    private SabyDocViewerFragment injectSabyDocViewerFragment(SabyDocViewerFragment instance) {
      // Each injection creates a new view-model factory. Two fragments injected by the same
      // component still share the converter and helper from the cached providers.
      SabyDocViewerFragment_MembersInjector.injectViewModelFactory(instance, sabyDocViewerViewModelFactory());
      return instance;
    }

    private SabyDocViewerViewModelFactory sabyDocViewerViewModelFactory() {
      // The args and the loading manager are passed as the stored instances themselves, not
      // through providers.
      return new SabyDocViewerViewModelFactory(args, provideSabyDocConverterProvider.get(), provideFileUriUtilProvider.get(), attachmentsLoadingManager);
    }
  }
}
