/*
 * Wraps the rounded-container layout, whose root view is itself the
 * AttachmentRoundedOriginalSizeContainer. Because of this, rootView and attachmentsUiContainer
 * always hold the same object. Unlike the parent-attaching bindings, inflate can create the root
 * on its own and optionally add it to a parent.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentRoundedOriginalSizeContainer;

/**
 * Сгенерированный класс биндинга для разметки attachment_registry_item_rounded_container.xml.
 */
public final class AttachmentRegistryItemRoundedContainerBinding implements ViewBinding {
  @NonNull
  private final AttachmentRoundedOriginalSizeContainer rootView;

  @NonNull
  public final AttachmentRoundedOriginalSizeContainer attachmentsUiContainer;

  private AttachmentRegistryItemRoundedContainerBinding(
      @NonNull AttachmentRoundedOriginalSizeContainer rootView,
      @NonNull AttachmentRoundedOriginalSizeContainer attachmentsUiContainer) {
    this.rootView = rootView;
    this.attachmentsUiContainer = attachmentsUiContainer;
  }

  @Override
  @NonNull
  public AttachmentRoundedOriginalSizeContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentRegistryItemRoundedContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentRegistryItemRoundedContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching is done
    // separately below and only when attachToParent is true. That case needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.attachment_registry_item_rounded_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentRegistryItemRoundedContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is cast directly, so a root view of any other type throws
    // ClassCastException.
    AttachmentRoundedOriginalSizeContainer attachmentsUiContainer = (AttachmentRoundedOriginalSizeContainer) rootView;

    return new AttachmentRegistryItemRoundedContainerBinding((AttachmentRoundedOriginalSizeContainer) rootView, attachmentsUiContainer);
  }
}
