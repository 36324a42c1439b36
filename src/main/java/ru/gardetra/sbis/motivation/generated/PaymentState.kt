package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 *  Enumeration defining the state of expectation for receiving the fee.
 */
@Keep
enum class PaymentState {

    /**
     *  Payment of the fee is expected in the future.
     */
    FUTURE,

    /**
     *  Payment of the fee is expected. Payouts are carried out in SBIS.
     */
    PAYOUT,

    /**
     *  Payment of the fee is expected. Payouts are not carried out in SBIS.
     */
    PAYMENT,

    /**
     *  Payment of the fee is expected in a settlement with a bank.
     */
    IN_BANK,

    /**
     *  The payment for the fee has already been completed.
     */
    PAID
}
