/*
 * Plain enum of delivery choices; CertificateModel and DocModel both default to MYSELF.
 */
package ru.gardetra.sbis.application.generated

enum class DeliveryType {

    MYSELF,

    SEND_BY_MAIL,

    SEND_BY_EMAIL,

    ATTACH;
}
