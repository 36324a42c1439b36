/*
 * Holds typed references to the root ConstraintLayout and to the comment, QR image and title views
 * of the sender QR fragment layout. inflate builds the view tree and hands it to bind. bind finds
 * each required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AttachmentsBluetoothExchangeSenderQrFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView comment;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final SbisTextView title;

  private AttachmentsBluetoothExchangeSenderQrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView comment, @NonNull ImageView qrImageView, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.qrImageView = qrImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsBluetoothExchangeSenderQrFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsBluetoothExchangeSenderQrFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so parent still
    // supplies layout params. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.attachments_bluetooth_exchange_sender_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsBluetoothExchangeSenderQrFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // holds the id of the view that was missing. Views are checked in the order comment,
    // qrImageView, title.
    missingId: {
      id = R.id.comment;
      SbisTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new AttachmentsBluetoothExchangeSenderQrFragmentBinding((ConstraintLayout) rootView,
          comment, qrImageView, title);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
