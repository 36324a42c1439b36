/*
 * Builds the logging screen's objects for one Fragment. factory() returns a Factory, and its
 * create call checks the fragment and pairs it with a new LogModule inside a LogComponentImpl.
 * Each accessor either asks a LogModule provider or calls a constructor, and the component keeps
 * no built instances: only the module, the fragment and a self reference are stored.
 * provideLogPackageViewModel pulls in the most. It gathers the shake observable, both interactors,
 * the router and the file browser feature into a LogPackageVmFactory, which the module then turns
 * into the view model for the fragment.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLogComponent {
  private DaggerLogComponent() {
  }

  public static LogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LogComponent.Factory {
    private Factory() {
    }

    @Override
    public LogComponent create(Fragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before any provider can
      // receive it.
      Preconditions.checkNotNull(fragment);
      // Each create call builds its own LogModule, so two components made by separate calls never
      // share a module instance.
      return new LogComponentImpl(new LogModule(), fragment);
    }
  }

  public static final class LogComponentImpl implements LogComponent {
    private final LogModule logModule;

    private final Fragment fragment;

    private final LogComponentImpl logComponentImpl = this;

    private LogComponentImpl(LogModule logModuleParam, Fragment fragmentParam) {
      this.logModule = logModuleParam;
      this.fragment = fragmentParam;


    }

    private AppFileBrowserFeature appFileBrowserFeature() {
      return LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory.provideAppFileBrowserFeature$logging_release(logModule, fragment);
    }

    @Override
    public ClipboardCopier clipboardCopier() {
      return new ClipboardCopier(clipboardManager());
    }

    private Application application() {
      return LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment);
    }

    private ClipboardManager clipboardManager() {
      return LogModule_ProvideClipboardManager$logging_releaseFactory.provideClipboardManager$logging_release(logModule, application());
    }

    @Override
    public Observable<Unit> getShakeDetectorObservable() {
      // This public accessor also feeds LogPackageVmFactory, so every view model build makes one
      // more provider call that resolves the application again.
      return LogModule_ProvideShakeDetectorObservable$logging_releaseFactory.provideShakeDetectorObservable$logging_release(logModule, application());
    }

    @Override
    public LogPackageViewHolderCallback logPackageViewHolderCallback() {
      return new LogPackageViewHolderCallback(logPackageInteractor());
    }

    @Override
    public LogPackageViewModel provideLogPackageViewModel() {
      return LogModule_ProvideViewModelFactory.provideViewModel(logModule, fragment, logPackageVmFactory());
    }

    private LogPackageInteractor logPackageInteractor() {
      return new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule));
    }

    private LogPackageVmFactory logPackageVmFactory() {
      // The argument order must match the LogPackageVmFactory constructor. appFileBrowserFeature()
      // runs twice per build, once here and once inside logPackageRouter(), so the router and the
      // factory get the results of separate provider calls.
      return new LogPackageVmFactory(getShakeDetectorObservable(), logDeliveryInteractor(), logPackageInteractor(), logPackageRouter(), appFileBrowserFeature());
    }

    private LogPackageRouter logPackageRouter() {
      return LogModule_ProvideRouter$logging_releaseFactory.provideRouter$logging_release(logModule, fragment, appFileBrowserFeature());
    }

    private LogDeliveryInteractor logDeliveryInteractor() {
      return new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService(logModule));
    }
  }
}
