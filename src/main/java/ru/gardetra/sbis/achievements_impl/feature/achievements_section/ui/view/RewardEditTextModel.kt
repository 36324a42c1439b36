package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view

import android.text.Editable
import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel

/**
 * Модель отображаемой данных во вьюхе [RewardEditText]
 *
 * @property personUUID [UUID] сотрудника, к которому призяана данная вьюха.
 * @property value [RewardModel] значение, которое будет отображено пользователю
 * @property validator обработчик взаимодействия [EditText]
 * @property errorIsVisible [ObservableBoolean] демонстрация статуса ошибки
 * @property newValueListener позволяет обрабатывать каждое изменение текста в [EditText].
 */

class RewardEditTextModel(
    val personUUID: UUID,
    val value: RewardModel,
    val validator: ((Editable, Boolean) -> Unit)?,
    val errorIsVisible: ObservableBoolean?,
    val newValueListener: (String) -> Unit = {}
) {
    // Equality compares personUUID, value and the current error flag. The validator and
    // newValueListener lambdas are ignored, so models that differ only in callbacks are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardEditTextModel) return false
        if (personUUID != other.personUUID) return false
        if (value != other.value) return false
        if (errorIsVisible?.get() != other.errorIsVisible?.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + personUUID.hashCode()
        result = 31 * result + (errorIsVisible?.get()?.hashCode() ?: 0)
        return result
    }
}
