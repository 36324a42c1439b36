/*
 * Contract for objects that carry a mutable duration, which may be null.
 */
package ru.gardetra.sbis.certificate_activation_decl.domain

@UseCryptoOperationComponent
interface TimeLimited {
    var duration: Long?
}
