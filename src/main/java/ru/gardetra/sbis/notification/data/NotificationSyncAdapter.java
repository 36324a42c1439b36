/*
 * Runs notification synchronisation for the sync framework under the NOTIFICATION sync type.
 * Dependencies are injected from NotificationComponentHolder inside the constructor, so they are
 * set before performSync can run. performSync calls the service's sync() and records its result,
 * or any exception it throws, as counters on the SyncResult.
 */
package ru.gardetra.sbis.notification.data;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.common.ModuleSyncAdapter;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.toolbox_decl.syncmanager.SyncType;

import unnamed.NotificationComponentHolder;

/**
 * Адаптер синхронизации уведомлений
 *
 */

public final class NotificationSyncAdapter implements ModuleSyncAdapter {

    private NetworkUtils mNetworkUtils;

    private DependencyProvider<NotificationsService> mNotificationService;

    public NotificationSyncAdapter() {
        NotificationComponentHolder.component().inject(this);
    }

    @Override
    @NotNull
    public SyncType getType() {
        return SyncType.NOTIFICATION;
    }

    @Override
    public void performSync(@NotNull Account account,
                            @NotNull Bundle extras,
                            @NotNull String authority,
                            @NotNull ContentProviderClient provider,
                            @NotNull SyncResult syncResult) {
        try {
            // Only SYNC_ERROR and NETWORK_ERROR change the counters; any other result leaves the
            // stats untouched, and the run counts as successful.
            switch (mNotificationService.get().sync()) {
                case SYNC_ERROR:
                    syncResult.stats.numParseExceptions++;
                    break;
                case NETWORK_ERROR:
                    syncResult.stats.numIoExceptions++;
                    break;
            }
        } catch (Exception ex) {
            // Also covers failures thrown by get() on the dependency provider, since that call is
            // inside the try.
            handleSyncException(syncResult);
        }
    }

    @Inject
    public void setDocumentCacheService(@NonNull DependencyProvider<NotificationsService> provider) {
        this.mNotificationService = provider;
    }

    @Inject
    public void setNetworkUtils(@NonNull NetworkUtils networkUtils) {
        this.mNetworkUtils = networkUtils;
    }

    private void handleSyncException(@NonNull final SyncResult syncResult) {
        // With no connection the failure counts as an I/O error, which Android treats as a soft
        // error; otherwise it counts as a parse error, which is a hard error.
        if (!mNetworkUtils.isConnected()) {
            syncResult.stats.numIoExceptions++;
        } else {
            syncResult.stats.numParseExceptions++;
        }
    }
}
