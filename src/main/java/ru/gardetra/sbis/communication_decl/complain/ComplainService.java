package ru.gardetra.sbis.communication_decl.complain;

import java.util.UUID;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams;
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Сервис жалоб и блокировки пользователей.
 */
public interface ComplainService {

    /** Отправляет жалобу с параметрами [params]. */
    ComplainResult complain(ComplainParams params);

    /** Заблокирован ли пользователь [personUuid]. */
    boolean isPersonBlocked(UUID personUuid);

    /** Блокирует пользователя [personUuid]. */
    void blockPerson(UUID personUuid);

    /** Разблокирует пользователя [personUuid]. */
    void unblockPerson(UUID personUuid);

    /** Поток изменений списка заблокированных пользователей. */
    Flow<Unit> getBlockedListChangedFlow();

    /**
     * Поставщик сервиса жалоб.
     */
    interface Provider extends Feature {

        /** Сервис жалоб. */
        ComplainService getComplainService();
    }
}
