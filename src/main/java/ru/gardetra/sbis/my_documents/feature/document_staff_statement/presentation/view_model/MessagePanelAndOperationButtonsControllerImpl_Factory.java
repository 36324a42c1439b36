/*
 * Builds MessagePanelAndOperationButtonsControllerImpl with no arguments. Callers share the one
 * factory returned by create, and each call to get or newInstance yields its own fresh controller.
 * Keeping one controller per fragment is left to whoever wraps this factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MessagePanelAndOperationButtonsControllerImpl_Factory implements Factory<MessagePanelAndOperationButtonsControllerImpl> {
  @Override
  public MessagePanelAndOperationButtonsControllerImpl get() {
    return newInstance();
  }

  public static MessagePanelAndOperationButtonsControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagePanelAndOperationButtonsControllerImpl newInstance() {
    return new MessagePanelAndOperationButtonsControllerImpl();
  }

  // Lazily initialized, thread-safe singleton holder. The factory exists only after create is
  // first called.
  public static final class InstanceHolder {
    private static final MessagePanelAndOperationButtonsControllerImpl_Factory INSTANCE = new MessagePanelAndOperationButtonsControllerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
