/*
 * Handles the inline reply typed into a push notification. It collects the reply text from the
 * RemoteInput results and the dialog, message and sender extras into a QuickReplyModel, then
 * checks that every required value is present. Only then does it keep the broadcast alive and hand
 * the model to a QuickReplyManager built by Dagger, which sends the reply.
 */
package ru.gardetra.sbis.communicator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.RemoteInput;

import java.util.UUID;

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent;
import ru.gardetra.sbis.communicator.di.quickreply.DaggerQuickReplyComponent;
import ru.gardetra.sbis.communicator.push.model.MessagePushModel;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyModel;


/**
 * Приемник, обрабатывающий пришедшие быстрые ответы на пуш-уведомления.
 */
public class QuickReplyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        QuickReplyModel model = getModelFromIntent(intent);
        if (!isInvalidDataExist(model, intent)) {
            // goAsync has to be called before onReceive returns. The result is finished from the
            // manager's completion callback, so the broadcast stays pending until sending ends.
            final PendingResult result = goAsync();
            QuickReplyManager manager = getManager(context, model);
            manager.sendMessage(model, result::finish);
        }
    }

    /**
     * A new component is built for each broadcast, bound to this reply's model.
     */
    private QuickReplyManager getManager(@NonNull Context context, QuickReplyModel model) {
        return DaggerQuickReplyComponent.builder()
                .communicatorCommonComponent(CommunicatorCommonComponent.getInstance(context))
                .userActivityService(CommunicatorPushComponent.getInstance(context).getDependency().getUserActivityService())
                .quickReplyModel(model)
                .build()
                .getManager();
    }

    private QuickReplyModel getModelFromIntent(Intent intent) {
        BaseBundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        String replyMessage = null;
        if (remoteInput != null) {
            // If the intent carries no RemoteInput results, the text stays null and validation
            // rejects it.
            replyMessage = remoteInput.getString("ReplyMessage");
        }
        // A missing extra yields null, while an extra of another type makes the cast throw.
        return new QuickReplyModel(
                (UUID) intent.getSerializableExtra("DialogUuid"),
                (UUID) intent.getSerializableExtra("MessageUuid"),
                (MessagePushModel.Sender) intent.getSerializableExtra("PersonModel"),
                replyMessage, false);
    }

    private boolean isInvalidDataExist(@NonNull QuickReplyModel model, Intent intent) {
        // A null or empty reply text counts as invalid, so nothing is sent.
        return model.getRecipient() == null || model.getRecipient().getUuid() == null
                || RemoteInput.getResultsFromIntent(intent) == null
                || model.getDialogUuid() == null
                || TextUtils.isEmpty(model.getTargetMessage())
                || model.getMessageUuid() == null;
    }
}
