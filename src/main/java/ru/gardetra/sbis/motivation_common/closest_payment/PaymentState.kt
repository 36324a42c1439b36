package ru.gardetra.sbis.motivation_common.closest_payment

import androidx.annotation.StringRes

import ru.gardetra.sbis.motivation_common.R

/**
 * Статус ближайшей выплаты
 *
 * @property stateDateInfo - ID строкового ресурса с информационной строкой для соответствующего статуса
 */
enum class PaymentState(
    @StringRes val stateDateInfo: Int?
) {
    /**
     * Запланирована
     */
    PLANNED(R.string.motivation_widget_closest_payment_subtitle_planned),

    /**
     * На регистрации
     */
    ON_REGISTRATION(R.string.motivation_widget_closest_payment_subtitle_on_registration),

    /**
     * Готово к отправке
     */
    READY_TO_SHIP(R.string.motivation_widget_closest_payment_subtitle_ready_to_ship),

    /**
     * В банке
     */
    IN_THE_BANK(R.string.motivation_widget_closest_payment_subtitle_in_bank),

    /**
     * Оплачено
     */
    PAID(null),

    /**
     * Не запланирована
     */
    NO_PLANNED(R.string.motivation_widget_closest_payment_subtitle_no_planned)
}
