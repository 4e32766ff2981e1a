/*
 * Tests the accelerometer module under Robolectric by adding a shadow accelerometer and pushing
 * sensor events to the registered listeners by hand. The shared callback collects replies and
 * fails the test on any reply that does not keep the call open. The tests cover support before and
 * after the sensor exists, one reading's conversion, stop ending the stream, and a second start
 * taking over.
 */
package com.lt.plugin.sensor_accelerometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.lt.plugin.PluginContext;
import com.lt.plugin.ResultCallback;
import com.lt.plugin.SensorModule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorAccelerometerTest {

    private final List<JSONObject> replies = new ArrayList<>();
    private final ResultCallback callback = (reply, keepAlive) -> {
        // Any reply this callback gets, including any from stop, must keep the call open.
        assertTrue(keepAlive);
        replies.add(reply);
    };

    private PluginContext context;
    private ShadowSensorManager shadowSensors;
    private Sensor accelerometer;
    private final SensorModule module = new SensorAccelerometer();

    @Before
    public void setUp() {
        context = Robolectric.buildActivity(PluginContext.class).setup().get();
        shadowSensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // The sensor is made here but added in each test, so support can first be asked while the
        // device has none.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    }

    private void sendReading() {
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).setTimestamp(1).build());
    }

    @Test
    public void supportTellsWhetherThereIsAnAccelerometer() throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        module.support(new JSONObject(), context, (reply, keepAlive) -> answers.add(reply));
        shadowSensors.addSensor(accelerometer);
        // The same module answers false and then true once the sensor is added, so support looks
        // at the sensors on each call.
        module.support(new JSONObject(), context, (reply, keepAlive) -> answers.add(reply));

        assertFalse(answers.get(0).getBoolean("data"));
        assertTrue(answers.get(1).getBoolean("data"));
    }

    @Test
    public void startSendsReadingsInGUntilStop() throws Exception {
        shadowSensors.addSensor(accelerometer);
        module.start(new JSONObject(), context, callback);
        sendReading();

        JSONArray values = replies.get(0).getJSONArray("data");
        assertEquals(0, replies.get(0).getInt("code"));
        assertEquals(-1.0, values.getDouble(2), 1e-6);

        // stop gets the collecting callback, so a count of one after a further reading shows that
        // stop sent no reply and that the listener no longer delivers.
        module.stop(new JSONObject(), context, callback);
        sendReading();
        assertEquals(1, replies.size());
    }

    @Test
    public void secondStartSendsReadingsToTheNewestCallbackOnly() {
        shadowSensors.addSensor(accelerometer);
        List<JSONObject> first = new ArrayList<>();
        module.start(new JSONObject(), context, (reply, keepAlive) -> first.add(reply));
        // The reading goes only to the newest callback: the first one stays empty and no second
        // copy arrives.
        module.start(new JSONObject(), context, callback);
        sendReading();

        assertTrue(first.isEmpty());
        assertEquals(1, replies.size());
    }
}
