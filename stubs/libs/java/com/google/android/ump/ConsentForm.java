// Stand-in for a library the registry does not serve (Google UMP consent SDK, com.google.android.ump).
// Only the members the app calls.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
