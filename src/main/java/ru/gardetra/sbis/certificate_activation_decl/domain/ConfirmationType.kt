/*
 * Confirmation methods, each mapped to the lowercase string code held in type.
 */
package ru.gardetra.sbis.certificate_activation_decl.domain

@UseCryptoOperationComponent
enum class ConfirmationType(val type: String) {
    SMS("sms"),
    GOSKEY("goskey"),
    MYDSS("mydss"),
    KONTUR("kontursign"),
    EGOV("egov")
}
