/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification through
 * NotificationHelper. Values come from the message's data map when it has any entries, otherwise
 * from its notification payload. A message with neither shows nothing.
 */
package com.valretec.translator.services;


import app.data.NotificationHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

public final class FcmService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // A data payload wins; the notification payload is only used when there is no data.
        boolean isNotEmpty = !remoteMessage.getData().isEmpty();
        if (isNotEmpty) {
            // Data keys fill the six helper arguments in this order: icon, title, short_desc,
            // long_desc, app_url, feature. String.valueOf turns a missing short_desc or app_url
            // into the text "null", while the other missing keys pass null.
            new NotificationHelper(this).showNotification(remoteMessage.getData().getOrDefault("icon", null), remoteMessage.getData().getOrDefault("title", null), String.valueOf(remoteMessage.getData().getOrDefault("short_desc", null)), remoteMessage.getData().getOrDefault("long_desc", null), String.valueOf(remoteMessage.getData().getOrDefault("app_url", null)), remoteMessage.getData().getOrDefault("feature", null));
        }
        if (!isNotEmpty && remoteMessage.getNotification() != null) {
            NotificationHelper notificationHelper = new NotificationHelper(this);
            String str = null;
            String uri = (remoteMessage.getNotification() == null || remoteMessage.getNotification().getImageUrl() == null) ? null : remoteMessage.getNotification().getImageUrl().toString();
            String str2 = remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getTitle();
            String valueOf = String.valueOf(remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getBody());
            if (!(remoteMessage.getNotification() == null || remoteMessage.getNotification().getImageUrl() == null)) {
                str = remoteMessage.getNotification().getImageUrl().toString();
            }
            // The image URL fills both the first and the last argument, and the long_desc and
            // app_url positions get empty strings.
            notificationHelper.showNotification(uri, str2, valueOf, "", "", str);
        }
    }
}
