// Stand-in for a library the registry does not serve (Firebase In-App Messaging Display,
// com.google.firebase:firebase-inappmessaging-display). The app only checks activity lifecycle callbacks
// against this type; no member is called.
package com.google.firebase.inappmessaging;

import android.app.Application;

public abstract class FirebaseInAppMessagingDisplay implements Application.ActivityLifecycleCallbacks {
}
