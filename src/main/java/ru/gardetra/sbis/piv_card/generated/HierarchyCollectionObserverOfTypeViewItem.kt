package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

/**
 * Наблюдатель за [HierarchyCollection], позволяющий получить оповещение о загрузке данных и изменении их состава.
 */
@Keep
interface HierarchyCollectionObserverOfTypeViewItem : HierarchyCollectionObserver<TypeViewItem, ParcelableTuple1<UUID>>
