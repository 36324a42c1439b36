package ru.gardetra.sbis.person_decl.status.bl;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.person_decl.status.model.ServiceAccessErrorStatus;
import ru.gardetra.sbis.person_decl.status.model.Status;

/**
 * Источник статусов пользователя.
 */
public interface StatusDataSource {

    /** Текущий статус. */
    @NonNull Status getCurrentStatusCallback();

    /** Статус-заглушка, пока текущий не загружен. */
    @NonNull Status getStubStatus();

    /** Доступные статусы. */
    @NonNull List<Status> getAvailableStatuses(boolean withSync);

    /** Можно ли менять статус. */
    boolean getStatusChangeAvailability();

    /** Подписаться на смену текущего статуса. */
    void addOnChangeCallback(@NonNull Runnable runnable);

    /** Отписаться от смены текущего статуса. */
    void removeOnChangeCallback(@NonNull Runnable runnable);

    /** Подписаться на смену типа статуса: рабочий ли он и его идентификатор. */
    void addOnStatusTypeChangedCallback(@NonNull Function2<? super Boolean, ? super Long, Unit> function);

    /** Отписаться от смены типа статуса. */
    void removeOnStatusTypeChangedCallback(@NonNull Function2<? super Boolean, ? super Long, Unit> function);

    /** Подписаться на смену настройки "статус можно менять". */
    void addStatusChangeabilitySettingChangeCallback(@NonNull Function1<? super Boolean, Unit> function);

    /** Отписаться от смены настройки "статус можно менять". */
    void removeStatusChangeabilitySettingChangeCallback(@NonNull Function1<? super Boolean, Unit> function);

    /** Текущий статус, а пока он не получен - статус-заглушка. */
    @NonNull Status getStatus();

    /** Подписаться на ошибки смены текущего статуса: код и текст ошибки. */
    void addOnSetCurrentErrorCallback(@NonNull Function2<? super Integer, ? super String, Unit> function);

    /** Отписаться от ошибок смены текущего статуса. */
    void removeOnSetCurrentErrorCallback(@NonNull Function2<? super Integer, ? super String, Unit> function);

    /** Подписаться на ошибки доступа к сервису статусов. */
    void addServiceAccessErrorCallback(@NonNull Function2<? super ServiceAccessErrorStatus, ? super String, Unit> function);

    /** Отписаться от ошибок доступа к сервису статусов. */
    void removeServiceAccessErrorCallback(@NonNull Function2<? super ServiceAccessErrorStatus, ? super String, Unit> function);

    /** Есть ли у пользователя компонент учёта рабочего времени. */
    boolean isWtmComponent();
}
