package com.dalrora.vrctracker.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dalrora.vrctracker.VrcApp

private const val WORLD_WEB_PAGE_URL = "https://vrchat.com/home/world/"
private const val WORLD_INSTANCE_WEB_PAGE_URL = "https://vrchat.com/home/launch"

/**
 * With Wi-Fi-only images set and no Wi-Fi, images come only from Glide's cache.
 */
fun Context.getGeneralGlideRequestBuilder(url: String): RequestBuilder<Drawable> {
    val isImageLoadingAllowed = (applicationContext as? VrcApp)?.isImageLoadingAllowed() ?: true
    return Glide.with(this).load(url).onlyRetrieveFromCache(!isImageLoadingAllowed)
}

/**
 * Loads the image into the view; a thumbnail url, when given, is shown while the image loads.
 */
fun processGlideImage(context: Context, url: String, view: ImageView, thumbnailUrl: String? = null) {
    val request = context.getGeneralGlideRequestBuilder(url)
    if (thumbnailUrl.isNullOrEmpty()) {
        request.into(view)
    } else {
        request.thumbnail(context.getGeneralGlideRequestBuilder(thumbnailUrl)).into(view)
    }
}

fun Context.processGlideImage(url: String, view: ImageView) = processGlideImage(this, url, view)

fun clearGlideImage(context: Context, view: ImageView) {
    Glide.with(context).clear(view)
}

@JvmName("clearGlideImageOf")
fun Context.clearGlideImage(view: ImageView) = clearGlideImage(this, view)

/**
 * Opens the web page of a world, given its id, or of an instance, given a "worldId:instanceId"
 * location.
 */
fun sendToWorldWebLink(context: Context, location: String) {
    val worldId = location.substringBefore(":")
    val uri = if (location.contains(":")) {
        Uri.parse(WORLD_INSTANCE_WEB_PAGE_URL).buildUpon()
            .appendQueryParameter("worldId", worldId)
            .appendQueryParameter("instanceId", location.substringAfter(":"))
            .build()
    } else {
        Uri.parse(WORLD_WEB_PAGE_URL + worldId)
    }
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

@JvmName("sendToWorldWebLinkOf")
fun Context.sendToWorldWebLink(location: String) = sendToWorldWebLink(this, location)
