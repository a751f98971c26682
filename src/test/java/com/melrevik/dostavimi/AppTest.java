/*
 * Robolectric tests run the activity and the messaging service in a simulated Android runtime. Two
 * tests cover start-up online and offline: the loaded URL, the registered bridge and the offline
 * toast. A helper delivers a push as an intent and returns the one posted notification, which the
 * last test checks for text, channel and tap target.
 */
package com.melrevik.dostavimi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import com.google.firebase.iid.FirebaseInstanceId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensWebAppAndHandsPageTheToken() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("http://localhost/", shadowOf(webView).getLastLoadedUrl());
        WebAppInterface bridge = (WebAppInterface) shadowOf(webView).getJavascriptInterface("Android");
        String token = FirebaseInstanceId.getInstance().getToken();
        assertNotNull(token);
        // The bridge hands back the instance token whatever text the page passes, null included.
        assertEquals(token, bridge.showToast(null));
        assertEquals(token, bridge.showToast("x"));
    }

    @Test
    public void offlineLoadsNothingAndSaysSo() {
        // With no active network, the activity is expected to load nothing and show the offline
        // toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    Notification push(String message) {
        android.content.Intent intent = new android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // A null message leaves the extra out, so the service sees no message key.
        if (message != null) intent.putExtra("message", message);
        // Resolving the action first proves the manifest routes messaging events to the app's own
        // service subclass.
        String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        assertEquals(FirebaseMessagingService.class.getName(), service);
        Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is allowed even after earlier pushes, so each push must reuse ID
        // 234 and replace the previous one.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getNotification(234);
    }

    @Test
    public void pushShowsNotificationThatOpensApp() throws Exception {
        push("first");
        Notification notification = push("second");
        assertEquals("personal notification", notification.getChannelId());
        assertEquals("second", notification.extras.getString(Notification.EXTRA_TEXT));
        notification.contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A push without a message still posts, but with no text.
        assertNull(push(null).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
