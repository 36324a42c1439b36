/*
 * Assembles a ViewModelInterfacesImpl from six controllers, each drawn from its own Provider. get
 * asks every provider exactly once and passes the results to the constructor, so each call yields
 * a new ViewModelInterfacesImpl. Whether the controllers inside are shared between calls depends
 * on the providers. Five providers supply concrete Impl classes, while the apply button one is
 * typed by the ApplyButtonController interface, so its concrete class is fixed by whatever binding
 * feeds that provider.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelInterfacesImpl_Factory implements Factory<ViewModelInterfacesImpl> {
  private final Provider<ContentControllerImpl> contentControllerProvider;

  private final Provider<SwipeRefreshControllerImpl> swipeRefreshProvider;

  private final Provider<ContextMenuControllerImpl> contextMenuProvider;

  private final Provider<MessagePanelAndOperationButtonsControllerImpl> messagePanelAndOperationProvider;

  private final Provider<ApplyButtonController> applyButtonProvider;

  private final Provider<ViewModeControllerImpl> viewModeProvider;

  public ViewModelInterfacesImpl_Factory(
      Provider<ContentControllerImpl> contentControllerProvider,
      Provider<SwipeRefreshControllerImpl> swipeRefreshProvider,
      Provider<ContextMenuControllerImpl> contextMenuProvider,
      Provider<MessagePanelAndOperationButtonsControllerImpl> messagePanelAndOperationProvider,
      Provider<ApplyButtonController> applyButtonProvider,
      Provider<ViewModeControllerImpl> viewModeProvider) {
    this.contentControllerProvider = contentControllerProvider;
    this.swipeRefreshProvider = swipeRefreshProvider;
    this.contextMenuProvider = contextMenuProvider;
    this.messagePanelAndOperationProvider = messagePanelAndOperationProvider;
    this.applyButtonProvider = applyButtonProvider;
    this.viewModeProvider = viewModeProvider;
  }

  @Override
  public ViewModelInterfacesImpl get() {
    // Java evaluates arguments left to right, so the providers are called in the order content,
    // swipe refresh, context menu, message panel, apply button, view mode. If one throws, those
    // before it have already produced their objects and nothing is built.
    return newInstance(contentControllerProvider.get(), swipeRefreshProvider.get(), contextMenuProvider.get(), messagePanelAndOperationProvider.get(), applyButtonProvider.get(), viewModeProvider.get());
  }

  // Only stores the six providers without calling them, so no controller is created until get
  // runs.
  public static ViewModelInterfacesImpl_Factory create(
      Provider<ContentControllerImpl> contentControllerProvider,
      Provider<SwipeRefreshControllerImpl> swipeRefreshProvider,
      Provider<ContextMenuControllerImpl> contextMenuProvider,
      Provider<MessagePanelAndOperationButtonsControllerImpl> messagePanelAndOperationProvider,
      Provider<ApplyButtonController> applyButtonProvider,
      Provider<ViewModeControllerImpl> viewModeProvider) {
    return new ViewModelInterfacesImpl_Factory(contentControllerProvider, swipeRefreshProvider, contextMenuProvider, messagePanelAndOperationProvider, applyButtonProvider, viewModeProvider);
  }

  // Takes controllers that are already built, so a caller can construct the object without
  // providers. They are passed to the ViewModelInterfacesImpl constructor unchanged, so argument
  // order must match it.
  public static ViewModelInterfacesImpl newInstance(ContentControllerImpl contentController,
      SwipeRefreshControllerImpl swipeRefresh, ContextMenuControllerImpl contextMenu,
      MessagePanelAndOperationButtonsControllerImpl messagePanelAndOperation,
      ApplyButtonController applyButton, ViewModeControllerImpl viewMode) {
    return new ViewModelInterfacesImpl(contentController, swipeRefresh, contextMenu, messagePanelAndOperation, applyButton, viewMode);
  }
}
