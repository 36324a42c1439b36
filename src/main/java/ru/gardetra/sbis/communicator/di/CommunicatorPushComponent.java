package ru.gardetra.sbis.communicator.di;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.communicator.CommunicatorPushPlugin;
import ru.gardetra.sbis.communicator.contract.CommunicatorPushDependency;

/**
 * DI-компонент push-уведомлений о сообщениях.
 */
@Component
public interface CommunicatorPushComponent {

    /** Зависимости push-уведомлений о сообщениях. */
    @NonNull
    CommunicatorPushDependency getDependency();

    @Component.Factory
    interface Factory {
        @NonNull
        CommunicatorPushComponent create(@BindsInstance @NonNull CommunicatorPushDependency dependency);
    }

    /**
     * Получает инстанс компонента из плагина push-уведомлений о сообщениях.
     * @param context контекст
     * @return компонент
     */
    @NonNull
    static CommunicatorPushComponent getInstance(@NonNull Context context) {
        return CommunicatorPushPlugin.INSTANCE.getCommunicatorPushComponent();
    }
}
