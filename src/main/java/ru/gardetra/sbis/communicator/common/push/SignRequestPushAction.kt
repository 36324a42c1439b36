/*
 * Common type for subscribe and unsubscribe actions on messages needing signature.
 */
package ru.gardetra.sbis.communicator.common.push

interface SignRequestPushAction : MessagesPushAction
