/*
 * Watches the accelerometer in the background and sends the user to the home screen when the
 * device lies face down. The companion start launches the service only when Hide.isOpenOverturn
 * allows it. onCreate registers the service as the sensor listener and onDestroy removes it, so
 * the listener lives exactly as long as the service. Each accelerometer event is checked in
 * onSensorChanged.
 */
package com.gallafen.dianmao.hide.ui.overturn

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gallafen.dianmao.hide.Hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverturnService : Service(), SensorEventListener2 {

    companion object {

        fun start(activity: AppCompatActivity) {
            // 开启翻转服务
            activity.lifecycleScope.launch(Dispatchers.IO) {
                if (!Hide.isOpenOverturn(activity)) {
                    return@launch
                }
                val service = Intent(activity, OverturnService::class.java)
                activity.startService(service)
            }
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        ContextCompat.getSystemService(this, SensorManager::class.java)?.apply {
            val sensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // SENSOR_DELAY_NORMAL is the slowest standard rate, which is enough to spot a flip.
            registerListener(this@OverturnService, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onDestroy() {
        ContextCompat.getSystemService(this, SensorManager::class.java)
            ?.unregisterListener(this@OverturnService)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after killing it, and onCreate then
        // registers the listener again.
        return START_STICKY
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // values[2] is the z-axis acceleration in m/s² including gravity: about +9.81 when
            // flat and face up, about -9.81 when face down. The -9.0 threshold allows a slight
            // tilt.
            val value = event.values[2]
            // Device lying face down: go to the home screen
            if (value < -9.0f) {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                // A Service is not an activity context, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(home)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onFlushCompleted(sensor: Sensor?) {
    }
}
