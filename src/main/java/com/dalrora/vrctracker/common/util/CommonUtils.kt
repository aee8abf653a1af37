package com.dalrora.vrctracker.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.text.InputFilter
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Suppress("DEPRECATION")
fun isConnectedToTheInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

@Suppress("DEPRECATION")
fun isWiFiConnected(context: Context): Boolean {
    val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    return networkInfo?.isConnected == true && networkInfo.type == ConnectivityManager.TYPE_WIFI
}

/**
 * Grows the touch area of the view by the given dp on every side, through its parent.
 */
fun View.increaseHitArea(dp: Float) {
    val parentView = parent as? View ?: return
    val extra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

@JvmName("increaseHitAreaOf")
fun increaseHitArea(view: View, dp: Float) = view.increaseHitArea(dp)

fun EditText.limitLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun getDrawableFromAttribute(fragment: Fragment, attrRes: Int): Drawable? {
    val typedValue = TypedValue()
    fragment.requireContext().theme.resolveAttribute(attrRes, typedValue, true)
    return ContextCompat.getDrawable(fragment.requireContext(), typedValue.resourceId)
}

fun dateStringToDatetime(date: String): DateTime = DateTime.parse(date)

/**
 * An ISO date such as 2020-01-31T10:00:00.000Z becomes a date in the device's format; text that
 * is no date is returned as it is.
 */
fun String.stringDateToHumanReadable(): String = try {
    DateTimeFormat.mediumDate().print(DateTime.parse(this))
} catch (e: IllegalArgumentException) {
    this
}

@JvmName("stringDateToHumanReadableOf")
fun stringDateToHumanReadable(date: String) = date.stringDateToHumanReadable()

fun String.stringDateWithTimeToHumanReadable(): String = try {
    DateTimeFormat.mediumDateTime().print(DateTime.parse(this))
} catch (e: IllegalArgumentException) {
    this
}

/**
 * Starts the app again from its launcher in a fresh task; used after a forced log out.
 */
fun restartAppWithNewParams(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.applicationContext.startActivity(intent)
}

/**
 * Swaps PREF_SELECTED_THEME between light and dark and recreates the activity to apply it.
 */
fun switchTheme(activity: Activity, sharedPreferences: SharedPreferences) {
    val newTheme = if (sharedPreferences.getInt("PREF_SELECTED_THEME", ConstValues.APP_THEME_LIGHT) == ConstValues.APP_THEME_DARK) {
        ConstValues.APP_THEME_LIGHT
    } else {
        ConstValues.APP_THEME_DARK
    }
    sharedPreferences.edit().putInt("PREF_SELECTED_THEME", newTheme).apply()
    activity.recreate()
}
