/*
 * Registers push handlers by running an ordered list of operations against a PushCenter. A
 * subclass supplies the list through prepareOperations(). subscribe() runs each operation in list
 * order. The two nested operations pair a PushType with either a notification controller or an
 * action controller and register that pair on the center. Mixing both operation kinds in one list
 * lets a subscriber register both kinds of controller for its types in a single subscribe call.
 */
package ru.gardetra.sbis.pushnotification;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.controller.PushActionController;
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController;

/**
 * Подписчик, регистрирующий набор операций: контроллеры уведомлений и действий для разных типов.
 */
public abstract class ComplexPushSubscriber implements PushSubscriber {

    /**
     * Операции регистрации, выполняемые при подписке.
     */
    @NonNull
    protected abstract List<Operation> prepareOperations();

    /**
     * prepareOperations() is called again on each subscribe, so every call can produce a fresh
     * list. An empty list registers nothing.
     */
    @Override
    public void subscribe(@NonNull PushCenter pushCenter) {
        // Operations run in list order, so when two operations target the same type and center,
        // the later one is performed last.
        for (Operation operation : prepareOperations()) {
            operation.perform(pushCenter);
        }
    }

    /**
     * Операция регистрации в центре push-уведомлений.
     */
    public interface Operation {

        /**
         * Performs a single registration on the given center.
         */
        void perform(@NonNull PushCenter pushCenter);
    }

    /**
     * Регистрация контроллера уведомлений для типа.
     */
    public static class RegisterNotificationOperation implements Operation {

        @NonNull
        private final PushType type;
        @NonNull
        private final PushNotificationController controller;

        public RegisterNotificationOperation(@NonNull PushType type, @NonNull PushNotificationController controller) {
            this.type = type;
            this.controller = controller;
        }

        @Override
        public void perform(@NonNull PushCenter pushCenter) {
            // Registers the notification controller for this type only. Action handling is left to
            // RegisterActionOperation.
            pushCenter.registerNotificationController(type, controller);
        }
    }

    /**
     * Регистрация контроллера действий для типа.
     */
    public static class RegisterActionOperation implements Operation {

        @NonNull
        private final PushType type;
        @NonNull
        private final PushActionController controller;

        public RegisterActionOperation(@NonNull PushType type, @NonNull PushActionController controller) {
            this.type = type;
            this.controller = controller;
        }

        @Override
        public void perform(@NonNull PushCenter pushCenter) {
            // Registers the action controller for this type only, and leaves the notification side
            // untouched.
            pushCenter.registerActionController(type, controller);
        }
    }
}
