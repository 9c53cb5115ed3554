package com.base.common.constant

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationConfig {

    /**
     * channelId identifies the system channel. Changing it creates a new channel, and any channel
     * already created stays.
     */
    enum class Type(val channelId: String, val channelName: String) {
        Download("download", "下载")
    }

    /**
     * Creates the type's notification channel (a no-op when it exists) and returns a builder on it.
     */
    fun builder(context: Context, type: Type): NotificationCompat.Builder {
        // Android keeps the importance a channel was first created with. On API levels below 26
        // this call does nothing.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(type.channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(type.channelName)
                .build()
        )
        return NotificationCompat.Builder(context, type.channelId)
    }
}
