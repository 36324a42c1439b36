/*
 * Supplies MessagePanelListeners built by the module from the recycler view and the Boolean
 * callback. Both inputs stay behind providers until get runs. The component hands this factory,
 * wrapped in DoubleCheck, straight to the panel as a provider, so the listeners are built on the
 * panel's first request and then reused.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.MessagePanelListeners;

@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di.MessagePanelScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessagePanelModule_ProvideMessagePanelListenersFactory implements Factory<MessagePanelListeners> {
  private final MessagePanelModule module;

  private final Provider<RecyclerView> recyclerViewProvider;

  private final Provider<Function1<? super Boolean, Unit>> showMessagePanelProvider;

  public MessagePanelModule_ProvideMessagePanelListenersFactory(MessagePanelModule module,
      Provider<RecyclerView> recyclerViewProvider,
      Provider<Function1<? super Boolean, Unit>> showMessagePanelProvider) {
    this.module = module;
    this.recyclerViewProvider = recyclerViewProvider;
    this.showMessagePanelProvider = showMessagePanelProvider;
  }

  @Override
  public MessagePanelListeners get() {
    // Each get resolves both providers and calls the module again; reuse of one instance comes
    // only from the DoubleCheck wrapper.
    return provideMessagePanelListeners(module, recyclerViewProvider.get(), showMessagePanelProvider.get());
  }

  public static MessagePanelModule_ProvideMessagePanelListenersFactory create(
      MessagePanelModule module, Provider<RecyclerView> recyclerViewProvider,
      Provider<Function1<? super Boolean, Unit>> showMessagePanelProvider) {
    return new MessagePanelModule_ProvideMessagePanelListenersFactory(module, recyclerViewProvider, showMessagePanelProvider);
  }

  public static MessagePanelListeners provideMessagePanelListeners(MessagePanelModule instance,
      RecyclerView recyclerView, Function1<? super Boolean, Unit> showMessagePanel) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagePanelListeners(recyclerView, showMessagePanel));
  }
}
