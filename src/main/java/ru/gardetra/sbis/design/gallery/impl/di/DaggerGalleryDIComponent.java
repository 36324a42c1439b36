/*
 * Builds the gallery screen's object graph. The nested Factory checks the screen's inputs and
 * wraps them in GalleryDIComponentImpl, which keeps them as fields and builds a GalleryController
 * on request. Each injectController() call creates a new chain: repository, then executor, then a
 * store factory with a fresh GalleryReducer and the module's StoreFactory. No chain object is
 * shared between controllers; only the bound inputs and the module instance are reused.
 */
package ru.gardetra.sbis.design.gallery.impl.di;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.gallery.decl.GalleryConfig;
import ru.gardetra.sbis.design.gallery.impl.GalleryComponentImpl;
import ru.gardetra.sbis.design.gallery.impl.GalleryRepository;
import ru.gardetra.sbis.design.gallery.impl.store.GalleryExecutor;
import ru.gardetra.sbis.design.gallery.impl.store.GalleryReducer;
import ru.gardetra.sbis.design.gallery.impl.store.GalleryStoreFactory;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryController;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryFragment;
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGalleryDIComponent {
  private DaggerGalleryDIComponent() {
  }

  // Only way to get a component, because the Factory constructor is private.
  public static GalleryDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GalleryDIComponent.Factory {
    @Override
    public GalleryDIComponent create(GalleryFragment fragment,
        Function1<? super View, GalleryView> view, GalleryConfig config,
        GalleryComponentImpl component, Context context, ResourceProvider resourceProvider,
        ContentResolver contentResolver, FileUriUtil fileUriUtil,
        ClipboardManager clipboardManager) {
      // Each required argument that is null throws NullPointerException before anything is built.
      // clipboardManager is passed on without a check, so a null value reaches GalleryRepository
      // as is.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(contentResolver);
      Preconditions.checkNotNull(fileUriUtil);
      // A new GalleryDIModule is made here, one per component, and kept for every later
      // provideStoreFactory call.
      return new GalleryDIComponentImpl(new GalleryDIModule(), fragment, view, config, component, context, resourceProvider, contentResolver, fileUriUtil, clipboardManager);
    }

    private Factory() {
    }
  }

  public static final class GalleryDIComponentImpl implements GalleryDIComponent {
    private final GalleryFragment fragment;

    private final Function1<? super View, GalleryView> view;

    private final GalleryConfig config;

    private final GalleryComponentImpl component;

    private final GalleryDIComponentImpl galleryDIComponentImpl = this;

    private final GalleryDIModule galleryDIModule;

    private final FileUriUtil fileUriUtil;

    private final ContentResolver contentResolver;

    private final ResourceProvider resourceProvider;

    private final ClipboardManager clipboardManager;

    private GalleryDIComponentImpl(GalleryDIModule galleryDIModuleParam,
        GalleryFragment fragmentParam, Function1<? super View, GalleryView> viewParam,
        GalleryConfig configParam, GalleryComponentImpl componentParam, Context contextParam,
        ResourceProvider resourceProviderParam, ContentResolver contentResolverParam,
        FileUriUtil fileUriUtilParam, ClipboardManager clipboardManagerParam) {
      this.fragment = fragmentParam;
      this.view = viewParam;
      this.config = configParam;
      this.galleryDIModule = galleryDIModuleParam;
      this.fileUriUtil = fileUriUtilParam;
      this.contentResolver = contentResolverParam;
      this.resourceProvider = resourceProviderParam;
      this.clipboardManager = clipboardManagerParam;
      this.component = componentParam;
    }

    @Override
    public GalleryController injectController() {
      // Rebuilds the whole dependency chain on each call. view, a function from a View to a
      // GalleryView, is passed on unchanged.
      return new GalleryController(view, fragment, config, galleryStoreFactory(), component);
    }

    private GalleryExecutor galleryExecutor() {
      // The executor gets the same config, fileUriUtil and resourceProvider instances that also
      // feed the repository and the controller.
      return new GalleryExecutor(galleryRepository(), config, fileUriUtil, resourceProvider);
    }

    private GalleryRepository galleryRepository() {
      return new GalleryRepository(fileUriUtil, contentResolver, resourceProvider, clipboardManager);
    }

    private GalleryStoreFactory galleryStoreFactory() {
      // The StoreFactory comes from the module through a check that rejects null.
      // galleryExecutor() then builds its own repository, and a new reducer completes the store
      // factory.
      return new GalleryStoreFactory(GalleryDIModule_ProvideStoreFactoryFactory.provideStoreFactory(galleryDIModule), galleryExecutor(), new GalleryReducer());
    }
  }
}
