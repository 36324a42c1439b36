/*
 * Internal marker interface with no members, visible only within this module.
 */
package ru.gardetra.sbis.crypto_common.models

internal interface Message
