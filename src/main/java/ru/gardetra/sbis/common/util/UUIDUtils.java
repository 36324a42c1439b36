package ru.gardetra.sbis.common.util;

import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Утилиты для работы с {@link UUID}.
 */
public final class UUIDUtils {

    /** Нулевой UUID - отсутствие идентификатора. */
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    private UUIDUtils() {
    }

    /**
     * UUID из строки или null, если строка пуста или не является UUID.
     */
    public static UUID fromString(@Nullable String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return UUID.fromString(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * UUID из строки или {@link #NIL_UUID}, если строка не является UUID.
     */
    @NonNull
    public static UUID validateUuid(@Nullable String value) {
        UUID uuid = fromString(value);
        return uuid != null ? uuid : NIL_UUID;
    }

    /**
     * Строка UUID или пустая строка для null.
     */
    @NonNull
    public static String toString(@Nullable UUID uuid) {
        return uuid != null ? uuid.toString() : "";
    }

    public static boolean equals(@Nullable UUID first, @Nullable UUID second) {
        return Objects.equals(first, second);
    }

    /**
     * Является ли UUID отсутствующим или нулевым.
     */
    public static boolean isNilUuid(@Nullable UUID uuid) {
        return uuid == null || NIL_UUID.equals(uuid);
    }

    @NonNull
    public static List<UUID> fromParcelUuids(@Nullable Collection<ParcelUuid> uuids) {
        ArrayList<UUID> result = new ArrayList<>();
        if (uuids != null) {
            for (ParcelUuid uuid : uuids) result.add(uuid.getUuid());
        }
        return result;
    }

    @NonNull
    public static List<ParcelUuid> toParcelUuids(@Nullable Collection<UUID> uuids) {
        ArrayList<ParcelUuid> result = new ArrayList<>();
        if (uuids != null) {
            for (UUID uuid : uuids) result.add(new ParcelUuid(uuid));
        }
        return result;
    }
}
