/*
 * Declares the store's only action, Initialize, an object with no payload.
 */
package ru.gardetra.sbis.videocall.virtual_background.store

internal sealed interface Action {
    data object Initialize : Action
}
