/*
 * A stricter connection check. When the active network's capabilities are available, the device
 * counts as connected only if that network has both the internet and the validated capability.
 * Without capabilities, the inherited NetworkUtils result is used.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

/**
 * Состояние сети, где подключением считается только сеть с подтверждённым доступом в интернет.
 */
public class AlternativeNetworkUtils extends NetworkUtils {

    public AlternativeNetworkUtils(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean isConnected() {
        NetworkCapabilities capabilities = activeCapabilities();
        if (capabilities == null) return super.isConnected();
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
