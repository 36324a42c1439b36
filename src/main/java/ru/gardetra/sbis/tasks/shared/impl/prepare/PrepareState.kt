package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Parcelable
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail
import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Состояние подготовки.
 */
sealed interface PrepareState {
    /** Процесс подготовки в работе. */
    object Progress : PrepareState

    /** Подготовка успешно завершена, результат получен. */
    class Done<T : Parcelable>(val data: T) : Success(), PrepareState

    /** Ошибка подготовки. */
    class Error(val message: String) : Fail(), PrepareState
}
