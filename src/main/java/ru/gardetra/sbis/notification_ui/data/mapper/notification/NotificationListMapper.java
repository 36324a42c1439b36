/*
 * Turns one page of notifications into a list of binding items. map walks each notification,
 * derives its type from the subtype, asks the mapper factory for a type-specific mapper and keeps
 * whatever that mapper returns. A notification is dropped when its type or mapper is not found,
 * when the mapper returns null or when mapping throws, so the output can be shorter than the
 * input. The finished list goes to the view pool manager before it is wrapped with the page's
 * has-more flag and metadata. The public map is synchronized, so concurrent calls on one instance
 * run one at a time.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalDismissibleItemList;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_api.model.NotificationListResult;
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;

/**
 * Мапер для списка уведомлений
 */
public class NotificationListMapper implements NotificationMapper<NotificationListResult, PagedListResult<UniversalBindingItem>> {

    @NonNull
    private final NotificationMapperFactory mMapperFactory;
    @NonNull
    private final NotificationViewPoolManager mViewPoolManager;

    /**
     * @param mapperFactory фабрика для мапперов банеров и списков уведомлений
     */
    @SuppressWarnings("WeakerAccess")
    public NotificationListMapper(@NonNull NotificationMapperFactory mapperFactory,
                                  @NonNull NotificationViewPoolManager viewPoolManager) {
        mMapperFactory = mapperFactory;
        mViewPoolManager = viewPoolManager;
    }

    /**
     * @see NotificationMapper#map(Object)
     */
    @Override
    public synchronized PagedListResult<UniversalBindingItem> map(@NonNull NotificationListResult result) {
        List<Notification> list = result.getResult();
        UniversalDismissibleItemList bindingList = new UniversalDismissibleItemList();
        if (!list.isEmpty()) {

            for (Notification notification : list) {
                //Не даем прерваться всей мапе мапов из-за исключения в конкретном мапе карточки
                try {
                    UniversalBindingItem item = map(notification);
                    if (item != null) {
                        bindingList.add(item);
                    }
                } catch (Exception e) {
                    CommonUtils.handleException(e);
                }
            }
        }

        // Runs even when the page is empty or every item was dropped, so the pool manager receives
        // every list produced, including an empty one.
        mViewPoolManager.prepare(bindingList);

        // The response metadata (with its "FullyCached" flag) goes on with the page.
        return new PagedListResult<>(bindingList, result.getHaveMore(), result.getMetadata());
    }

    /**
     * @param notification - представление уведомления из ядра в виде записи СБИС
     * @return дата-класс, моделирующий состояние уведомления на экране или в банере.
     */
    @Nullable
    private UniversalBindingItem map(@NonNull Notification notification) {
        // When fromValue yields null for an unrecognised subtype, no mapper is looked up and the
        // notification maps to null, leaving it out of the page.
        NotificationSyncType type = NotificationSyncType.fromValue(notification.getSubType());
        if (type != null) {
            // Passing false asks for mappers with the divider hidden, the same for every item
            // built for this list.
            BaseNotificationVMMapper mapper = mMapperFactory.getMapper(type, false);
            if (mapper != null) {
                return mapper.apply(notification);
            }
        }
        return null;
    }
}
