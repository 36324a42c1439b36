/*
 * Fixes the element type of CollectionObserver to FileInfoViewModel, giving a named, non-generic
 * interface to implement.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfFileInfoViewModel : CollectionObserver<FileInfoViewModel>
