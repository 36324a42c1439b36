/*
 * Extension helpers that wrap either source kind into a SabyImageSource. The JvmName annotation
 * fixes the Java class name.
 */
@file:JvmName("SabyImageSourceKt")

package ru.gardetra.sbis.saby_image.decl

fun SabyImagePlainSource.toSource(): SabyImageSource = SabyImageSource.ByPlain(this)

fun SabyImageSizeableUrl.toSource(): SabyImageSource = SabyImageSource.BySizeableUrl(this)
