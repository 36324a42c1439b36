/*
 * Suspending wrapper that passes an image file to Base64ImageUtil.imageFileToBase64Compressed and
 * returns its result.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import java.io.File

import ru.gardetra.sbis.client_details.ui.card.domain.Base64ImageUtil

internal suspend fun imageBase64(file: File) = Base64ImageUtil.imageFileToBase64Compressed(file)
