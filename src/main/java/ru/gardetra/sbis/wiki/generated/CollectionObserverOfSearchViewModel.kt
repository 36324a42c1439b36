/*
 * Fixes the shared CollectionObserver interface to SearchViewModel elements.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface  CollectionObserverOfSearchViewModel : CollectionObserver<SearchViewModel>
