/*
 * Builds the chat creation graph. The builder must be given a CommunicatorCommonComponent, and
 * build() checks that before creating the component. The component wires a presenter provider on
 * top of the companion's recipient selection manager factory. That provider is wrapped so that
 * each component instance creates its ChatCreationPresenterImpl once, on first request, and
 * returns the same one afterwards.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationPresenter;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter.ChatCreationPresenterImpl;
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter.ChatCreationPresenterImpl_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatCreationComponent {
  private DaggerChatCreationComponent() {
  }

  public static ChatCreationComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChatCreationComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent component) {
      // Null is refused at once with NullPointerException, so a bad argument fails at the setter
      // call.
      this.communicatorCommonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ChatCreationComponent build() {
      // Throws IllegalStateException if the setter was never called, so the setter must run before
      // build().
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      return new ChatCreationComponentImpl(communicatorCommonComponent);
    }
  }

  public static final class ChatCreationComponentImpl implements ChatCreationComponent {
    private final ChatCreationComponentImpl chatCreationComponentImpl = this;

    private Provider<ChatCreationPresenterImpl> chatCreationPresenterImplProvider;

    private Provider<ChatCreationPresenter> chatCreationPresenterProvider;

    private ChatCreationComponentImpl(CommunicatorCommonComponent communicatorCommonComponent) {

      initialize(communicatorCommonComponent);

    }

    /**
     * Runs once from the constructor; until it finishes, both provider fields are null.
     */
    private void initialize(final CommunicatorCommonComponent communicatorCommonComponent) {
      this.chatCreationPresenterImplProvider = ChatCreationPresenterImpl_Factory.create(ChatCreationModule_Companion_ProvideRecipientSelectionManagerFactory.create());
      // DoubleCheck creates the presenter on the first get() with thread-safe locking and caches
      // it. The raw cast lets the implementation provider serve the interface type.
      this.chatCreationPresenterProvider = DoubleCheck.provider((Provider) chatCreationPresenterImplProvider);
    }

    @Override
    public ChatCreationPresenter getChatCreationPresenter() {
      // The first call constructs the presenter, and later calls on this component return that
      // same instance; a second component builds its own.
      return chatCreationPresenterProvider.get();
    }
  }
}
