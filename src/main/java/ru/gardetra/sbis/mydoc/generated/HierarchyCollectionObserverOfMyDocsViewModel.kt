/*
 * Gives the generic hierarchy observer one concrete type: MyDocsViewModel items with
 * ParcelableTuple1<UUID> identifiers, kept under @Keep.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfMyDocsViewModel: HierarchyCollectionObserver<MyDocsViewModel, ParcelableTuple1<UUID>>
