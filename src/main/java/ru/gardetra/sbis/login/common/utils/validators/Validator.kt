package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository

/**
 * Выполняет валидацию на соответствие email и сотового телефона, в соответствие с настройками сервера.
 */
class Validator @Inject constructor(
    private val validationRepository: ValidationRepository
) {
    /**
     * Выполняет валидацию на соответствие email паттерну сервера
     *
     * @param email email для валидации
     *
     * @return [true] - email прошел валидацию, [false] - email не прошел валидацию
     */
    fun validateEmail(email: String?): Boolean {
        // The pattern is held by ValidationRepository, and null is passed to it unchanged, so that
        // repository decides how null is treated.
        return validationRepository.isEmail(email)
    }

    /**
     * Выполняет валидацию на соответствие сотового телефона паттерну сервера
     *
     * @param cellPhone сотовый телефон для валидации
     *
     * @return [true] - сотовый телефон прошел валидацию, [false] - сотовый телефон не прошел валидацию
     */
    fun validatePhone(cellPhone: String?): Boolean {
        // Same as for email: null goes to the repository as is.
        return validationRepository.isPhone(cellPhone)
    }
}
