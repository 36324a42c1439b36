package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Objects;

/**
 * Gives the descriptor of a socket connected to RalvitorService, which the local server hands its
 * clients over to. The service serves it through its content provider.
 */
public class RemoteDescriptorProvider {
    private static final Uri REMOTE_SOCKET_URI = Uri.parse("content://ru.ralvitor.rtservice/socket");

    private final Context mContext;

    public RemoteDescriptorProvider(@NonNull Context context) {
        mContext = Objects.requireNonNull(context);
    }

    /**
     * @throws IOException if RalvitorService is not installed or gives no descriptor
     */
    @NonNull
    public ParcelFileDescriptor getRemoteDescriptor() throws IOException {
        ParcelFileDescriptor descriptor = mContext.getContentResolver().openFileDescriptor(REMOTE_SOCKET_URI, "rw");
        if (descriptor == null) {
            throw new IOException("No descriptor from " + REMOTE_SOCKET_URI);
        }
        return descriptor;
    }
}
