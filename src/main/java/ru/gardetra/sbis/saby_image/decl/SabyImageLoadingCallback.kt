/*
 * Loading callback whose three methods all default to doing nothing, so implementers override only
 * the events they need.
 */
package ru.gardetra.sbis.saby_image.decl

interface SabyImageLoadingCallback {
    fun onLoadingSuccess(imageInfo: SabyImageInfo?) = Unit
    fun onLoadingFailure(throwable: Throwable) = Unit
    fun onIntermediateSuccess(imageInfo: SabyImageInfo?) = Unit
}
