package com.dalrora.vrctracker.features

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dalrora.vrctracker.R
import com.dalrora.vrctracker.findIn
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** Visible texts of a view tree, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lays the list out tall enough for every row, as a long screen would, and returns the rows. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200_000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 200_000)
    return (0 until childCount).map { getChildAt(it) }
}

/** Each row's visible texts joined by " | ". */
fun RecyclerView.rowTexts(): List<String> = rows().map { it.texts().joinToString(" | ") }

/** The row whose texts start with [text]. */
fun RecyclerView.row(text: String): View = rows().first { it.texts().firstOrNull() == text }

/** Picks a toolbar menu item as a tap on it does. */
fun Activity.tapMenu(id: Int): Boolean = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)

fun Activity.menuItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

/** Picks a drawer entry. */
fun Activity.openDrawerItem(id: Int) = findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(id, 0)

val Activity.barTitle get() = (this as AppCompatActivity).supportActionBar?.title?.toString()

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** The list of the popup menu shown last (an androidx PopupMenu, shown in its own window). */
fun popupList(): ListView = WindowManagerGlobal.getInstance().viewRootNames.toList().asReversed()
    .map { WindowManagerGlobal.getInstance().getRootView(it) }
    .firstNotNullOf { findIn(it, ListView::class.java) }

fun popupTitles(): List<String> = popupList().let { l -> (0 until l.adapter.count).map { l.adapter.getItem(it).toString() } }

/** Taps the entry of the shown popup menu whose title is [title]. */
fun clickPopup(title: String) {
    val list = popupList()
    val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
}

const val ALICE_COOKIE = "authcookie_alice-fixed-0001"

/** Calls the stand-in web API directly, as another client of the same account would. */
fun callApi(baseUrl: String, method: String, path: String, body: String? = null, cookie: String = ALICE_COOKIE): String {
    val c = URL(baseUrl + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Cookie", "auth=$cookie")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { String(it.readBytes()) }
}

/** The stand-in's data file with [change] applied, written to a temporary file. */
fun changedData(change: (JsonObject) -> Unit): Path {
    val db = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).asJsonObject
    change(db)
    return Files.createTempFile("data", ".json").also { Files.writeString(it, db.toString()) }
}

/** Waits until [actual] gives [expected]; on time-out fails showing what it gave. */
fun <T> com.dalrora.vrctracker.AppTest.waitFor(expected: T, timeoutMs: Long = 10_000, actual: () -> T) {
    try {
        waitUntil(timeoutMs) { actual() == expected }
    } catch (e: IllegalStateException) {
        org.junit.Assert.assertEquals(expected, actual())
    }
}
