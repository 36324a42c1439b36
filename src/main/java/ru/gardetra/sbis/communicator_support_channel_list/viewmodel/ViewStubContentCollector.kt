/*
 * Maps each registry data item to the stub content for the channel list. An empty-image stub with
 * the no-data text is emitted when the item is non-null, its storedType is 0 and the config is not
 * SabyGet; every other case emits null.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.consultations.generated.SupportRegistryData
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

public class ViewStubContentCollector<T>(private val downstream:
    FlowCollector<ImageStubContent?>, private val viewModel: SupportChannelListHostViewModel) :
    FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Unlike ConsultationsSourceIdCollector, a null item does not throw here; it simply yields
    // null. Example: storedType 0 under ClientSupport gives the stub, while the same item under
    // SabyGet gives null.
    val `it`: SupportRegistryData? = value as SupportRegistryData?
    downstream.emit(if (it != null && (it.storedType == 0) && (viewModel.config !is
        SupportComponentConfig.SabyGet)) ImageStubContent(
        StubViewImageType.EMPTY,
        R.string.communicator_support_channel_list_no_data,
        0,
    ) else null)
  }
}
