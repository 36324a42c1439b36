/*
 * Computes a device id and a readable machine name once, in the constructor, from the Android ID
 * setting and Build fields, then returns the stored strings from the two interface getters.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceInfoProvider;

public class DeviceInfoProviderImpl implements DeviceInfoProvider {

    @Override
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String machineName() {
        return machineName;
    }

    String deviceId;
    String machineName;

    public DeviceInfoProviderImpl(Context context) {

        // Prefixing "" turns a null lookup into the text "null", so the hashCode call below never
        // sees null.
        String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String serialNumber = "" + Build.SERIAL;
        // Each half of the UUID carries one 32-bit string hash, so equal inputs always give the
        // same id.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)serialNumber.hashCode()) << 32);
        deviceId = deviceUuid.toString();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // Example: manufacturer "acme" with model "acme x1" gives "Acme X1"; with model "z2" it
        // gives "Acme z2".
        if(model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            machineName = capitalize(model);
        } else {
            machineName = capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases the first letter at the start and after any whitespace. Non-letters keep the
     * flag set, so "1st go" becomes "1St Go".
     */
    private static String capitalize(@NonNull String s) {
        if(TextUtils.isEmpty(s))
            return s;
        final char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (final char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

}
