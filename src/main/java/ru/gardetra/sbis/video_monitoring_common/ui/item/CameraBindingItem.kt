package ru.gardetra.sbis.video_monitoring_common.ui.item

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/** Элемент списка камер в виде Binding элемента. */
class CameraBindingItem(
    data: CameraPreviewVm,
    @LayoutRes layoutResId: Int,
    useCustomListeners: Boolean = true,
) : BindingItem<CameraPreviewVm>(
    data = data,
    layoutId = layoutResId,
    id = data,
    options = Options(
        hasStickyHeader = true,
        useCustomListeners = useCustomListeners,
    ),
)
